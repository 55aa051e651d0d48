package com.zennotor.vcc.shared.interaction

import android.text.Spanned
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.Participant

/**
 * State of the current interaction: lifecycle flags, party and consultant details, and encryption
 * setup.
 */
interface IInteractionObject {
    fun initialize(interactionSummary: InteractionSummaryDTO)
    fun nwcInteractionHasEnded()
    /**
     * Reports whether nwcInteractionHasEnded was called for this interaction.
     */
    fun getInteractionNoWaitingHasEnded(): Boolean

    fun isInitialized(): Boolean
    fun isInteractionNonInitialized(): Boolean
    /**
     * The lifecycle checks below are separate queries, so callers should not assume exactly one is
     * true.
     */
    fun isInteractionFinished(): Boolean
    fun isOnTransfer(): Boolean
    fun isOnCall(): Boolean
    fun isInteractionActive(): Boolean
    fun getInteractionType(): InteractionType
    fun updateCustomerInformation(authenticated: Boolean, displayName: String, communicationId: String)
    fun resetConsultantInformation()
    fun isInteractionAboutFinishing(): Boolean
    fun setFromScreenShareInvitation(fromScreenShareInvitation: Boolean)
    fun isFromScreenShareInvitation(): Boolean
    fun getPartyId(): String
    fun setPartyId(partyId: String)
    fun getCustomerDisplayName(): String
    fun isAuthenticated(): Boolean
    fun getPartyCommunicationId(): String
    fun isRawTCPConnectionAvailable(): Boolean
    fun getConsultantFullName(): String
    fun updateConsultantName(consultantName: String)
    /**
     * Counterpart of getConsultantFullName, which may shorten the name for display.
     */
    fun getConsultantFullNameNotTruncated(): String
    fun getLastConsultantFullName(): String
    fun getConsultantParticipantDataFullName(): String
    fun getCloseConnectionHeaderText(): Spanned
    fun getInteractionId(): String
    fun setInteractionId(interactionId: String)
    fun getInteractionStartedUnixTimestamp(): Long
    fun getAudioCallDiff(): Long
    /**
     * Null until encryption info has been set; check getEncryptionInitializationInfoReady before
     * use.
     */
    fun getEncryptionInitializationInfo(): EncryptionIntializationInfo?
    fun setEncryptionInitializationInfo(encryptionInitializationInfo: EncryptionIntializationInfo)
    fun getEncryptionInitializationInfoReady(): Boolean
    fun setEncryptionInitializationInfoReady(ready: Boolean)
    /**
     * Party id held before the latest setPartyId, kept so the earlier party can still be
     * referenced.
     */
    fun getPreviousPartyId(): String
    fun getHasInteractionTypeChanged(): Boolean
    fun getTimeProvider(): ITimeProvider
    fun getInteractionStatusCode(): InteractionStatusCode
    fun setInteractionStatusCode(statusCode: InteractionStatusCode)
    /**
     * Both arguments are nullable, so implementations must handle a failed or empty
     * initialization.
     */
    fun handleInteractionInitializationResult(initializedDto: InteractionInitializedDTO?, participants: MutableList<out Participant>?)
    fun attachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener?)
    fun detachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener?)

    /**
     * Notified when consultant participant data is updated or removed; detach when done to avoid
     * stray callbacks.
     */
    interface ConsultantInfoOnChangeListener {
        fun onConsultantInfoUpdated()
        fun onConsultantInfoRemoved()
    }


}
