/*
 * Reads values back in sequence from a byte array, starting at an index the caller chooses. It
 * keeps a read offset that each getter advances by the size of the value it read. The numeric
 * getters decode little-endian through LittleEndianBitConverter, so fields must be read in the
 * same order and with the same types they were written.
 */
package com.zennotor.vcc.shared.transmission;

public class ByteDeserializer {
    private int offset = 0;
    private byte[] bytes;

    public ByteDeserializer(byte[] array, int start)
    {
        bytes = array;
        offset = start;
    }

    public int BytesLeft()
    {
        return bytes.length - offset;
    }

    public byte[] GetArray(int count)
    {
        // Arrays.copyOfRange makes a copy, so the returned part is separate from the source array.
        byte[] part = ByteHelper.getPartOfArray(bytes, offset, count);
        offset += count;
        return part;
    }

    public boolean GetBool()
    {
        boolean result = bytes[offset] == 1;
        offset += TypeSize.BOOLEAN.size;
        return result;
    }

    public byte GetByte()
    {
        byte result = bytes[offset];
        offset += TypeSize.BYTE.size;
        return result;
    }

    public int GetByteUnsigned() {
        // Masking with 0xff maps the signed byte to 0 to 255, so a stored -1 reads back as 255.
        int result = bytes[offset] & 0xff;
        offset += TypeSize.BYTE.size;
        return result;
    }


    public float GetFloat()
    {
        float result = LittleEndianBitConverter.toFloat(bytes, offset);
        offset += TypeSize.FLOAT.size;
        return result;
    }

    public int GetInt()
    {
        int result = LittleEndianBitConverter.toInt32(bytes, offset);
        offset += TypeSize.INT.size;
        return result;
    }

    public long GetLong()
    {
        long result = LittleEndianBitConverter.toInt64(bytes, offset);
        offset += TypeSize.LONG.size;
        return result;
    }

    public byte[] GetRemainingBytes()
    {
        return GetArray(BytesLeft());
    }

    public short GetShort()
    {
        short result = LittleEndianBitConverter.toInt16(bytes, offset);
        offset += TypeSize.SHORT.size;
        return result;
    }

    public void SkipBytes(int bytesToSkip)
    {
        // Moves the read position forward without reading, so the skipped bytes are never returned
        // by any getter.
        offset += bytesToSkip;
    }
}
