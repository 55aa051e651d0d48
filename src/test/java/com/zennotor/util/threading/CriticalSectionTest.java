/*
 * Two tests check CriticalSection locking on a shared SyncObject. In the first, a second thread
 * holds the lock until a latch opens, and a 50 ms attempt from the test thread must end in
 * LockAquireTimeoutException. Once the holder is released and joined, a new section locks
 * successfully. The second test shows that the thread already holding the lock can lock it again.
 */
package com.zennotor.util.threading;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CriticalSectionTest {

    @Test
    public void anotherThreadTimesOutWhileTheLockIsHeld() throws Exception {
        SyncObject sync = new SyncObject("shared");
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch done = new CountDownLatch(1);
        Thread holder = new Thread(() -> {
            CriticalSection section = new CriticalSection(sync);
            section.lock();
            // The test thread waits on this latch, so its attempt starts only after the lock is
            // already held.
            held.countDown();
            try {
                done.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            section.unlock();
        });
        holder.start();
        assertTrue(held.await(5, TimeUnit.SECONDS));

        CriticalSection waiting = new CriticalSection(sync, 50);
        try {
            waiting.lock();
            fail("lock taken while another thread holds it");
        } catch (Exception e) {
            assertTrue(e instanceof LockAquireTimeoutException);
        } finally {
            waiting.unlock();
            // Opening the latch lets the holder unlock, and join waits for that before the next
            // lock attempt.
            done.countDown();
            holder.join(5000);
        }

        // The holder has finished, so this lock is taken well within 1000 ms.
        CriticalSection after = new CriticalSection(sync, 1000);
        assertTrue(after.lock());
        after.unlock();
    }

    @Test
    public void theHoldingThreadCanLockAgain() throws Exception {
        SyncObject sync = new SyncObject();
        CriticalSection outer = new CriticalSection(sync);
        // The 10 ms timeout is never hit, because the thread that already holds the lock locks it
        // again at once. The two unlocks run in reverse order.
        CriticalSection inner = new CriticalSection(sync, 10);
        assertTrue(outer.lock());
        assertTrue(inner.lock());
        inner.unlock();
        outer.unlock();
    }
}
