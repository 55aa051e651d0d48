/*
 * Exposes a subject into which the component pushes each legitimation event other than
 * begin-process.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

import com.gartenix.reactivex.subjects.Subject
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent

interface OlpEventListener {
    val eventListener: Subject<OnlineLegitimationEvent>
}
