/*
 * Contract for sources that say whether they handle a key type and hand out a SymmetricCipher for
 * it.
 */
package tink.core;

import java.security.GeneralSecurityException;

public interface CipherProvider {
    public boolean supports(String keyType);

    public SymmetricCipher getCipher(String keyType) throws GeneralSecurityException;
}
