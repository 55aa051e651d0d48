/*
 * Rebuilds a local process model from a view state, the reverse of
 * LocalModelToLocalViewStateMapper, so that a change made in the view can be fed back into the
 * model. Data carried by the view state is copied, and a value that lives only on the model is
 * read from the current model passed in. View states without data map back to singleton models.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings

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

class LocalViewStateToLocalModelMapper {

  /**
   * For the terms, error and camera cases, currentModel must be of the same kind as the incoming
   * view state, because those branches cast it; a mismatch raises ClassCastException. The when has
   * no else branch, so every OLPViewState subtype must be listed here for the code to compile.
   */
  fun mapViewStateToModel(viewState: OLPViewState, currentModel: OLPModel): OLPModel {
    // Values that exist only on the model survive the round trip through currentModel:
    // rejectionReason for terms, errorType for errors and takePhotoType for the camera. Flags that
    // exist only on the view state, such as the terms flag and the camera flag, are dropped. For
    // example, currentModel OLPCameraModel(OLP_TAKE_PHOTO_DOCUMENT_FRONT) yields
    // OLPCameraModel(OLP_TAKE_PHOTO_DOCUMENT_FRONT), whatever photo type the camera view state
    // holds.
    return when (viewState) {
      is OLPTermsAndConditionsViewState -> OLPTermsAndConditionsModel(
        viewState.conditions,
        (currentModel as OLPTermsAndConditionsModel).rejectionReason
      )
      is OLPIdleViewState -> OLPIdleModel
      is OLPTakenPhotoConfirmationViewState -> OLPTakenPhotoConfirmationModel(
        viewState.takenImage,
        viewState.takenPhotoType
      )
      is OLPErrorViewState -> OLPErrorModel((currentModel as OLPErrorModel).errorType)
      is OLPFinishedViewState -> OLPFinishedModel
      is OLPClientDataListViewState -> OLPClientDataRawModel(
        showData = viewState.showData,
        rawClientData = viewState.rawClientData
      )
      is OLPCameraViewState -> OLPCameraModel((currentModel as OLPCameraModel).takePhotoType)
      is OLPDocumentVerificationViewState -> OLPDocumentVerificationModel(viewState.swayOrientation)
      is OLPCanceledViewState -> OLPCancelledModel
      is OLPBeginTransferProcessViewState -> OLPBeginTransferProcessModel
      is OLPAbortMoneyTransferViewState -> OLPAbortMoneyTransferModel(
        viewState.prefix,
        viewState.accountNumber
      )
      is OLPExitViewState -> OLPExitModel
    }
  }
}
