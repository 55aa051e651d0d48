/*
 * Builds popup text that explains why an interaction closed. A closing event is parsed into an
 * InteractionStatusCode, falling back to a technical disconnect if parsing fails, and the status
 * is tested against invitation, routing, session-expiration and initialization-failed groups.
 * getPopupText fills placeholders in a template from the parameters and reformats values as dates
 * only for invitation reasons.
 */
package com.zennotor.vcc.android.components.interaction.closing

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.events.interaction.closing.InteractionClosingEvent
import com.zennotor.vcc.android.rest.InteractionStatusCode
import java.text.SimpleDateFormat
import java.util.Locale
import strings.StringLookup

class ClosingReasonInfo {
    private val invitationStatus by lazy {
        arrayOf(
                InteractionStatusCode.InvitationCallBeforeReservedTime,
                InteractionStatusCode.InvitationCallAfterReservedTime,
                InteractionStatusCode.InvitationCallAlreadyEstablished,
                InteractionStatusCode.InvitationInvalidToken
        )
    }

    private val routingStatus by lazy {
        arrayOf(
                InteractionStatusCode.RoutingConsultantUnavailable,
        )
    }

    private val sessionExpirationStatus by lazy {
        arrayOf(
                InteractionStatusCode.Disconnected_SessionExpiration,
        )
    }

    private val initializationFailedStatus by lazy {
        arrayOf(
                InteractionStatusCode.Initialization_Failed,
        )
    }

    /**
     * Public and mutable: reassigning it changes every is*Reason result and whether getPopupText
     * reformats dates.
     */
    var statusCode: InteractionStatusCode

    /**
     * Stays null when built from a bare status code, in which case getPopupText returns the
     * template unchanged.
     */
    private var closingParameters: HashMap<String, Any>? = null

    constructor(statusCode: InteractionStatusCode) {
        this.statusCode = statusCode
    }

    constructor(closingEvent: InteractionClosingEvent) {
        // valueOf throws IllegalArgumentException when the message code names no constant; the
        // catch turns that into a technical disconnect with one fallback parameter, so an unknown
        // code does not escape construction.
        try {
            statusCode = InteractionStatusCode.valueOf(
                    closingEvent.messageInfo.messageCode
            )
            closingParameters = closingEvent.messageInfo.parameters
        } catch (e: Exception) {
            statusCode = InteractionStatusCode.Disconnected_Technical
            closingParameters = hashMapOf(Pair(StringLookup.get(26709), StringLookup.get(26710)))
            Timber.e(e, StringLookup.get(26711))
        }
    }

    val isInvitationReason: Boolean
        get() = statusCode in invitationStatus

    val isRoutingReason: Boolean
        get() = statusCode in routingStatus

    val isSessionExpirationReason: Boolean
        get() = statusCode in sessionExpirationStatus

    val isInitializationFailedReason: Boolean
        get() = statusCode in initializationFailedStatus

    private fun getValueByStatus(message: Any): String {
        return if (isInvitationReason) reformatDateTime(message.toString())
        else message.toString()
    }

    private fun reformatDateTime(value: String): String {
        var newValue = value
        try {
            // On a parse failure newValue keeps the original text, so an unparseable date appears
            // in the popup exactly as sent.
            newValue = TIME_FORMAT_OUTPUT.format(TIME_FORMAT_INPUT.parse(value))
        } catch (exception: Exception) {
            Timber.e(exception, StringLookup.get(26714))
        }
        return newValue
    }

    fun getPopupText(message: String): String {
        var newMessage = message
        // Each parameter replaces every occurrence of its placeholder, and placeholders with no
        // matching key stay as literal text; for example, template "Wait <n> minutes" with {n=5}
        // gives "Wait 5 minutes".
        if (closingParameters != null) for ((key, value) in closingParameters!!) {
            // placeholders in the template are written as <key>
            val placeholder = "<$key>"
            Timber.d(StringLookup.get(26716) + message + StringLookup.get(26717) + key + StringLookup.get(26718) + value + StringLookup.get(26719) + newMessage)
            val replacement = getValueByStatus(value)
            newMessage = newMessage.replace(placeholder, replacement)
        }
        Timber.d(StringLookup.get(26716) + message + StringLookup.get(26720) + newMessage)
        return newMessage
    }

    override fun toString(): String {
        return StringLookup.get(26722) + statusCode + StringLookup.get(26723) + closingParameters
    }
}

/**
 * Shared top-level formatters; Locale.ENGLISH keeps any locale-dependent fields in English
 * whatever the device locale.
 */
internal val TIME_FORMAT_INPUT = SimpleDateFormat(
        StringLookup.get(33630),
        Locale.ENGLISH
)

internal val TIME_FORMAT_OUTPUT = SimpleDateFormat(
        StringLookup.get(33631),
        Locale.ENGLISH
)
