package com.zennotor.vcc.android.components.initializing.meeting

import com.gartenix.reactivex.Completable

/**
 * Meeting information provider that downloads and caches meeting information.
 *
 */
interface MeetingInfoProvider {
    /**
     * Downloads meeting information. Meeting status and message are cached if succeed.
     *
     * @return completes or errors depending on the result from the repository
     */
    fun getMeetingInfo(): Completable

    /**
     * Cached meeting message, with start and end time filled in once meeting info was obtained.
     */
    fun getMeetingInfoMessage(): String?

    /**
     * True when the cached meeting status is OK.
     */
    fun isMeetingAvailable(): Boolean
}
