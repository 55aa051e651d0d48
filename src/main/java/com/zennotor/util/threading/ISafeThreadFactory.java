package com.zennotor.util.threading;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory creating threads that internally handle exceptions
 */
public interface ISafeThreadFactory extends ThreadFactory {

    /**
     * Exposes the listener that threads from this factory report uncaught throwables to.
     */
    ThrowableListener getThreadThrowableListener();
}
