/*
 * Writes values into a fixed-size byte array allocated once in the constructor. A write offset
 * moves past each value, so appends land one after another and calls can be chained. Multi-byte
 * numbers go through LittleEndianBitConverter, so they are stored in little-endian order. GetBytes
 * returns the whole backing array, including any trailing bytes never written, which stay zero.
 */
package com.zennotor.vcc.shared.transmission;

public class ByteBuilder {
    private int offset = 0;
    private final byte[] array;

    public ByteBuilder(int maxLength) {
        this.array = new byte[maxLength];
        this.offset = 0;
    }

    /**
     * Copies at the current offset without moving it; each numeric Append below adds the type size
     * itself afterwards, so the next value starts right after this one.
     */
    private ByteBuilder AppendLocal(byte[] bytesToAppend) {
        ByteHelper.appendBytes(offset, this.array, bytesToAppend);
        return this;
    }

    public ByteBuilder Append(byte[] bytesToAppend) {
        ByteHelper.appendBytes(offset, this.array, bytesToAppend, 0, bytesToAppend.length);
        offset += bytesToAppend.length;
        return this;
    }

    public byte[] GetBytes() {
        return this.array;
    }

    public ByteBuilder Append(byte[] bytesToAppend, int startIndex, int length) {
        ByteHelper.appendBytes(offset, this.array, bytesToAppend, startIndex, length);
        offset += length;
        return this;
    }

    public ByteBuilder Append(boolean value) {
        // True is stored as 1 and false as 0, which matches ByteDeserializer.GetBool, where only a
        // stored 1 reads back as true.
        array[offset] = (byte)((value) ? 1 : 0);
        offset += TypeSize.BOOLEAN.size;
        return this;
    }

    public ByteBuilder Append(byte value) {
        array[offset] = value;
        offset += TypeSize.BYTE.size;
        return this;
    }


    public ByteBuilder Append(int value) {
        AppendLocal(LittleEndianBitConverter.getBytes(value));
        offset += TypeSize.INT.size;
        return this;
    }

    public ByteBuilder Append(float value) {
        AppendLocal(LittleEndianBitConverter.getBytes(value));
        offset += TypeSize.FLOAT.size;
        return this;
    }

    public ByteBuilder Append(short value) {
        AppendLocal(LittleEndianBitConverter.getBytes(value));
        offset += TypeSize.SHORT.size;
        return this;
    }

    public ByteBuilder Append(long value) {
        AppendLocal(LittleEndianBitConverter.getBytes(value));
        offset += TypeSize.LONG.size;
        return this;
    }
}
