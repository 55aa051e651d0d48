/*
 * Raised when a lock wait expires; its message names the sync object, the timeout and the last
 * recorded holder thread.
 */
package com.zennotor.util.threading

import zq.StringLookup

class LockAquireTimeoutException(syncObject: SyncObject, timeout: Long) : Exception(StringLookup.get(20350) + syncObject.id + StringLookup.get(20351) + timeout + StringLookup.get(20352) + syncObject.threadId)
