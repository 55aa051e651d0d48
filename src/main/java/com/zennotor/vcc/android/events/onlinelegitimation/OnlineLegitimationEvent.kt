/*
 * Defines the closed set of online legitimation events. Argument-free cases are singleton objects,
 * and each payload case wraps exactly one DTO. Because the base class is sealed, a `when` over an
 * event can cover every subclass without an else branch. Every instance also inherits a mutable
 * isConsumed flag that starts false and that a handler may set.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.DocumentSecurityVerificationResultLog
import com.zennotor.vcc.android.rest.FinishOnlineLegitimationProcessDTO
import com.zennotor.vcc.android.rest.HintDto
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.PerformOnlineLegitimationStepDTO
import com.zennotor.vcc.android.rest.ShowTermsDto

sealed class OnlineLegitimationEvent {
    /**
     * Declared in the base class body rather than a constructor, so data class equals, hashCode
     * and copy ignore it, and a copied event starts false again. Object cases have one shared
     * instance, so a value set there persists for every later use of that case.
     */
    var isConsumed: Boolean = false

    object OnlineLegitimationPermissionRequest: OnlineLegitimationEvent()

    object OnlineLegitimationUserDecision: OnlineLegitimationEvent()

    object OnlineLegitimationPhotoTake: OnlineLegitimationEvent()

    object OnlineLegitimationPhotoCancel: OnlineLegitimationEvent()

    object OnlineLegitimationBeginTransferProcess: OnlineLegitimationEvent()

    object OnlineLegitimationSwitchCameras: OnlineLegitimationEvent()

    object OnlineLegitimationBeginProcess: OnlineLegitimationEvent()

    data class OnlineLegitimationDocumentVerified(val document: DocumentSecurityVerificationResultLog) : OnlineLegitimationEvent()

    data class OnlineLegitimationTransferUserDataEvent(val abortOlpMoneyTransferDTO: AbortOlpMoneyTransferDTO) : OnlineLegitimationEvent()

    data class OnlineLegitimationPerformStepEvent(val stepDTO: PerformOnlineLegitimationStepDTO) : OnlineLegitimationEvent()

    data class OnlineLegitimationFinishedEvent(val finishedDTO: FinishOnlineLegitimationProcessDTO) : OnlineLegitimationEvent()

    data class OnlineLegitimationClientDataEvent(val clientDataDto: OnlineLegitimationConfirmDataDto) : OnlineLegitimationEvent()

    data class OnlineLegitimationTermsAndConditionsEvent(val showTermsDto: ShowTermsDto) : OnlineLegitimationEvent()

    /**
     * Unlike the other payloads, hintModel is a var, so reassigning it changes this event's equals
     * and hashCode.
     */
    data class OnlineLegitimationDisplayHintEvent(var hintModel: HintDto) : OnlineLegitimationEvent()

    object OnlineLegitimationTermDataSend: OnlineLegitimationEvent()

    object ClientAgreementToAbortOlpWithTransfer: OnlineLegitimationEvent()
}
