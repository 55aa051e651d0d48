/*
 * Wraps one mutable Boolean status with hand-written equality, hashing and text form.
 */
package com.zennotor.vcc.android.webrtc

import com.gartenix.javax.inject.Singleton
import strings.StringLookup

@Singleton
data class WebRtcVideoStateHelper public constructor(var status: Boolean = false) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebRtcVideoStateHelper) return false
        if (status != other.status) return false
        return true
    }

    /**
     * Agrees with equals by using status alone. Because status is a var, changing it alters the
     * hash of an instance already stored in a hash-based collection.
     */
    public override fun hashCode(): Int {
        return if (status) 1 else 0
    }

    public override fun toString(): String {
        return StringLookup.lookup(13207) + status + ")"
    }

}
