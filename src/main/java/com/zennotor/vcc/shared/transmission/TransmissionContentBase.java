/*
 * Common header for frame contents: a sequence number and a time value written before the subclass
 * data. There are two output paths. toBytes builds an array from getAdditionalBytes, and serialize
 * writes to a stream and then calls serializeContent. fromSerializationStream reads the header and
 * hands the rest to fromAdditionalBytes, so subclasses must read their fields in the order they
 * write them.
 */
package com.zennotor.vcc.shared.transmission;

import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

import strings.StringLookup;

public abstract class TransmissionContentBase implements ByteSerializable {
    /**
     * Covers the int sequence number and the long time value that start every content.
     */
    protected static final int baseHeaderLength = TypeSize.getTotalSizeForElements(TypeSize.INT, TypeSize.LONG);
    public int sequenceNo;
    public long ticksSinceZeroHour;

    TransmissionContentBase() {
    }

    protected TransmissionContentBase(int sequenceIndicator, long packageTime) {
        this.sequenceNo = sequenceIndicator;
        this.ticksSinceZeroHour = packageTime;
    }

    protected abstract byte[] getAdditionalBytes();

    protected abstract void fromAdditionalBytes(ReadableStream serializationStream);

    public byte[] toBytes() {
        byte[] additionalBytes = getAdditionalBytes();
        // The array is sized for the header plus the subclass bytes, so getAdditionalBytes must
        // return an array, not null.
        byte[] bytes = new byte[baseHeaderLength + additionalBytes.length];

        int offset = 0;
        offset = ByteHelper.appendBytes(offset, bytes, LittleEndianBitConverter.getBytes(this.sequenceNo));
        offset = ByteHelper.appendBytes(offset, bytes, LittleEndianBitConverter.getBytes(this.ticksSinceZeroHour));
        ByteHelper.appendBytes(offset, bytes, additionalBytes);
        return bytes;
    }

    protected void fromSerializationStream(ReadableStream serializationStream) {
        this.sequenceNo = serializationStream.getInt();
        this.ticksSinceZeroHour = serializationStream.getLong();
        fromAdditionalBytes(serializationStream);
    }

    protected abstract void serializeContent(WritableStream writableStream);

    @Override
    public int serialize(WritableStream writableStream) {
        int startPosition = writableStream.getWritePosition();
        writableStream.putInt(this.sequenceNo);
        writableStream.putLong(this.ticksSinceZeroHour);
        serializeContent(writableStream);
        // Returns how many bytes this call wrote, counted from the position before the header.
        return writableStream.getCountFromMarkedPosition(startPosition);
    }

    @Override
    public String toString() {
        return StringLookup.get(4381)
                + sequenceNo
                + StringLookup.get(4382)
                + ticksSinceZeroHour
                + "}";
    }
}
