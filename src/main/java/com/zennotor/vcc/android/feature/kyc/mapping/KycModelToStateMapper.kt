/*
 * Turns KYC step models into the view states that the KYC screens render. mapToViewState picks a
 * state from the model's runtime type and copies the matching fields. For the agreements step it
 * builds each list row through mapKycAgreementItem. The mapper keeps no state, so its methods can
 * be called in any order.
 */
package com.zennotor.vcc.android.feature.kyc.mapping

import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementsModel
import com.zennotor.vcc.android.feature.kyc.local.KycConfirmDataModel
import com.zennotor.vcc.android.feature.kyc.local.KycHologramModel
import com.zennotor.vcc.android.feature.kyc.local.KycHologramsCompletedModel
import com.zennotor.vcc.android.feature.kyc.local.KycModel
import com.zennotor.vcc.android.feature.kyc.local.KycSummaryModel
import com.zennotor.vcc.android.feature.kyc.local.KycTakePhotoModel
import com.zennotor.vcc.android.feature.kyc.local.KycTakenPhotoModel
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.rest.Agreement
import com.zennotor.vcc.android.rest.PhotoType

class KycModelToStateMapper {

    /**
     * Builds one agreement row. index is the agreement's zero-based position in the model's list,
     * and the agreement's content becomes the row label.
     */
    fun mapKycAgreementItem(
        index: Int,
        agreement: Agreement,
    ): KycAgreementItem = KycAgreementItem(
        index = index,
        agreementId = agreement.id,
        title = agreement.title,
        label = agreement.content,
        isRequired = agreement.isRequired,
    )

    /**
     * KycHologramsCompletedModel, and any model type not listed, yield KycIdleState.
     */
    fun mapToViewState(
        model: KycModel,
    ): KycViewState = when (model) {
        is KycAgreementsModel -> {
            KycViewState.KycAgreementsState(
                title = model.title,
                subTitle = model.subTitle,
                cancelButtonLabel = model.cancelButtonLabel,
                acceptButtonLabel = model.acceptButtonLabel,
                acceptButtonEnabled = model.acceptButtonEnabled,
                checkAllCaps = model.checkAllCaps,
                agreements = model.agreements.mapIndexed(::mapKycAgreementItem),
            )
        }
        is KycTakePhotoModel -> {
            // The camera always starts on the rear lens and not loading. Flash is on only for
            // FacePhoto and FaceWithDocumentPhoto, so every other photo type is shot without it.
            KycViewState.KycCameraState(
                borderType = model.borderType,
                frontCamera = false,
                withFlash = model.photoType == PhotoType.FacePhoto || model.photoType == PhotoType.FaceWithDocumentPhoto,
                isLoading = false,
            )
        }
        is KycTakenPhotoModel -> {
            // A newly taken photo is shown before any upload, so isUploading starts false.
            KycViewState.KycTakenPhotoState(
                isUploading = false,
                takenImage = model.photoTaken,
            )
        }
        is KycHologramModel -> {
            KycViewState.KycHologramState(
                type = model.type,
            )
        }
        is KycHologramsCompletedModel -> {
            KycViewState.KycIdleState
        }
        is KycConfirmDataModel -> {
            KycViewState.KycConfirmDataState(
                title = model.title,
                subTitle = model.subTitle,
                clientData = model.clientData,
                acceptButtonLabel = model.acceptButtonLabel,
                cancelButtonLabel = model.cancelButtonLabel,
            )
        }
        is KycSummaryModel -> {
            KycViewState.KycSummaryState(
                title = model.title,
                content = model.content,
                buttonTitle = model.buttonTitle,
            )
        }
        else -> KycViewState.KycIdleState
    }
}
