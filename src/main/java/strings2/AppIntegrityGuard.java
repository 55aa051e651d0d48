package strings2;

/**
 * Placeholder for the app protector's integrity check that classes run when they load. The protector's
 * runtime is not part of this tree; the check passes here and every call to it stays in place.
 */
public final class AppIntegrityGuard {
    private AppIntegrityGuard() {
    }

    public static void check() {
    }
}
