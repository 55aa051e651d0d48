/*
 * Holds a mutable wait delay in milliseconds, five seconds by default, on a singleton-scoped
 * instance.
 */
package com.zennotor.vcc.android.webrtc.providers

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import java.util.concurrent.TimeUnit

@Singleton
class WebRtcWaitForVideoDelayProvider @Inject constructor() {

    var delay: Long = TimeUnit.SECONDS.toMillis(5)

}
