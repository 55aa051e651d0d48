/*
 * Fills an alert dialog for an error event: the event's message is treated as the name of a text
 * key, resolved to text, and shown beside an accept button. Lookup tries
 * ApplicationTextResourcesKey first, then ServerExceptionsTextKeys, then
 * InteractionStatusCodeKeys, and stops at the first enum that has a constant with that name. A
 * blank message skips lookup and logging and leaves the dialog without message text.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.dialogs.material.builder.alert.AlertDialogBuilder
import com.zennotor.vcc.android.dialogs.material.builder.dialog.positiveButton
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringLookup

internal class ErrorScreenDialogBuilder(
    private val event: LivebankErrorEvent,
    private val component: DemoNewPopupRenderingComponent,
    private val acceptButtonAction: (() -> Unit)?
) : (AlertDialogBuilder) -> Unit {

    override fun invoke(alertBuilder: AlertDialogBuilder) {
        // An empty or whitespace-only message yields a null message text, so no enum is scanned
        // and nothing is logged.
        val messageText =
            if (event.message.isBlank()) null
            else {
                val textResourcesProvider: ITextResourcesProvider = component.textResourcesProvider
                // The prefix and separator are shared by the debug logs below; the error log
                // builds its own prefix.
                val logPrefix = StringLookup.get(4990)
                Timber.d(logPrefix + event.message)
                val separator = StringLookup.get(4991)
                // The message is matched by name against the text key enums, in this order
                var found: Enum<*>? = null

                // The loop scans every constant without breaking; enum names are unique, so at
                // most one can match. For example, the message "CancelButtonCaption" sets found
                // here, and neither fallback enum is scanned.
                for (e in ApplicationTextResourcesKey.values())
                    if (e.name == event.message)
                        found = e

                if (found != null)
                    Timber.d(logPrefix + event.message + separator + found)
                else {
                    // Reached only when no ApplicationTextResourcesKey constant has the message as
                    // its name.
                    var foundFallback: Enum<*>? = null

                    for (e in ServerExceptionsTextKeys.values())
                        if (e.name == event.message)
                            foundFallback = e

                    if (foundFallback != null)
                        Timber.d(logPrefix + event.message + separator + foundFallback)
                    else {
                        var foundStatus: Enum<*>? = null

                        for (e in InteractionStatusCodeKeys.values())
                            if (e.name == event.message)
                                foundStatus = e

                        if (foundStatus != null)
                            Timber.d(logPrefix + event.message + separator + foundStatus)
                        else
                            Timber.e(StringLookup.get(4992) + event.message + separator + null)

                        // The fallback results flow back through foundFallback into found, so one
                        // variable holds the final match.
                        foundFallback = foundStatus
                    }
                    // found ends up as the server-exception match, else the status-code match,
                    // else null when all three enums failed, which is the case logged as an error.
                    found = foundFallback
                }

                // The provider receives whichever enum type matched, or null when none did, and
                // its result becomes the message text.
                textResourcesProvider.getText(found)
            }

        alertBuilder.apply {
            this.messageText = messageText
            // The accept button is added whether or not a message was resolved.
            positiveButton(ErrorScreenAcceptButton(component, acceptButtonAction))
        }
    }
}
