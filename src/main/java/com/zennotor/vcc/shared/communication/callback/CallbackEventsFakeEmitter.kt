package com.zennotor.vcc.shared.communication.callback

import com.zennotor.vcc.android.rest.CallbackDTO
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider

/**
 * Emits callback events through the given provider when it is a [CallbackEventsProvider].
 */
abstract class CallbackEventsFakeEmitter constructor(private val callbackEventsProvider: ICallbackEventsProvider) {
    protected fun emitEvent(dto: CallbackDTO) {
        // Any other provider implementation ignores the event silently, so only a
        // CallbackEventsProvider ever sees emitted DTOs.
        if (callbackEventsProvider is CallbackEventsProvider)
            callbackEventsProvider.dispatchEvent(dto)
    }
}
