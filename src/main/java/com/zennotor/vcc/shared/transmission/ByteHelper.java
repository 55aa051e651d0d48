/*
 * Static helpers that copy, slice, join and compare byte arrays, plus text and Base64 conversions
 * used by the frame classes. The append helpers return the offset just past the written data, so
 * callers can thread one offset through several writes into a single buffer, as linkByteArrays
 * does. Character-set names and text pieces come from StringLookup, which the static block sets up
 * when the class is initialised.
 */
package com.zennotor.vcc.shared.transmission;

import android.util.Base64;

import com.zennotor.util.serializationstream.ReadableStream;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import strings.StringLookup;

public class ByteHelper {
    public static final String DEFAULT_ENCODING = null;

    static {
        // Class-level setup of the string lookup
        StringLookup.initClass(ByteHelper.class, 1161);
    }

    private ByteHelper() {
    }

    public static String convertByteArrayToString(byte[] byteArray, int offset, int length) {
        // Each byte is written as its unsigned decimal value, 0 to 255, followed by a looked-up
        // string. Five characters per byte is only the starting capacity, and the builder grows if
        // it needs more.
        StringBuilder sb = new StringBuilder(length * 5);
        for (int i = 0; i < length; i++) {
            sb.append(byteArray[offset + i] & 0xFF);
            sb.append(StringLookup.get(38660));
        }
        return sb.toString();
    }

    public static int appendBytes(int offset, byte[] container, byte[] data) {
        return appendBytes(offset, container, data, 0, data.length);
    }

    public static int appendBytes(int offset, byte[] container, byte[] data, int dataOffset, int length) {
        System.arraycopy(data, dataOffset, container, offset, length);
        // Returning offset + length lets the next write start right after this one; for example, 4
        // bytes written at offset 8 return 12.
        return offset + length;
    }

    public static void copy(byte[] src, int srcOffset, byte[] dst, int dstOffset, int length) {
        System.arraycopy(src, srcOffset, dst, dstOffset, length);
    }

    public static byte[] copyArray(byte[] source) {
        byte[] dst = new byte[source.length];
        copy(source, 0, dst, 0, source.length);
        return dst;
    }

    public static byte[] getChunkOfArray(byte[] data, int offset, int maxLength) {
        // Clamps the length to what remains after offset; for a 10-byte array with offset 6 and
        // maxLength 8, the chunk is 4 bytes.
        return getPartOfArray(data, offset, maxLength > data.length - offset ? data.length - offset : maxLength);
    }

    public static byte[] getLastBytesOfArray(byte[] array, int length) {
        // Copies the final length bytes; length 3 on a 10-byte array copies indexes 7 to 9.
        return getPartOfArray(array, array.length - length, length);
    }

    public static byte[] getPartOfArray(byte[] data, int offset, int length) {
        return Arrays.copyOfRange(data, offset, length + offset);
    }

    public static byte[] linkByteArrays(byte[]... arrays) {
        // The first pass sums the sizes so the buffer is allocated once; the second pass copies
        // each array in argument order.
        int length = 0;
        for (byte[] arr : arrays)
            length += arr.length;

        byte[] buffer = new byte[length];
        int offset = 0;
        for (byte[] arr : arrays)
            offset = appendBytes(offset, buffer, arr);
        return buffer;
    }

    public static boolean AreArraysEqual(byte[] source, byte[] comparison, int lengthInput) {
        // If lengthInput fits within both arrays, only that prefix is compared. If it exceeds the
        // shorter array, arrays of different lengths are unequal and arrays of equal length are
        // compared in full; two 5-byte arrays with lengthInput 8 compare all 5 bytes.
        int minimalArrayLength = Math.min(source.length, comparison.length);
        if (minimalArrayLength < lengthInput) {
            if (source.length != comparison.length)
                return false;
            lengthInput = minimalArrayLength;
        }

        for (int i = 0; i < lengthInput; i++)
            if (source[i] != comparison[i])
                return false;
        return true;
    }

    // ASCII
    public static byte[] asciiStringToBytes(String str) {
        try {
            // An unsupported charset becomes an unchecked exception here, while the bytes-to-text
            // methods below return null instead.
            return str.getBytes(StringLookup.get(38657));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String bytesToAsciiString(byte[] data, int offset, int length) {
        try {
            return new String(data, offset, length, StringLookup.get(38659));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    public static String bytesToAsciiString(ReadableStream stream) {
        return bytesToAsciiString(stream, stream.remaining());
    }

    public static String bytesToAsciiString(ReadableStream array, int idx) {
        try {
            return new String(array.getArray(idx), 0, idx, StringLookup.get(38658));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    // Base64
    public static String encodeBase64ToString(byte[] data) {
        try {
            // NO_WRAP leaves out line breaks, so the result is a single line.
            byte[] bytes = Base64.encode(data, Base64.NO_WRAP);
            return new String(bytes, StringLookup.get(38664));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String encodeBase64ToString(String str) {
        try {
            String defaultEncoding = StringLookup.get(38663);
            byte[] bytes = Base64.encode(str.getBytes(defaultEncoding), Base64.NO_WRAP);
            return new String(bytes, defaultEncoding);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static byte[] decodeBase64toBytes(String str) {
        // Null input returns null; decodeBase64 has no such check.
        if (str == null)
            return null;
        try {
            return Base64.decode(str.getBytes(StringLookup.get(38662)), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public static String decodeBase64(String str) {
        try {
            String defaultEncoding = StringLookup.get(38661);
            byte[] bytes = Base64.decode(str.getBytes(defaultEncoding), Base64.NO_WRAP);
            return new String(bytes, defaultEncoding);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
