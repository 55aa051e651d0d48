package com.zennotor.util.threading

import zq.l_2

/**
 * The message names the lock id, the timeout in milliseconds and the thread id last recorded as
 * holder.
 */
class LockAquireTimeoutException(syncObject: SyncObject, timeout: Long) : Exception(l_2.a(20350) + syncObject.id + l_2.a(20351) + timeout + l_2.a(20352) + syncObject.threadId)
