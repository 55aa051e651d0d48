/*
 * Provides online legitimation events as an `Observable` stream that callers subscribe to.
 */
package com.zennotor.vcc.shared.interaction

import com.gartenix.reactivex.Observable
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent

interface OnlineLegitimationEventHandler {
  fun getOnlineLegitimationEventStream(): Observable<OnlineLegitimationEvent>
}
