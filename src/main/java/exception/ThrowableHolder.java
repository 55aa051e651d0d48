package exception;

/**
 * Base for objects that hand out a Throwable.
 */
public abstract class ThrowableHolder {
    /**
     * Each subclass supplies the Throwable that this holder hands out.
     */
    public abstract Throwable getThrowable();
}
