package com.zennotor.util.serializationstream;

import java.util.Arrays;

/**
 * A window on a byte array: count bytes from offset, shared with the array's owner (no copy).
 */
public class ByteArrayView {
    private final byte[] array;
    private final int offset;
    private final int count;

    public ByteArrayView(byte[] array, int offset, int count) {
        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    public byte[] getArray() {
        return array;
    }

    /** A copy of count bytes of the array from offset. */
    public byte[] getArray(int offset, int count) {
        return Arrays.copyOfRange(array, offset, offset + count);
    }

    public int getOffset() {
        return offset;
    }

    public int getCount() {
        return count;
    }
}
