package com.zennotor.util.threading;

/**
 * Receives throwables caught on other threads, so implementations may be called concurrently.
 */
public interface ThrowableListener {

    void handle(final Throwable throwable);
    /**
     * canBeShared is a flag chosen by the caller. SafeThread always passes false.
     */
    void handle(final Throwable throwable, boolean canBeShared);

    /**
     * Returns throwable that was caught by listener.
     * @return throwable if any has been caught by ThrowableListener
     */
    Throwable getInternalThrowableInfo();
}
