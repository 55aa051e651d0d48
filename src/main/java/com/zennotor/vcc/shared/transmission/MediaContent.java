/*
 * Frame content that pairs a short media type code with a payload. For sending, the second
 * constructor keeps a ByteSerializable that serialize writes after the base header and the type
 * code. For receiving, the stream constructor reads the header and the type, then keeps the rest
 * of the stream as contentBuffer. getAdditionalBytes returns null, so sending goes through
 * serialize.
 */
package com.zennotor.vcc.shared.transmission;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.SerializationStream;
import com.zennotor.util.serializationstream.WritableStream;
import com.zennotor.vcc.shared.media.video.VideoFrame;

import strings.StringLookup;

public class MediaContent extends TransmissionContentBase
{
    public MediaContentTypes type;
    public ReadableStream contentBuffer;

    private static final int additionalBytesLength =
            TypeSize.INT.size + TypeSize.BYTE.size * 2 + 40 + 40;

    private ByteSerializable contentToSerialize;
    private SerializationStream sendTempStream;

    public MediaContent(ReadableStream serializationStream)
    {
        // Uses the no-argument base constructor, then fills every field from the stream.
        fromSerializationStream(serializationStream);
    }

    public MediaContent(MediaContentTypes type, int sequenceIndicator, long packageTime, ByteSerializable content)
    {
        super(sequenceIndicator, packageTime);
        this.type = type;
        contentToSerialize = content;
    }

    @Override
    protected void serializeContent(WritableStream writableStream)
    {
        // Written as a short here and read back with getShort in fromAdditionalBytes, so both
        // sides use two bytes.
        writableStream.putShort(type.value);
        contentToSerialize.serialize(writableStream);
    }
    @Override
    protected byte[] getAdditionalBytes()
    {
        return null;
    }

    @Override
    protected void fromAdditionalBytes(ReadableStream serializationStream)
    {
        type = MediaContentTypes.fromByte(serializationStream.getShort());
        // The remaining bytes are kept as the payload without being decoded.
        contentBuffer = serializationStream.slice();
    }

    @Override
    public String toString()
    {
        return StringLookup.get(1636) + super.toString()
                + StringLookup.get(1637) + type;
    }

    public enum MediaContentTypes
    {
        Control((short) 0), Content((short) 1), Callback((short) 2);

        public short value;

        MediaContentTypes(short value)
        {
            this.value = value;
        }

        public static MediaContentTypes fromByte(short value)
        {
            for (MediaContentTypes v : values()) {
                if (v.value == value)
                    return v;
            }
            Timber.e("Unknown Channel Context: %s", value);
            throw new IllegalArgumentException("Unknown Channel Context: " + value);
        }
    }

    public VideoFrame toVideoFrame()
    {
        // Returns null for an instance built from a stream, and throws ClassCastException if the
        // content is not a VideoFrame.
        return (VideoFrame) this.contentToSerialize;
    }
}
