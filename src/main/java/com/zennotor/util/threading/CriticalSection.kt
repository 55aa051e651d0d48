/*
 * Runs work while holding a SyncObject's lock. lock() waits up to the timeout, throws
 * LockAquireTimeoutException on expiry and records the current thread id on the SyncObject.
 * unlock() releases only if the last lock() succeeded. use() pairs the two and releases in finally
 * even when the action throws.
 */
package com.zennotor.util.threading

import com.gartenix.timber.log.Timber

import zq.StringLookup

/**
 * Simple critical section implementation.

 * @param syncObject sync object
 * *
 * @param timeout    timeout for locks
 */
class CriticalSection @JvmOverloads constructor(private val syncObject: SyncObject, private val timeout: Long = 60000) {
    private var lockWasTaken: Boolean = false

    private val currentThreadId: String
        get() = Thread.currentThread().id.toString()

    fun lock(): Boolean {
        try {
            lockWasTaken = syncObject.tryLock(timeout)

            if (!lockWasTaken) {
                throw LockAquireTimeoutException(syncObject, timeout)
            }

            syncObject.threadId = currentThreadId
            return true
        } catch (ex: InterruptedException) {
            // After an interrupt, lock() returns false, so use() still runs the action but without
            // the lock, and then skips unlock().
            Timber.w(ex, StringLookup.get(31885))
            return false
        }

    }

    fun unlock() {
        if (lockWasTaken) {
            syncObject.unlock()
        }
    }
}

inline fun <T> CriticalSection.use(action: () -> T): T {
    val isLocked = lock()

    return try {
        action()
    } finally {
        if (isLocked) {
            unlock()
        }
    }
}
