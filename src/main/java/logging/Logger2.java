package logging;

import com.gartenix.timber.log.Timber;

/**
 * The debug logger the SDK calls by this name: every call goes to the Timber trees the app plants.
 */
public final class Logger2 {
    /** Forwards to all planted Timber trees. */
    public static final Timber.Tree logTree = Timber.asTree();
    public static final Timber.Tree tree = logTree;

    private Logger2() {
    }

    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void logDebug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void e(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void logError(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void logException(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    public static void w(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void w(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    public static void logWarning(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }
}
