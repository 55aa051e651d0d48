/*
 * Writes an object into a WritableStream and returns an int.
 */
package com.zennotor.util.serializationstream;

public interface ByteSerializable {
    int serialize(WritableStream writeStream);
}
