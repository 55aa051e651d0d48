/*
 * Contract for encrypting and decrypting byte arrays with associated data; CipherRegistry
 * providers return this type.
 */
package tink.core;

import java.security.GeneralSecurityException;

public interface SymmetricCipher {
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
