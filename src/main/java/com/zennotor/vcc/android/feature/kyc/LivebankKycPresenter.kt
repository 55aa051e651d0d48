/*
 * Turns KYC models into view states for the KYC screen and passes the user's screen events to the
 * interactor. Models come in through processModel: hint-only action models change just the hint
 * and keep the current state, and all other models are mapped to a new state.
 * onNewViewStateReceived then compares each old and new state to switch the camera and the
 * interactor's visibility before the base class takes over. Most event handlers act only when the
 * current state has the expected type, through withState.
 */
package com.zennotor.vcc.android.feature.kyc

import com.gartenix.javax.inject.Inject
import com.zennotor.util.extensions.copyWithReplace
import com.zennotor.vcc.android.feature.kyc.local.KycActionModel
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem
import com.zennotor.vcc.android.feature.kyc.local.KycEmptyHintActionModel
import com.zennotor.vcc.android.feature.kyc.local.KycHintActionModel
import com.zennotor.vcc.android.feature.kyc.local.KycHologramModel
import com.zennotor.vcc.android.feature.kyc.local.KycIdleModel
import com.zennotor.vcc.android.feature.kyc.local.KycModel
import com.zennotor.vcc.android.feature.kyc.local.KycTakePhotoModel
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.feature.kyc.mapping.KycModelToStateMapper
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

private const val DEFAULT_HINT_TIME_SEC = 0
private const val FOREVER_HINT_TIME_SEC = 0

class LivebankKycPresenter @Inject constructor(
    override val interactor: KycInteractor,
    private val modelToStateMapper: KycModelToStateMapper
) : KycPresenter() {

    override val initialModel: KycModel
        get() = KycIdleModel

    override fun onAttached(view: KycView) {
        interactor.start()
    }

    override fun onDetached(view: KycView) {
        interactor.stop()
    }

    override fun onNewViewStateReceived(
        currentViewState: KycViewState,
        incomingViewState: KycViewState
    ): KycViewState {
        // On entering a fullscreen state, the interactor is told the view is visible and a camera
        // is chosen: the front camera only for a camera state with frontCamera set, and the back
        // camera otherwise.
        if (!currentViewState.hasFullscreenView && incomingViewState.hasFullscreenView) {
            interactor.onKycViewVisible()
            if (incomingViewState is KycViewState.KycCameraState && incomingViewState.frontCamera) {
                interactor.setFrontCamera()
            } else {
                interactor.setBackCamera()
            }
        }

        // On leaving fullscreen, the front camera is selected before the interactor hears that the
        // view is hidden.
        if (currentViewState.hasFullscreenView && !incomingViewState.hasFullscreenView) {
            interactor.setFrontCamera()
            interactor.onKycViewHidden()
        }

        // A hint shown by the previous state is removed once the new state no longer shows one.
        if (currentViewState.isShownWithHint() && !incomingViewState.isShownWithHint()) {
            view?.hideHint()
        }

        return super.onNewViewStateReceived(currentViewState, incomingViewState)
    }

    //region Model -> State
    override fun processModel(model: KycModel): KycViewState {
        // Action models only show or hide the hint and return the unchanged current state, so the
        // screen is not re-rendered; passing Int.MAX_VALUE as the duration keeps the hint up until
        // an empty hint action hides it.
        if (model is KycActionModel) {
            when (model) { //view hint
                is KycEmptyHintActionModel -> view?.hideHint()
                is KycHintActionModel -> view?.showHint(model.message, Int.MAX_VALUE)
            }
            return viewState
        }

        // Take-photo and hologram models show a hint as a side effect and are still mapped to a
        // new state below.
        when (model) {
            is KycTakePhotoModel -> view?.showHint(model.hintTitle, model.hintTimeout)
            is KycHologramModel -> view?.showHint(model.title, 10)
        }

        return modelToStateMapper.mapToViewState(model)
    }
    //endregion

    //region Agreements events
    override fun agreementsItemChecked(index: Int, checked: Boolean) =
        withState<KycViewState.KycAgreementsState> {
            // The item is looked up by its own index field, and the !! throws if no agreement has
            // that index.
            val newAgreements = it.agreements.copyWithReplace(index,
                it.agreements.find { agreement -> agreement.index == index }!!.copy(isChecked = checked)
            )
            // The accept button is recomputed from the updated list, so checking the last required
            // item enables it at once.
            render(it.copy(
                acceptButtonEnabled = areRequiredAgreementsChecked(newAgreements),
                agreements = newAgreements)
            )
        }

    override fun agreementsAccepted() =
        withState<KycViewState.KycAgreementsState> {
            interactor.sendAcceptedAgreements(it.agreements)
        }

    override fun agreementsDenied() {
        interactor.cancelCurrentStep()
    }

    /**
     * With required items [checked, unchecked] this gives false, and it gives true when all
     * required items are checked or when none are required.
     */
    private fun areRequiredAgreementsChecked(list: List<KycAgreementItem>): Boolean =
        list.filter { it.isRequired }.let {
            if (it.isNotEmpty()) {
                it.all { item -> item.isChecked }
            } else {
                true
            }
        }
    //endregion

    //region Camera events
    override fun onTakePhotoClicked() = withState<KycViewState.KycCameraState> {
        // The loading flag set here is cleared again by onPhotoTakenFailure.
        render(it.copy(isLoading = true))
    }

    override fun onChangeFlashClicked() = withState<KycViewState.KycCameraState> {
        render(it.copy(withFlash = !it.withFlash))
    }

    override fun onSwitchCamerasClicked() {
        interactor.swapCamera()
    }

    override fun onCloseCameraClicked() {
        interactor.cancelCurrentStep()
    }

    override fun onCameraPreviewStopped() {
        interactor.onCameraPreviewStopped()
    }

    override fun onCameraRestored() {
        interactor.onKycViewVisible()
    }

    override fun onPhotoTakenSuccessfully(bytes: ByteArray) {
        interactor.onPhotoTaken(bytes)
    }

    override fun onPhotoTakenFailure(type: TakePictureFailureType) = withState<KycViewState.KycCameraState> {
        render(it.copy(isLoading = false))
    }
    //endregion

    //region Take photo events
    override fun onPhotoTakenRetake() {
        interactor.onTakenPhotoRetake()
    }

    /**
     * The uploading flag is rendered before the captured image is handed to the interactor.
     */
    override fun onPhotoTakenAccepted() = withState<KycViewState.KycTakenPhotoState> {
        render(it.copy(isUploading = true))
        interactor.onTakenPhotoAccepted(it.takenImage)
    }

    override fun onPhotoTakenClose() {
        interactor.cancelCurrentStep()
    }
    //endregion

    //region Hologram events
    override fun onHologramCloseClicked() {
        // Unlike the other close handlers, this passes false to cancelCurrentStep.
        interactor.cancelCurrentStep(false)
    }
    //endregion

    //region Confirm data events
    override fun onConfirmDataAccepted() {
        interactor.sendDataConfirmed(true)
    }

    override fun onConfirmDataDenied() {
        interactor.sendDataConfirmed(false)
    }
    //endregion

    //region Complete process events
    override fun onCompleteDialogAccepted() {
        interactor.completeProcess()
    }
    //endregion

    // Runs the callback only when the current view state is of the requested type
    private inline fun <reified T : KycViewState> withState(crossinline callback: (T) -> Unit) {
        (viewState as? T)?.let {
            // When the state has another type the event is dropped, for example a flash toggle
            // that arrives outside the camera state.
            callback(it)
        }
    }
}
