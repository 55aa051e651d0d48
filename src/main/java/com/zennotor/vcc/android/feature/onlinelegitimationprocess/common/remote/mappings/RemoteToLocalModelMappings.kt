/*
 * Turns server events and their DTOs into local OLPModel values. The event mapper dispatches on
 * the event subtype, delegates to the DTO mappers declared below, and maps step and result enums
 * to camera, sway-check, idle, finished or cancelled models. Step or result values it does not
 * list make it throw UnsupportedOperationException, while an unlisted event subtype falls back to
 * OLPIdleModel. The DTO mappers filter or reject incomplete input: blank term keys are dropped,
 * and a transfer DTO lacking a prefix or an account number throws.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings

import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationClientDataEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationDisplayHintEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationFinishedEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationPerformStepEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationTermsAndConditionsEvent
import com.zennotor.vcc.android.events.onlinelegitimation.OnlineLegitimationEvent.OnlineLegitimationTransferUserDataEvent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.OnlineLegitimationStepTypeGroup
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPAbortMoneyTransferModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCameraModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCancelledModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataRawModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPDocumentVerificationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPFinishedModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPHintModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPSwayOrientation.HORIZONTAL
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPSwayOrientation.VERTICAL
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType.OLP_TAKE_PHOTO_ADDITIONAL
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType.OLP_TAKE_PHOTO_FACE
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferDTO
import com.zennotor.vcc.android.rest.HintDto
import com.zennotor.vcc.android.rest.OnlineLegitimationConfirmDataDto
import com.zennotor.vcc.android.rest.OnlineLegitimationResult
import com.zennotor.vcc.android.rest.OnlineLegitimationResult.Canceled
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType.AdditionalVerification
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType.FaceVerification
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType.HorizontalSwayVerification
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType.IdentityBackVerification
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType.IdentityFrontVerification
import com.zennotor.vcc.android.rest.OnlineLegitimationStepType.VerticalSwayVerification
import com.zennotor.vcc.android.rest.ShowTermsDto
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey.OnlineLegitimationHintOnHorizontalSwing
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey.OnlineLegitimationHintOnTakingBackDocumentPhoto
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey.OnlineLegitimationHintOnTakingFacePhoto
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey.OnlineLegitimationHintOnTakingFrontDocumentPhoto
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey.OnlineLegitimationHintOnVerticalSwing

/**
 * Each branch smart-casts the event, so it can read that subtype's payload, such as
 * abortOlpMoneyTransferDTO, stepDTO or finishedDTO. An event outside these subtypes yields
 * OLPIdleModel rather than an error.
 */
fun OnlineLegitimationEvent.mapToLocal(): OLPModel = when (this) {
    is OnlineLegitimationTransferUserDataEvent -> abortOlpMoneyTransferDTO.mapToLocal()
    is OnlineLegitimationBeginTransferProcess -> this.mapToLocal()
    is OnlineLegitimationTermsAndConditionsEvent -> showTermsDto.mapToLocal()
    is OnlineLegitimationClientDataEvent -> clientDataDto.mapToLocal()
    is OnlineLegitimationPerformStepEvent -> when (stepDTO.step) {
        // Each photo step maps to a camera model tagged with the matching photo type.
        IdentityFrontVerification -> OLPCameraModel(OLP_TAKE_PHOTO_DOCUMENT_FRONT)
        IdentityBackVerification -> OLPCameraModel(OLP_TAKE_PHOTO_DOCUMENT_BACK)
        FaceVerification -> OLPCameraModel(OLP_TAKE_PHOTO_FACE)
        AdditionalVerification -> OLPCameraModel(OLP_TAKE_PHOTO_ADDITIONAL)
        // The two sway steps map to a document verification model with the matching orientation.
        VerticalSwayVerification -> OLPDocumentVerificationModel(VERTICAL)
        HorizontalSwayVerification -> OLPDocumentVerificationModel(HORIZONTAL)
        // None maps to the idle model. Any other step type throws, with the whole event's toString
        // as the message.
        OnlineLegitimationStepType.None -> OLPIdleModel
        else -> throw UnsupportedOperationException(toString())
    }
    is OnlineLegitimationFinishedEvent -> when (finishedDTO.result) {
        // Only Finished and Canceled are handled. Any other result throws
        // UnsupportedOperationException carrying the event's toString.
        OnlineLegitimationResult.Finished -> OLPFinishedModel
        Canceled -> OLPCancelledModel
        else -> throw UnsupportedOperationException(toString())
    }
    is OnlineLegitimationDisplayHintEvent -> hintModel.mapToLocal()
    else -> OLPIdleModel
}

/**
 * Terms come back empty when isTermsDisabled is set or terms is null, so the disabled flag
 * overrides any terms that were sent. Entries whose key is null or blank are filtered out first,
 * which guarantees a non-null key at the !!. For example, keys "a", blank and null produce one
 * condition for "a". reasonOfRejection is passed through in every case.
 */
fun ShowTermsDto.mapToLocal(): OLPTermsAndConditionsModel =
    OLPTermsAndConditionsModel(
        termsAndConditions = if (isTermsDisabled || terms == null) emptyList() else
            terms
                .filter { !it.key.isNullOrBlank() }
                .map { shingTermsModelRight ->
                    OLPConditionModel(shingTermsModelRight.key!!, shingTermsModelRight.value)
                }, rejectionReason = reasonOfRejection
    )


/**
 * Both fields are passed through unchanged; no validation happens here.
 */
fun OnlineLegitimationConfirmDataDto.mapToLocal(): OLPClientDataRawModel =
    OLPClientDataRawModel(showData = showData, rawClientData = clientData)

/**
 * Both prefix and accountNumber must be non-blank. If either is blank, takeIf yields null and
 * IllegalArgumentException is thrown with the DTO's toString as the message. For example, a blank
 * prefix fails even when accountNumber is filled.
 */
fun AbortOlpMoneyTransferDTO.mapToLocal(): OLPAbortMoneyTransferModel =
    (takeIf { it.prefix.isNotBlank() && it.accountNumber.isNotBlank() }
        ?: throw IllegalArgumentException(toString()))
        .let { abortOlpMoneyTransferDTO ->
            OLPAbortMoneyTransferModel(abortOlpMoneyTransferDTO.prefix, abortOlpMoneyTransferDTO.accountNumber)
        }

/**
 * Returns OLPBeginTransferProcessModel itself, referenced without a constructor call, so nothing
 * from the event is carried into the result.
 */
fun OnlineLegitimationEvent.OnlineLegitimationBeginTransferProcess.mapToLocal(): OLPBeginTransferProcessModel =
    OLPBeginTransferProcessModel

/**
 * The raw key is kept as textResourceKey and is also classified by comparing it with
 * ApplicationTextResourcesKey values. Front, back and face photo hints fall into TakenPhotos,
 * vertical and horizontal swing hints into CheckedIntegrity, and any other key, including one the
 * app does not know, into Other.
 */
fun HintDto.mapToLocal(): OLPHintModel =
    OLPHintModel(
        showHint = showHint,
        textResourceKey = displayedHintTextKey,
        hintStepGroup = when (displayedHintTextKey) {
            OnlineLegitimationHintOnTakingFrontDocumentPhoto.value,
            OnlineLegitimationHintOnTakingBackDocumentPhoto.value,
            OnlineLegitimationHintOnTakingFacePhoto.value,
            -> OnlineLegitimationStepTypeGroup.TakenPhotos
            OnlineLegitimationHintOnVerticalSwing.value,
            OnlineLegitimationHintOnHorizontalSwing.value,
            -> OnlineLegitimationStepTypeGroup.CheckedIntegrity
            else -> OnlineLegitimationStepTypeGroup.Other
        },
    )
