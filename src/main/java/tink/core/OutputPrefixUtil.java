/*
 * Builds the bytes placed in front of output for one keyset entry, chosen by the entry's prefix
 * type: five bytes, or none for RAW.
 */
package tink.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

import proxy.StringLookup;

public final class OutputPrefixUtil {
    
    /**
     * Every RAW entry gets this same zero-length array instance back.
     */
    public final static byte[] emptyPrefix = new byte[0];
    
    public static byte[] getOutputPrefix(com.google.crypto.tink.proto.a_2.c_2 keyInfo) throws GeneralSecurityException {
        // Non-raw prefixes are one marker byte followed by the four-byte key id.
        switch (keyInfo.P()) {
            case LEGACY: {
                // fall through to case CRUNCHY
            }
            // LEGACY reaches this branch too, so both types give identical prefixes; ByteBuffer
            // writes the int big-endian, so key id 258 yields 00 00 00 01 02.
            case CRUNCHY: {
                return ByteBuffer.allocate(5)
                        .put((byte)0)
                        .putInt(keyInfo.O())
                        .array();
            }
            case TINK: {
                // Same layout with marker 1, so key id 258 yields 01 00 00 01 02.
                return ByteBuffer.allocate(5)
                        .put((byte)1)
                        .putInt(keyInfo.O())
                        .array();
            }
            case RAW: {
                return emptyPrefix;
            }
            default: {
                // Any prefix type not matched above is rejected rather than given a prefix.
                throw new GeneralSecurityException(StringLookup.get(18136));
            }
        }
    }
}
