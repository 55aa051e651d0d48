/*
 * Converts each local process model into the view state the screen renders, one model subtype to
 * one view state subtype, and logs every model it receives. Models that carry data have their
 * fields copied across, while models without data map to shared singleton view states. Some view
 * state flags are fixed here rather than taken from the model, so the model type alone decides
 * them. LocalViewStateToLocalModelMapper does the reverse step and relies on the current model for
 * values that this mapping does not carry into the view state.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPAbortMoneyTransferModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCameraModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPCancelledModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPClientDataRawModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPDocumentVerificationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPErrorModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPExitModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPFinishedModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakePhotoType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTakenPhotoConfirmationModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPAbortMoneyTransferViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPBeginTransferProcessViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCameraViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCanceledViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPClientDataListViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPDocumentVerificationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPErrorViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPExitViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPFinishedViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPIdleViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTakenPhotoConfirmationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState
import strings.StringLookup

class LocalModelToLocalViewStateMapper {

  /**
   * The mapping keeps no state, so the result depends only on the model's type and fields. A model
   * subtype with no branch here is not caught at compile time; it fails at run time through the
   * final else branch with IllegalArgumentException.
   */
  fun mapModelToViewState(model: OLPModel): OLPViewState {
    Timber.d(StringLookup.get(33059) + model)
    // The terms view state always starts with its first flag false, and only the terms text comes
    // from the model. The client data and abort transfer branches copy their fields by name, so
    // those view states mirror the model exactly.
    return when(model) {
        is OLPTermsAndConditionsModel -> OLPTermsAndConditionsViewState(
            false,
            model.termsAndConditions
        )
        is OLPIdleModel -> OLPIdleViewState
        is OLPErrorModel -> OLPErrorViewState
        is OLPFinishedModel -> OLPFinishedViewState
        is OLPClientDataRawModel -> OLPClientDataListViewState(
            showData = model.showData,
            rawClientData = model.rawClientData
        )
        is OLPCancelledModel -> OLPCanceledViewState
        is OLPCameraModel -> {
            // This inner when is the value of the branch, so it must cover every OLPTakePhotoType
            // constant. Adding a constant stops compilation until a branch for it is added here.
            when(model.takePhotoType) {
                OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_BACK -> OLPCameraViewState(
                    model.takePhotoType,
                    false
                )
                OLPTakePhotoType.OLP_TAKE_PHOTO_DOCUMENT_FRONT -> OLPCameraViewState(
                    model.takePhotoType,
                    false
                )
                // Face is the only photo type that passes true as the second argument; document
                // front, document back and additional photos all pass false. For example,
                // OLPCameraModel with OLP_TAKE_PHOTO_FACE becomes
                // OLPCameraViewState(OLP_TAKE_PHOTO_FACE, true).
                OLPTakePhotoType.OLP_TAKE_PHOTO_FACE -> OLPCameraViewState(
                    model.takePhotoType,
                    true
                )
                OLPTakePhotoType.OLP_TAKE_PHOTO_ADDITIONAL -> OLPCameraViewState(
                    model.takePhotoType,
                    false
                )
            }
        }
        is OLPDocumentVerificationModel -> OLPDocumentVerificationViewState(
            model.swayOrientation
        )
        is OLPTakenPhotoConfirmationModel -> OLPTakenPhotoConfirmationViewState(
            model.photoTakenType,
            model.photoTaken
        )
        is OLPBeginTransferProcessModel -> OLPBeginTransferProcessViewState
        is OLPAbortMoneyTransferModel -> OLPAbortMoneyTransferViewState(
            prefix = model.prefix,
            accountNumber = model.accountNumber
        )
        is OLPExitModel -> OLPExitViewState
        else -> throw IllegalArgumentException(StringLookup.get(33060) + model)
    }
  }
}
