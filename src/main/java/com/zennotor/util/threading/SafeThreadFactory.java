/*
 * Gives every thread it creates the one listener passed at construction, so failures from all its
 * threads reach the same handler, which getThreadThrowableListener also returns.
 */
package com.zennotor.util.threading;

/**
 * Thread factory creating threads that internally handle exceptions
 */
public class SafeThreadFactory  implements ISafeThreadFactory {

    private final ThrowableListener threadErrorsListener;

    public SafeThreadFactory(final ThrowableListener threadErrorsListener){

        this.threadErrorsListener = threadErrorsListener;
    }

    @Override
    public ThrowableListener getThreadThrowableListener() {

        return threadErrorsListener;
    }

    @Override
    public Thread newThread(Runnable r) {

        return new SafeThread(r, threadErrorsListener);
    }
}
