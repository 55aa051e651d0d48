/*
 * Write side of a byte stream: typed puts append at the write position, placeholders reserve space
 * to fill later, and marked positions let a writer count or reread the bytes written since that
 * point.
 */
package com.zennotor.util.serializationstream;

import com.zennotor.util.Action1;

import java.nio.ByteBuffer;

public interface WritableStream
{
    void put(ReadableStream readableStream);
    void put(byte[] buffer, int offset, int length);
    void putByte(byte value);
    void putBoolean(boolean value);
    void putShort(short value);
    void putInt(int value);
    void putFloat(float value);
    void putLong(long value);
    WritableStream putPlaceHolder(int size);
    int getWritePosition();
    void onInternalByteBufferForWriting(Action1<ByteBuffer> onGetArrayOfBytes, int writeNBytesOnBuffer);
    int getCountFromMarkedPosition(int markedPosition);
    ReadableStream readFromMarkedPosition(int markedPosition);
}
