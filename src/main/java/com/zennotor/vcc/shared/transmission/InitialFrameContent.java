/*
 * Builds and parses the opening frame content. After the base sequence number and time, it carries
 * a version, a channel context, a content type and two 40-byte communication ids.
 * getReconnectFrame puts a prefix, padded to 40 characters, into the id slot the context does not
 * use, and isReconnectFrame later checks that slot. Bytes come either from getAdditionalBytes
 * through toBytes or from serializeContent through serialize. fromAdditionalBytes reads the same
 * field order back.
 */
package com.zennotor.vcc.shared.transmission;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.StringUtils;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import strings.StringLookup;

public class InitialFrameContent extends TransmissionContentBase {
    /**
     * The int and two byte sizes plus the two 40-byte id fields; totalLength adds the base header
     * of sequence number and time.
     */
    public static final int length =
            TypeSize.getTotalSizeForElements(TypeSize.INT, TypeSize.BYTE, TypeSize.BYTE) + 40 + 40;
    public static final int totalLength = length + baseHeaderLength;
    private static final int additionalBytesLength =
            TypeSize.INT.size + TypeSize.BYTE.size * 2 + 40 + 40;
    private static String reconnectPrefix = StringLookup.get(15027);

    public int version = 2;
    public ChannelContexts channelContext;
    public TransmissionContentTypes transmissionContentType;
    public String partyCommunicationId;
    public String sessionCommunicationId;

    public InitialFrameContent(int sequnceIndicator, long packageTime, TransmissionContentTypes contentType, String partCommId, String sesCommId) {
        super(sequnceIndicator, packageTime);
        // A null party id means the frame belongs to a session rather than an interaction.
        this.channelContext = partCommId == null ? ChannelContexts.Session : ChannelContexts.Interaction;
        this.transmissionContentType = contentType;
        this.partyCommunicationId = partCommId;
        this.sessionCommunicationId = sesCommId;
    }

    public static InitialFrameContent getReconnectFrame(int sequnceIndicator, long packageTime, TransmissionContentTypes contentType, String partCommId, String sesCommId) {
        InitialFrameContent reconnectFrame;

        // Session frames get the prefix in the party id slot and interaction frames get it in the
        // session id slot, so the real id in the other slot is kept.
        boolean sessionContext = partCommId == null;
        if (sessionContext) {
            partCommId = StringUtils.padRight(reconnectPrefix, 40, '-');

        } else
            sesCommId = StringUtils.padRight(reconnectPrefix, 40, '-');

        reconnectFrame = new InitialFrameContent(sequnceIndicator, packageTime, contentType, partCommId, sesCommId);
        // After padding, the party id is no longer null, so the constructor chose Interaction;
        // this line restores Session.
        if (sessionContext)
            reconnectFrame.channelContext = ChannelContexts.Session;
        Timber.d(StringLookup.get(15028), reconnectFrame);
        return reconnectFrame;
    }

    @Override
    protected byte[] getAdditionalBytes() {
        byte[] bytes = new byte[additionalBytesLength];
        int offset = 0;
        offset = ByteHelper.appendBytes(offset, bytes, LittleEndianBitConverter.getBytes(version));
        offset = ByteHelper.appendBytes(offset, bytes, new byte[]{channelContext.getAsByte()});
        offset = ByteHelper.appendBytes(offset, bytes, new byte[]{transmissionContentType.getAsByte()});
        // A missing id becomes 40 zero bytes so the following fields keep their positions.
        offset = ByteHelper.appendBytes(offset, bytes, StringUtils.isNullOrEmpty(partyCommunicationId) ? new byte[40] : ByteHelper.asciiStringToBytes(partyCommunicationId));
        ByteHelper.appendBytes(offset, bytes, StringUtils.isNullOrEmpty(sessionCommunicationId) ? new byte[40] : ByteHelper.asciiStringToBytes(sessionCommunicationId));
        return bytes;
    }

    @Override
    protected void fromAdditionalBytes(ReadableStream array) {
        this.version = array.getInt();
        this.channelContext = ChannelContexts.fromByte(array.getByte());
        this.transmissionContentType = TransmissionContentTypes.fromByte(array.getByte());
        // Each id is read as 40 bytes of text, so zero or padding bytes written for a short or
        // missing id become part of the string.
        this.partyCommunicationId = ByteHelper.bytesToAsciiString(array, 40);
        this.sessionCommunicationId = ByteHelper.bytesToAsciiString(array, 40);
    }

    public boolean isReconnectFrame() {
        // The prefix is looked for in the slot the context does not use: the session id for
        // Interaction, the party id for Session.
        return channelContext == ChannelContexts.Interaction
                ? sessionCommunicationId.startsWith(reconnectPrefix)
                : partyCommunicationId.startsWith(reconnectPrefix);
    }

    @Override
    protected void serializeContent(WritableStream stream) {
        stream.putInt(this.version);
        stream.putByte(this.channelContext.getAsByte());
        stream.putByte(this.transmissionContentType.getAsByte());
        // Writes exactly 40 bytes taken from the encoded id, or 40 zeros when the id is null.
        stream.put(this.partyCommunicationId == null
                ? new byte[40]
                : ByteHelper.asciiStringToBytes(this.partyCommunicationId), 0, 40);
        stream.put(this.sessionCommunicationId == null
                ? new byte[40]
                : ByteHelper.asciiStringToBytes(this.sessionCommunicationId), 0, 40);
    }

    @Override
    public String toString() {
        return StringLookup.get(15029)
                + version
                + StringLookup.get(15030)
                + channelContext
                + StringLookup.get(15031)
                + transmissionContentType
                + StringLookup.get(15032)
                + partyCommunicationId
                + "'"
                + StringLookup.get(15033)
                + sessionCommunicationId
                + "'"
                + StringLookup.get(15034)
                + super.toString();
    }
}
