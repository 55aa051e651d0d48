/*
 * Sits between the legitimation-process view and an OLPInteractor. Incoming OLPModel values become
 * view states through one mapper, and the current view state plus the inherited model go back to a
 * model through the other when the interactor needs one. View callbacks either re-render a copy of
 * the current state with a flag flipped, or forward to the interactor, or both. Most handlers
 * first cast viewState to the state type they expect (terms, camera or taken-photo confirmation),
 * so each must arrive while that screen is current or a ClassCastException is thrown.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import android.media.Image
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.copyWithReplace
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPActionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPHintModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPIdleModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPCameraViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPIdleViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTakenPhotoConfirmationViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState.OLPTermsAndConditionsViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalModelToLocalViewStateMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.LocalViewStateToLocalModelMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.logging.TraceLog
import zq.StringLookup

internal class LivebankOLPPresenter(
    interactor: OLPInteractor,
    private val mapperModelToViewState: LocalModelToLocalViewStateMapper,
    private val mapperViewStateToModel: LocalViewStateToLocalModelMapper
) : OLPPresenter() {
    /**
     * Held as a var override of the base property; attach and detach start and stop whatever
     * instance is set here.
     */
    override var interactor: OLPInteractor = interactor
    /**
     * Starts idle, matching initialModel; every cast in the handlers below reads this value.
     */
    override var viewState: OLPViewState = OLPIdleViewState

    override val initialModel: OLPModel
        get() = OLPIdleModel

    /**
     * Action models only cause side effects on the view and leave the screen as it is, so the
     * current viewState is returned unchanged; every other model is turned into a fresh view state
     * by the mapper.
     */
    override fun processModel(olpModel: OLPModel): OLPViewState {
        return if (olpModel is OLPActionModel) {
            processAction(olpModel)
            viewState
        } else {
            mapperModelToViewState.mapModelToViewState(olpModel)
        }
    }

    /**
     * The base attach runs before the interactor starts.
     */
    override fun onAttached(view: OLPView) {
        super.onAttached(view)
        interactor.start()
    }

    /**
     * The base detach runs before the interactor stops, mirroring onAttached.
     */
    override fun onDetached(view: OLPView) {
        super.onDetached(view)
        interactor.stop()
    }

    /**
     * Only hint actions are handled; any other OLPActionModel is ignored, and processModel still
     * returns the current state.
     */
    private fun processAction(action: OLPActionModel) {
        when (action) {
            is OLPHintModel -> {
                onHintModel(action)
            }
            else -> {
            }
        }
    }

    /**
     * The hint is shown only when showHint is true and the key is non-null and not blank, and the
     * early return skips hideHint. Otherwise the hint is hidden: showHint true with key "  " hides
     * it, as does showHint false with any key.
     */
    private fun onHintModel(hintModel: OLPHintModel) {
        if (hintModel.showHint) {
            if (hintModel.showHint) {
                val resourceKey = hintModel.textResourceKey
                if (resourceKey != null && !resourceKey.isBlank()) {
                    view?.showHint(resourceKey)
                    return
                }
            }
        }
        view?.hideHint()
    }

    override fun termsAndConditionsAccepted() {
        Timber.d(StringLookup.get(27378) + viewState)

        // The current view state is mapped back to a model and cast; if that mapping yields
        // anything but a terms model, a ClassCastException is thrown before the interactor is
        // called.
        interactor.uploadAcceptedTermsAndConditionsResult(mapViewStateToModel(viewState) as OLPTermsAndConditionsModel)
    }

    override fun termsAndConditionsDenied() {
        Timber.d(StringLookup.get(27380) + viewState)

        interactor.uploadDeniedTermsAndConditionsResult(mapViewStateToModel(viewState) as OLPTermsAndConditionsModel)
    }

    /**
     * Rebuilds the condition list with only the entry at index re-copied with the new checked
     * flag. An index outside the list throws from conditions[index].
     */
    override fun termsAndConditionsItemChecked(index: Int, isChecked: Boolean) {
        Timber.d(StringLookup.get(27382) + index + StringLookup.get(27383) + isChecked)

        val currentViewState = viewState as OLPTermsAndConditionsViewState

        val conditions = currentViewState.conditions.copyWithReplace(
            index,
            currentViewState.conditions[index].copy(userChecked = isChecked)
        )
        // The accept button is recomputed from the updated list, not the old one, so unchecking an
        // obligatory item disables it in the same render.
        render(
            currentViewState.copy(
                acceptButtonEnabled = decideIfTermsAndConditionsButtonShouldBeActivated(conditions),
                conditions = conditions
            )
        )
    }

    /**
     * True when no obligatory condition is left unchecked; optional items never matter. Example:
     * obligatory A checked, obligatory B unchecked, optional C checked gives false; checking B
     * gives true. An empty list, or one with no obligatory items, gives true.
     */
    private fun decideIfTermsAndConditionsButtonShouldBeActivated(list: List<OLPConditionModel>): Boolean {
        return list.filter { it.obligatory }.filterNot { it.userChecked }.isEmpty()
    }

    override fun accountNumberConfirmed() {
        interactor.accountNumberConfirmed()
    }

    override fun beginTransferProcessAccepted() {
        // The model for the interactor comes from mapping the current view state; accepted and
        // denied differ only in the interactor method called.
        interactor.beginTransferProcessAccepted(mapViewStateToModel(viewState) as OLPBeginTransferProcessModel)
    }

    override fun beginTransferProcessDenied() {
        interactor.beginTransferProcessDenied(mapViewStateToModel(viewState) as OLPBeginTransferProcessModel)
    }

    override fun clearPopupsRequest() {
        Timber.d(StringLookup.get(27320))

        interactor.clearPopups()
    }

    override fun onCameraChangeFacingButtonClicked() {
        Timber.d(StringLookup.get(27322) + viewState)

        val localState = viewState as OLPCameraViewState
        // Only the view state flips here; the interactor isn't told about the camera swap.
        render(localState.copy(usingFrontCamera = !localState.usingFrontCamera))
    }

    override fun onCameraChangeFlashButtonClicked() {
        Timber.d(StringLookup.get(27324) + viewState)

        val localState = viewState as OLPCameraViewState
        render(localState.copy(usingTorchFlash = !localState.usingTorchFlash))
        // localState is the state from before the render, but the flash copy leaves
        // usingFrontCamera as it was, so the value passed is the current camera facing.
        interactor.onCameraChangedParameters(localState.usingFrontCamera)
    }

    override fun onCameraCloseButtonClicked() {
        Timber.d(StringLookup.get(27326) + viewState)

        val localState = viewState as OLPCameraViewState
        // Only raises the leaving flag; the interactor is told nothing until the user confirms
        // through onCameraUserConfirmedLeaving or denies through onCameraUserDeniedLeaving.
        render(localState.copy(userLeaving = true))
    }

    override fun onCameraClosed() {
        Timber.d(StringLookup.get(27328) + viewState)

        interactor.onCameraClosed()
    }

    override fun onCameraOpened(startPreviewSuccessful: Boolean) {
        Timber.d(StringLookup.get(27329) + startPreviewSuccessful + StringLookup.get(27330) + viewState)

        interactor.onCameraOpened(startPreviewSuccessful)
    }

    override fun onCameraPhotoTakenFailure(takePictureFailureType: TakePictureFailureType) {
        Timber.d(StringLookup.get(27332) + takePictureFailureType + StringLookup.get(27333) + viewState)

        // The bare cast works as a check that a camera state is current; it throws before the
        // interactor is told of the failure.
        viewState as OLPCameraViewState
        interactor.takePhotoFailed(takePictureFailureType)
    }

    override fun onCameraPhotoTakenSuccessfully(photo: ByteArray) {
        Timber.d(StringLookup.get(27336) + photo + StringLookup.get(27337) + viewState)

        val localState = viewState as OLPCameraViewState
        // The photo type comes from the camera state, so the interactor learns which photo the
        // bytes belong to.
        interactor.onCameraPhotoTakenSuccessfully(photo, localState.takePhotoType)
    }

    override fun onCameraPreviewStopped() {
        interactor.onCameraPreviewStopped()
    }

    override fun onCameraTakePhotoButtonClicked() {
        Timber.d(StringLookup.get(27339) + viewState)

        val localState = viewState as OLPCameraViewState
        // Only marks the camera state as loading; the interactor is not called here.
        render(localState.copy(loading = true))
    }

    override fun onCameraUserConfirmedLeaving() {
        Timber.w(StringLookup.get(27341))

        // Confirmation of leaving goes straight to the interactor without a cast, so it works
        // whatever state is current.
        interactor.takePhotoCancelled()
    }

    override fun onCameraUserDeniedLeaving() {
        Timber.d(StringLookup.get(27342) + viewState)

        val localState = viewState as OLPCameraViewState
        render(localState.copy(userLeaving = false))
    }

    override fun onOLPDocumentVerificationFinished() {
        Timber.d(StringLookup.get(27345))
        interactor.onOLPDocumentVerificationFinished()
    }

    override fun onOLPDocumentVerificationRequested() {
        Timber.d(StringLookup.get(27346))

        interactor.onOLPDocumentVerificationRequested()
    }

    override fun onOLPErrorPopupAccepted() {
        Timber.d(StringLookup.get(27347))

        interactor.onOLPErrorPopupAccepted()
    }

    override fun onOLPFinishedPopupAccepted() {
        Timber.d(StringLookup.get(27348))

        interactor.onOLPFinishedPopupAccepted()
    }

    override fun onOLPSwapCamera() {
        Timber.d(StringLookup.get(27349))

        interactor.onOLPSwapCameraRequested()
    }

    override fun onOLPTakePhotoStepFinished() {
        Timber.d(StringLookup.get(27350) + viewState)

        interactor.onOLPTakePhotoStepFinished()
    }

    override fun onOLPTakePhotoStepStarted() {
        Timber.d(StringLookup.get(27351) + viewState)

        interactor.onOLPTakePhotoStepStarted()
    }

    override fun onPreviewFrame(image: Image) {
        // Runs once per preview frame, so it logs through TraceLog rather than Timber.
        TraceLog.trace(StringLookup.get(27353) + image + StringLookup.get(27354) + viewState)

        interactor.onPreviewFrame(image)
    }

    override fun onTakenPhotoCancelButtonClicked() {
        Timber.d(StringLookup.get(27355) + viewState)

        val localState = viewState as OLPTakenPhotoConfirmationViewState
        // Cancel only opens the question: acceptSending goes false, and
        // onTakenPhotoUploadCancelDenied sets it back to true while
        // onTakenPhotoUploadCancelAccepted tells the interactor.
        render(localState.copy(acceptSending = false))
    }

    override fun onTakenPhotoClosedButtonClicked() {
        Timber.d(StringLookup.get(27357) + viewState)

        val localState = viewState as OLPTakenPhotoConfirmationViewState
        render(localState.copy(userLeaving = true))
    }

    override fun onTakenPhotoRetakeAccepted() {
        Timber.d(StringLookup.get(27359) + viewState)
        // The photo type to retake is read from the confirmation state, not passed in by the view.
        interactor.onPhotoTakenRetake((viewState as OLPTakenPhotoConfirmationViewState).takenPhotoType)
    }

    override fun onTakenPhotoRetakeButtonClicked() {
        Timber.d(StringLookup.get(27361) + viewState)
        val localState = viewState as OLPTakenPhotoConfirmationViewState
        // Retake is two-step: this raises the flag, then onTakenPhotoRetakeAccepted calls the
        // interactor or onTakenPhotoRetakeDenied lowers it again.
        render(localState.copy(retakePhoto = true))
    }

    override fun onTakenPhotoRetakeDenied() {
        Timber.d(StringLookup.get(27363) + viewState)
        val localState = viewState as OLPTakenPhotoConfirmationViewState
        render(localState.copy(retakePhoto = false))
    }

    override fun onTakenPhotoUploadCancelAccepted() {
        viewState as OLPTakenPhotoConfirmationViewState
        interactor.onPhotoTakenCanceled()
    }

    override fun onTakenPhotoUploadCancelDenied() {
        val localState = viewState as OLPTakenPhotoConfirmationViewState
        render(localState.copy(acceptSending = true))
    }

    override fun onTakenPhotoUploadConfirmedButtonClicked(takenPhoto: ByteArray) {
        Timber.d(StringLookup.get(27368) + viewState)

        val localState = viewState as OLPTakenPhotoConfirmationViewState
        // The bytes sent are the ones the view passes in, not anything held in the confirmation
        // state.
        interactor.onPhotoTakenAccepted(takenPhoto)
    }

    override fun onTakenPhotoUserLeavingAccepted() {
        val localState = viewState as OLPTakenPhotoConfirmationViewState
        interactor.takePhotoCancelled()
    }

    override fun onTakenPhotoUserLeavingDenied() {
        Timber.d(StringLookup.get(27371) + viewState)

        val localState = viewState as OLPTakenPhotoConfirmationViewState
        render(localState.copy(userLeaving = false))
    }

    override fun onViewHidden() {
        Timber.d(StringLookup.get(27373))

        interactor.onOLPViewHidden()
    }

    override fun onViewVisible() {
        Timber.d(StringLookup.get(27374))

        interactor.onOLPViewVisible()
    }

    /**
     * Combines the given view state with the model held by the OLPPresenter base, so the result
     * reflects both.
     */
    private fun mapViewStateToModel(viewState: OLPViewState): OLPModel = mapperViewStateToModel.mapViewStateToModel(viewState, model)
}
