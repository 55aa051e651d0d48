/*
 * Checks that a provider added to CipherRegistry is returned as the very same instance when
 * getProvider is asked for a key type it supports. The provider here accepts only "aes".
 */
package tink.core;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Cipher providers are looked up by the key types they support. */
public class CipherRegistryTest {

    @Test
    public void anAddedProviderIsHandedOutForTheKeyTypeItSupports() throws Exception {
        CipherProvider aes = new CipherProvider() {
            @Override
            public boolean supports(String keyType) {
                return keyType.equals("aes");
            }

            @Override
            public SymmetricCipher getCipher(String keyType) {
                // No cipher is needed, since the test only compares provider identity.
                return null;
            }
        };
        CipherRegistry.add(aes);

        assertSame(aes, CipherRegistry.getProvider("aes"));
    }
}
