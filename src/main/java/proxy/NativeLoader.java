package proxy;

/**
 * Loads the native side of the string proxy before the Application's set-up. The lookups of this package are
 * plain Java here and no native library can load, so there is nothing to load.
 */
public final class NativeLoader {
    private NativeLoader() {
    }

    public static void ensureInitialized() {
    }
}
