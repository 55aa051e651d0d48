/*
 * Converts between Java primitives and little-endian byte arrays using ByteBuffer. ByteBuffer
 * defaults to big-endian, so the order is set on every buffer. The getBytes overloads allocate a
 * new array sized for the type. The to methods read at an absolute offset, so no shared position
 * changes.
 */
package com.zennotor.vcc.shared.transmission;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class LittleEndianBitConverter {
    private final static ByteOrder BIT_ORDER = ByteOrder.LITTLE_ENDIAN;

    public static byte[] getBytes(long value) {
        return ByteBuffer.allocate(TypeSize.LONG.size).order(BIT_ORDER).putLong(value).array();
    }

    public static float toFloat(byte[] array, int offset) {
        return ByteBuffer.wrap(array).order(BIT_ORDER).getFloat(offset);
    }

    public static short toInt16(byte[] array, int offset) {
        return ByteBuffer.wrap(array).order(BIT_ORDER).getShort(offset);
    }

    public static int toInt32(byte[] array, int offset) {
        // For the bytes 1, 0, 0, 0 the result is 1. An offset with fewer than four bytes after it
        // throws IndexOutOfBoundsException.
        return ByteBuffer.wrap(array).order(BIT_ORDER).getInt(offset);
    }

    public static long toInt64(byte[] array, int offset) {
        return ByteBuffer.wrap(array).order(BIT_ORDER).getLong(offset);
    }

    public static byte[] getBytes(int value) {
        return ByteBuffer.allocate(TypeSize.INT.size).order(BIT_ORDER).putInt(value).array();
    }

    public static byte[] getBytes(float value) {
        return ByteBuffer.allocate(TypeSize.FLOAT.size).order(BIT_ORDER).putFloat(value).array();
    }

    public static byte[] getBytes(short value) {
        return ByteBuffer.allocate(TypeSize.SHORT.size).order(BIT_ORDER).putShort(value).array();
    }

    public static byte[] getBytes(int[] values) {
        // Each int takes four bytes, written one after another in array order.
        ByteBuffer b = ByteBuffer.allocate(values.length * 4).order(BIT_ORDER);
        for (int value : values) {
            b.putInt(value);
        }
        return b.array();
    }
}
