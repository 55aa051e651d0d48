/*
 * Contract for encrypting and decrypting byte arrays bound to associated data; either call can
 * fail with GeneralSecurityException.
 */
package tink.core;

import java.security.GeneralSecurityException;

public interface DeterministicCipher {
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
