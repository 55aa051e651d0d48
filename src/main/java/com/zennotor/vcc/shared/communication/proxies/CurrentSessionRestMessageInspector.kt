/*
 * Stamps each outgoing REST request with session and execution identifiers, plus interaction and
 * party identifiers while an interaction is active. Until key setup marks encryption info ready,
 * the execution id is a prefixed Base64 random UUID; after that it is an encrypted and hashed
 * blend of a formatted timestamp and a per-instance counter. The formatter, Random and counter are
 * instance state of this singleton, shared across calls, and each inspection replaces the
 * request's identifiers wholesale.
 */
package com.zennotor.vcc.shared.communication.proxies

import android.util.Base64
import com.gartenix.ion.builder.Builders
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.RandomUtil
import com.zennotor.util.serializationstream.SerializationStream
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.RequestIdentifiers
import com.zennotor.vcc.android.rest.IonRestRequest
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.security.EncryptionHandler
import strings.StringLookup
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.UUID

@Singleton
class CurrentSessionRestMessageInspector @Inject constructor(private val sessionObject: ISessionObject, private val interactionObject: IInteractionObject, private val interactionConfig: InteractionConfig) : IRestMessageInspector {

    companion object {
        private val ID_PREFIX: String? = null

        init {
            // Assigns the class's static string fields from the string table
            StringLookup.assignFields(CurrentSessionRestMessageInspector::class.java, 968)
        }
    }

    private val sdf: SimpleDateFormat
    private val random: Random
    private var number: Long


    init {
        sdf = SimpleDateFormat(StringLookup.get(20808), Locale.getDefault())
        random = Random(System.currentTimeMillis())
        // Seeds the counter with a random value below the given bound.
        number = RandomUtil.nextLong(random, 4611686018427387903)
        sdf.timeZone = TimeZone.getTimeZone(StringLookup.get(20809))
    }

    private fun cryptoExIdFun(
        encryptionInitializationInfo: EncryptionIntializationInfo,
        method: String,
    ): String {
        val dateInfo = sdf.format(Date(System.currentTimeMillis()))
        // Incrementing before composing gives each call within this instance a new counter value,
        // even when two calls share the same formatted timestamp.
        number++
        val rawInfo = "$dateInfo$number"

        val rawInfoBytes = rawInfo.toByteArray(Charsets.UTF_8)

        // A new handler is built per call from the current party's encryption info. The data
        // stream holds the raw UTF-8 bytes, the output stream receives the encrypted and hashed
        // form, and its remaining bytes are Base64-encoded without line wraps.
        val encryptionHandler = EncryptionHandler(encryptionInitializationInfo, false)

        val data = SerializationStream.allocateDefault(StringLookup.get(20811))
        data.put(rawInfoBytes, 0, rawInfoBytes.size)

        val toSend = SerializationStream.allocateDefault(StringLookup.get(20812))
        encryptionHandler.encryptAndHash(data, toSend)

        val encoded = Base64.encodeToString(toSend.remaining, Base64.NO_WRAP)
        val cryptoValue = "${StringLookup.get(20813)}${encoded}"
        TraceLog.trace("${StringLookup.get(20815)}$number${StringLookup.get(20816)}$rawInfo${StringLookup.get(20817)}$cryptoValue${StringLookup.get(20818)}${method}]")

        return cryptoValue
    }

    private fun generateExecutionId(method: String): String {
        return if (interactionObject.encryptionInitializationInfoReady) {
            // The !! relies on the key provider storing the info before it sets the ready flag.
            cryptoExIdFun(interactionObject.encryptionInitializationInfo!!, method)
        } else {
            initialExIdFun()
        }
    }

    private fun initialExIdFun(): String {
        val jobExecuteId = UUID.randomUUID().toString()
        return StringLookup.get(20820) +
                Base64.encodeToString(jobExecuteId.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
    }

    /**
     * Returns true when either the interaction id or the party id is null or empty; only both
     * present gives false.
     */
    override fun checkInteractionObjectValuesIsNull(): Boolean {
        val interactionId = interactionObject.interactionId

        if (interactionId == null || interactionId.isEmpty())
            return true

        val partyId = interactionObject.partyId

        if (partyId == null || partyId.isEmpty())
            return true

        return false
    }

    override fun inspectRequest(request: IonRestRequest, method: String) {
        val requestIdentifiers = RequestIdentifiers()
        requestIdentifiers.sessionId = sessionObject.sessionId
        requestIdentifiers.executionId = generateExecutionId(method)

        // Interaction and party ids are attached only when the interaction is initialized and not
        // finished; otherwise they stay unset on the fresh identifiers.
        if (!interactionObject.isInteractionNonInitialized() && !interactionObject.isInteractionFinished()) {
            requestIdentifiers.interactionId = interactionObject.interactionId

            requestIdentifiers.partyId = interactionObject.partyId
        }

        Timber.d(StringLookup.get(20826) + method + StringLookup.get(20827) + request.requestIdentifiers + StringLookup.get(20828) + request + StringLookup.get(20829))

        // The log above prints the previous identifiers; this assignment then replaces them, so
        // nothing from an earlier inspection remains.
        request.requestIdentifiers = requestIdentifiers
    }

    override fun addIonHeaders(builder: Builders.Any.B) {
    }
}
