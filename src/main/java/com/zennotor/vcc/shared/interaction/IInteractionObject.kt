/*
 * Declares the state of one interaction that the rest of the code reads and updates:
 * initialization from a summary DTO and from an initialization result with its participants,
 * status and lifecycle checks, customer and consultant identity, timing values, encryption setup
 * data, and listeners for consultant info changes. Only signatures are declared here, so call
 * order and behaviour belong to implementations.
 */
package com.zennotor.vcc.shared.interaction

import android.text.Spanned
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.Participant

interface IInteractionObject {
    fun initialize(interactionSummary: InteractionSummaryDTO)
    fun nwcInteractionHasEnded()
    var interactionNoWaitingHasEnded: Boolean

    fun isInitialized(): Boolean
    fun isInteractionNonInitialized(): Boolean
    fun isInteractionFinished(): Boolean
    fun isOnTransfer(): Boolean
    fun isOnCall(): Boolean
    fun isInteractionActive(): Boolean
    val interactionType: InteractionType
    fun updateCustomerInformation(authenticated: Boolean, displayName: String, communicationId: String)
    fun resetConsultantInformation()
    fun isInteractionAboutFinishing(): Boolean
    var isFromScreenShareInvitation: Boolean
    var partyId: String?
    var customerDisplayName: String?
    fun isAuthenticated(): Boolean
    val partyCommunicationId: String
    fun isRawTCPConnectionAvailable(): Boolean
    val consultantFullName: String
    fun updateConsultantName(consultantName: String)
    /**
     * Nullable, unlike consultantFullName and lastConsultantFullName.
     */
    val consultantFullNameNotTruncated: String?
    val lastConsultantFullName: String
    fun getConsultantParticipantDataFullName(): String?
    fun getCloseConnectionHeaderText(): Spanned?
    var interactionId: String?
    val interactionStartedUnixTimestamp: Long
    fun getAudioCallDiff(): Long
    /**
     * Non-null; readiness is tracked by the separate encryptionInitializationInfoReady flag rather
     * than by nullability.
     */
    var encryptionInitializationInfo: EncryptionIntializationInfo
    var encryptionInitializationInfoReady: Boolean
    val previousPartyId: String
    val hasInteractionTypeChanged: Boolean
    val timeProvider: ITimeProvider
    /**
     * May be null.
     */
    var interactionStatusCode: InteractionStatusCode?
    fun handleInteractionInitializationResult(initializedDto: InteractionInitializedDTO, participants: List<Participant>)
    /**
     * Listeners are added and removed one instance at a time through this pair.
     */
    fun attachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)
    fun detachParticipantInfoUpdatedListener(listener: ConsultantInfoOnChangeListener)

    /**
     * Callback for both an update and a removal of consultant information.
     */
    interface ConsultantInfoOnChangeListener {
        fun onConsultantInfoUpdated()
        fun onConsultantInfoRemoved()
    }


}
