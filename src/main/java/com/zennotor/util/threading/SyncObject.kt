/*
 * Wraps a ReentrantLock with an id, which is a random UUID by default. tryLock waits the given
 * number of milliseconds. threadId keeps the id that CriticalSection records on each successful
 * lock.
 */
package com.zennotor.util.threading

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import zq.StringLookup

/**
 * Sync object implementation.
 */
open class SyncObject @JvmOverloads constructor(internal val id: String = UUID.randomUUID().toString()) {
    internal var threadId: String = StringLookup.get(37548)
    private var reentrantLock = ReentrantLock()

    @Throws(InterruptedException::class)
    open fun tryLock(timeout: Long): Boolean {
        return reentrantLock.tryLock(timeout, TimeUnit.MILLISECONDS)
    }

    fun unlock() {
        reentrantLock.unlock()
    }
}
