/*
 * A listener exposes a Subject, and the aggregator pushes each frame-change event into it with
 * onNext.
 */
package com.zennotor.vcc.android.components.video.rvframe

import com.gartenix.reactivex.subjects.Subject
import com.zennotor.vcc.android.events.av.RVFrameChangedEvent

interface RvFrameListener {
    val rvFrameChangedEventStream: Subject<RVFrameChangedEvent>
}
