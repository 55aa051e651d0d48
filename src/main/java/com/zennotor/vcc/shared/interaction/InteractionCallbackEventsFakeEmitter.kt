/*
 * Builds an interaction-closing CallbackDTO locally and passes it to emitEvent inherited from
 * CallbackEventsFakeEmitter, which is constructed with the injected callback events provider.
 */
package com.zennotor.vcc.shared.interaction

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.rest.CallbackDTO
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.callback.CallbackEventsFakeEmitter
import com.zennotor.vcc.shared.communication.callback.InteractionCallbackAction
import java.util.UUID
import strings.StringLookup

class InteractionCallbackEventsFakeEmitter
@Inject constructor(callbackEventsProvider: ICallbackEventsProvider) : CallbackEventsFakeEmitter(callbackEventsProvider), IInteractionCallbackEventsFakeEmitter {
    override fun emitInteractionClosingDueTabSwitch() {

        val dto = CallbackDTO().also {
            // A fresh random id per call keeps repeated emissions distinct.
            it.setId(UUID.randomUUID().toString())
            it.setActionName(InteractionCallbackAction.InteractionClosing.getId())
            // Same fixed sequence number on every call.
            it.setSequenceNo(29L)
            // The argument text is read from the string table.
            it.setSerializedArgument(
                    StringLookup.lookup(26592))
        }

        emitEvent(dto)
    }
}
