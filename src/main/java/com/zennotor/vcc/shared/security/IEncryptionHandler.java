/*
 * Contract for sealing a stream (encrypt, then append a hash), checking and opening a sealed
 * stream, and hashing clear content into an output.
 */
package com.zennotor.vcc.shared.security;

import com.zennotor.util.serializationstream.ReadableStream;
import com.zennotor.util.serializationstream.WritableStream;

public interface IEncryptionHandler {
    void encryptAndHash(ReadableStream from, WritableStream into);

    void verifyHashAndDecrypt(ReadableStream from, WritableStream into);

    void hash(ReadableStream clearContent, WritableStream into);
}
