package com.zennotor.util.threading

/**
 * Releases the lock even if action throws. When lock() returns false after an interruption, action
 * still runs and unlock is skipped.
 */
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
