/*
 * Computes a tag for a message; verify returns nothing, so a mismatch can only be reported by
 * throwing.
 */
package tink.core;

import java.security.GeneralSecurityException;

public interface MessageAuthenticator {
    public void verify(byte[] tag, byte[] message) throws GeneralSecurityException;

    public byte[] compute(byte[] message) throws GeneralSecurityException;
}
