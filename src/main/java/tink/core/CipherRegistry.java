/*
 * Holds one process-wide list of cipher providers that callers add to and then search by key type.
 */
package tink.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

import proxy.StringLookup;

public final class CipherRegistry {
    // Maintains a thread safe list of cipher providers.
    private final static CopyOnWriteArrayList<CipherProvider> providers = new CopyOnWriteArrayList<CipherProvider>();

    public static void add(CipherProvider provider) {
        providers.add(provider);
    }

    /**
     * Scans in registration order, so the first provider that supports the type wins; adding the
     * same provider twice keeps both entries.
     */
    public static CipherProvider getProvider(String keyType) throws GeneralSecurityException {
        for (CipherProvider provider : providers) {
            if (provider.supports(keyType)) {
                return provider;
            }
        }

        // Reached when no provider matches, including when none were ever added; the message ends
        // with the key type.
        throw new GeneralSecurityException(StringLookup.get(17796) + keyType);
    }
}
