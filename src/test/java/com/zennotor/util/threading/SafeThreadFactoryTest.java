/*
 * Checks that a thread made by SafeThreadFactory passes an exception escaping its runnable to the
 * ThrowableListener through the two-argument handle, with canBeShared false. The worker thread
 * writes the atomics and counts down the latch. The test thread waits on that latch before it
 * reads them, so what the worker wrote is visible to it.
 */
package com.zennotor.util.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SafeThreadFactoryTest {

    @Test
    public void throwableOfAThreadGoesToTheListenerAsNotShareable() throws Exception {
        CountDownLatch reported = new CountDownLatch(1);
        AtomicReference<Throwable> caught = new AtomicReference<>();
        // Starts true, so the final assertFalse can only pass if the listener was called with
        // false.
        AtomicBoolean shareable = new AtomicBoolean(true);
        ThrowableListener listener = new ThrowableListener() {
            @Override
            public void handle(Throwable throwable) {
                // Forwards with canBeShared true, so a call through this one-argument form would
                // fail the final assertion.
                handle(throwable, true);
            }

            @Override
            public void handle(Throwable throwable, boolean canBeShared) {
                caught.set(throwable);
                shareable.set(canBeShared);
                reported.countDown();
            }

            @Override
            public Throwable getInternalThrowableInfo() {
                return caught.get();
            }
        };
        IllegalStateException failure = new IllegalStateException("worker failed");

        Thread thread = new SafeThreadFactory(listener).newThread(() -> {
            throw failure;
        });
        thread.start();

        // await returns false once five seconds pass with no report.
        assertEquals(true, reported.await(5, TimeUnit.SECONDS));
        // assertSame needs the very instance that was thrown, not a wrapper around it.
        assertSame(failure, caught.get());
        assertFalse(shareable.get());
    }
}
