/*
 * Writes a keyset as a plain a_2 or in SessionCallback form, failing with IOException.
 */
package tink.core;

import java.io.IOException;

import keyset.SessionCallback;

public interface KeysetWriter {
    public void write(com.google.crypto.tink.proto.a_2 keyset) throws IOException;

    public void writeEncrypted(SessionCallback keyset) throws IOException;
}
