/*
 * Read side of a byte stream: typed getters consume bytes from a read position, slices share data
 * without consuming it, and mark/reset let a reader go back to a saved position.
 */
package com.zennotor.util.serializationstream;

import com.zennotor.util.Action1;

import java.nio.ByteBuffer;

public interface ReadableStream {
    int remaining();
    boolean any();
    int getInt();
    long getLong();
    float getFloat();
    byte getByte();
    short getShort();
    ReadableStream slice(int length);
    ReadableStream slice();
    void getToArray(byte[] buffer, int offset, int length);
    byte[] getArray(int length);
    ByteArrayView getInternalArrayView();
    byte[] getRemaining();

    void onInternalByteBufferForReading(Action1<ByteBuffer> action, int maxLength);
    void skip(int numberOfBytesToSkip);
    void mark();
    void reset();
}
