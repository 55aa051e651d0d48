/*
 * Thread subclass whose every constructor first runs the matching Thread constructor and then
 * installs a per-thread uncaught-exception handler built around the given listener. When run ends
 * with an uncaught throwable, the handler logs it with the thread id and passes it to the
 * listener's two-argument handle. A handler set on the thread itself takes precedence over the
 * thread group's handler and the default handler.
 */
package com.zennotor.util.threading;

import com.gartenix.timber.log.Timber;

import strings.StringLookup;

/**
 * Thread that internally handles exceptions
 */
public class SafeThread extends Thread {

    public SafeThread(ThrowableListener listener) {

        super();
        setExceptionHandler(listener);
    }

    private void setExceptionHandler(final ThrowableListener errorListener) {

        UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {

                Timber.e(StringLookup.get(30922), thread.getId(), throwable);
                // false is passed as canBeShared; the one-argument handle is not called from this
                // class.
                errorListener.handle(throwable, false);
            }
        };

        // Set inside the constructor, before start can be called, so the handler covers the whole
        // of run.
        setUncaughtExceptionHandler(handler);
    }

    public SafeThread(Runnable target, ThrowableListener listener) {

        super(target);
        setExceptionHandler(listener);
    }

    public SafeThread(Runnable target, String name, ThrowableListener listener) {

        super(target, name);
        setExceptionHandler(listener);
    }

    public SafeThread(String name, ThrowableListener listener) {

        super(name);
        setExceptionHandler(listener);
    }

    public SafeThread(ThreadGroup group, Runnable target, ThrowableListener listener) {

        super(group, target);
        setExceptionHandler(listener);
    }

    public SafeThread(ThreadGroup group, Runnable target, String name, ThrowableListener listener) {

        super(group, target, name);
        setExceptionHandler(listener);
    }

    public SafeThread(ThreadGroup group, Runnable target, String name, long stackSize, ThrowableListener listener) {

        super(group, target, name, stackSize);
        setExceptionHandler(listener);
    }

    public SafeThread(ThreadGroup group, String name, ThrowableListener listener) {

        super(group, name);
        setExceptionHandler(listener);
    }
}
