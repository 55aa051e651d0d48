package exception;

/**
 * Returns the Throwable held by the given holder.
 */
public abstract class ThrowableUtil {
    /**
     * Delegates to the holder; a null holder throws NullPointerException.
     */
    public static Throwable getThrowable(ThrowableHolder holder) {
        return holder.getThrowable();
    }
}
