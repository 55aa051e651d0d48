/*
 * Hosts the online legitimation flow. render maps each OLPViewState to a child view inside the
 * single-child DemoOLPParentLayout, to a popup, or to clearing the screen. Child views (camera,
 * taken photo, document verification) are inflated on demand, given this view as delegate and then
 * rendered with their own state. Their callbacks, like those of the popups, are passed straight to
 * the presenter. The terms and client data dialogs are kept in fields and updated in place while
 * they exist. Hints are posted to the UI thread and resolved from an enum constant name.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import com.zennotor.util.extensions.addView
import android.content.Context
import android.media.Image
import android.util.AttributeSet
import android.view.View
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.exhaustive
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.onlinelegitimation.BaseOLPView
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.mappings.parseClientData
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPCameraViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.OLPTakenPhotoView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions.OLPTermsAndConditionsView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions.OLPTermsAndConditionsViewDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess.OLPBeginTransferProcessDelegate
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess.OLPMoneyTransferDelegate
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.android.widget.DemoHintBarView
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.helpers.DataContractSerializer
import zq.StringLookup

/**
 * Passes resId with this layout as parent and attachToRoot false, using the addView imported from
 * the extensions package.
 */
fun DemoOLPParentLayout.addView(resId: Int) {
    addView(resId, this, false)
}

class DemoOLPView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
        BaseOLPView(context, attrs, defStyle), OLPTermsAndConditionsViewDelegate, OLPBeginTransferProcessDelegate, OLPCameraViewDelegate, OLPMoneyTransferDelegate, OLPTakenPhotoDelegate, OLPDocumentVerificationViewDelegate {

    /**
     * Accepts one child at a time, so a child of another type can only be added once the layout
     * has been emptied.
     */
    private val layout: DemoOLPParentLayout by bindView(R.id.demo_onlinelegitimation_view_layout)
    private val hintView: DemoHintBarView by bindView(R.id.hint_bar_view)

    @Inject
    lateinit var clientAConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var dataContractSerializer: DataContractSerializer

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * Kept between renders so that later terms states update the open dialog. Only clearTermsPopup
     * sets it back to null.
     */
    private var termsPopup: DemoListDialog? = null
    /**
     * Never reset to null. Dismissing keeps the instance, and the next shown client data state
     * reuses it.
     */
    private var clientDataPopup: DemoListDialog? = null

    init {
        Timber.d(StringLookup.get(37502))
        context.inflate(R.layout.demo_onlinelegitimation_view, this, true)
        InjectionContext.uiComponent.inject(this)
    }

    /**
     * Clears the dialog field first, so the next terms state builds a new dialog instead of
     * updating the closed one.
     */
    override fun termsAndConditionsAccepted() {
        clearTermsPopup()
        presenter.termsAndConditionsAccepted()
    }

    override fun termsAndConditionsDenied() {
        clearTermsPopup()
        presenter.termsAndConditionsDenied()
    }

    override fun termsAndConditionsItemChecked(index: Int, checked: Boolean) {
        this.presenter.termsAndConditionsItemChecked(index, checked)
    }

    override fun render(state: OLPViewState) {
        Timber.d(StringLookup.get(37535) + state)
        // Each branch handles one state class. States not listed fall to the empty else and are
        // ignored.
        when (state) {
            is OLPViewState.OLPErrorViewState -> {
                showTechnicalErrorPopup()
            }
            is OLPViewState.OLPCanceledViewState -> {
                processCancelledExternally()
            }
            is OLPViewState.OLPFinishedViewState -> {
                finishProcess()
            }
            is OLPViewState.OLPIdleViewState -> {
                // The screen is cleared before the presenter is told that the photo step has
                // finished.
                renderIdleViewState()
                presenter.onOLPTakePhotoStepFinished()
            }
            is OLPViewState.OLPCameraViewState -> {
                renderCameraViewState(state)
            }
            is OLPViewState.OLPTakenPhotoConfirmationViewState -> {
                renderTakenPhotoViewState(state)
            }
            is OLPViewState.OLPClientDataListViewState -> {
                renderClientDataListViewState(state)
            }
            is OLPViewState.OLPTermsAndConditionsViewState -> {
                renderTermsAndConditionsViewState(state)
            }
            is OLPViewState.OLPDocumentVerificationViewState -> {
                // The client data dialog is closed and the presenter is told first. Then the
                // verification view is spawned or, if already present, rendered again.
                clientDataPopup?.dismiss()
                presenter.onOLPDocumentVerificationRequested()
                spawnLayoutOrInvokeRender<MvpView<OLPViewState.OLPDocumentVerificationViewState>, OLPViewState.OLPDocumentVerificationViewState>(
                        layout, R.layout.demo_onlinelegitimation_document_verification_view, state)
            }
            else -> {}
        }.exhaustive
    }

    private fun renderClientDataListViewState(state: OLPViewState.OLPClientDataListViewState) {
        val parsedData = parseClientData(state.rawClientData, textResourcesProvider, dataContractSerializer)
        // When showData is true, the first call creates and shows the dialog from the parsed data,
        // and later calls replace its list and show it again. When showData is false, the dialog
        // is only dismissed and its instance is kept.
        if(state.showData) {
            if (clientDataPopup == null) {
                // A null result casts to null, and the safe-call show is then skipped. A non-null
                // result of another type throws.
                clientDataPopup = popupRenderingComponent.showOlpClientDataDialog(context, parsedData) as DemoListDialog?
                clientDataPopup?.show()
            } else {
                // Each parsed entry becomes a list item whose id is its index, with content as
                // label and its label as dataLabel. For example, the third entry gets id 2.
                clientDataPopup?.updateAllList(parsedData.mapIndexed { index, clientDataViewModel ->
                    DialogListItem(
                            id = index,
                            label = clientDataViewModel.content,
                            dataLabel = clientDataViewModel.label)
                })
                clientDataPopup?.show()
            }
        } else {
            clientDataPopup?.dismiss()
        }
    }

    private fun showUserLeavingPopup() {
        // Accepting or denying the leaving question goes to the taken-photo presenter callbacks.
        popupRenderingComponent.showOlpCancellationDialog(context, {
            this.presenter.onTakenPhotoUserLeavingAccepted()
        }, {
            this.presenter.onTakenPhotoUserLeavingDenied()
        })
    }

    private fun showOLPFinishPopup() {
        // Both other dialogs are dismissed first, so only the finish dialog remains on screen.
        clientDataPopup?.dismiss()
        termsPopup?.dismiss()

        popupRenderingComponent.showOlpFinishDialog(context, {
            this.presenter.onOLPFinishedPopupAccepted()
        })
    }

    /**
     * Clears the screen and hands off to the presenter before telling the user the process was
     * cancelled elsewhere.
     */
    private fun processCancelledExternally() {
        renderIdleViewState()
        showOlpCancelledExternallyPopup()
    }

    private fun showOlpCancelledExternallyPopup() {
        clientDataPopup?.dismiss()
        termsPopup?.dismiss()

        // Accepting uses the same presenter callback as the finish dialog.
        popupRenderingComponent.showOlpCancelledExternallyDialog(context, {
            this.presenter.onOLPFinishedPopupAccepted()
        })
    }

    /**
     * Clears the screen, then asks the user to confirm the end of the flow.
     */
    private fun finishProcess() {
        renderIdleViewState()
        showOLPFinishPopup()
    }

    private fun clearTermsPopup() {
        termsPopup?.dismiss()
        termsPopup = null
    }

    /**
     * Closes the open dialogs and shows the error dialog, whose acceptance goes to
     * onOLPErrorPopupAccepted.
     */
    private fun showTechnicalErrorPopup() {
        clientDataPopup?.dismiss()
        termsPopup?.dismiss()

        popupRenderingComponent.showOlpTechnicalErrorDialog(context, {
            this.presenter.onOLPErrorPopupAccepted()
        })
    }

    private fun renderTakenPhotoViewState(state: OLPViewState.OLPTakenPhotoConfirmationViewState) {
        // Flags are checked in priority order: userLeaving, then retakePhoto, then a false
        // acceptSending. For example, with userLeaving and retakePhoto both true, only the leaving
        // dialog shows. The photo view appears only when none of these applies.
        if(state.userLeaving){
            showUserLeavingPopup()
        } else if(state.retakePhoto) {
            showRetakePhotoPopup()
        } else if(!state.acceptSending) {
            showCancelSendingPhotoPopup()
        } else {
            // Emptied first, so the taken-photo view is always inflated anew and the single-child
            // layout accepts it.
            layout.removeAllViewsInLayout()
            spawnLayoutOrInvokeRender<MvpView<OLPViewState.OLPTakenPhotoConfirmationViewState>, OLPViewState.OLPTakenPhotoConfirmationViewState>(
                    layout, R.layout.demo_onlinelegitimation_taken_photo_view, state)
            this.presenter.onViewVisible()
        }
    }

    private fun showCancelSendingPhotoPopup() {
        // The first lambda handles accepting the cancellation; the trailing lambda handles denying
        // it.
        popupRenderingComponent.showOlpCancellationDialog(context, { presenter.onTakenPhotoUploadCancelAccepted() }) {
            presenter.onTakenPhotoUploadCancelDenied()
        }
    }

    private fun showRetakePhotoPopup() {
        // On accept, the presenter is told before the layout is emptied, so the photo view is
        // removed only once the retake is confirmed.
        popupRenderingComponent.renderOlpPopup(
                context,
                textResourcesProvider.getText(ApplicationTextResourcesKey.OnlineLegitimationSystemMessageRetakePicture),
                onAccepted = {
                    this.presenter.onTakenPhotoRetakeAccepted()
                    this.layout.removeAllViewsInLayout()
                },
                onRejected = {
                    this.presenter.onTakenPhotoRetakeDenied()
                })
    }

    private fun renderCameraViewState(state: OLPViewState.OLPCameraViewState) {
        clientDataPopup?.dismiss()
        // While leaving, confirmation is asked instead of showing the camera. Otherwise the camera
        // view is reused if present, or inflated if not.
        if (state.userLeaving) {
            popupRenderingComponent.showOlpCancellationDialog(context, { this.presenter.onCameraUserConfirmedLeaving() }, { this.presenter.onCameraUserDeniedLeaving() })
        } else {
            spawnLayoutOrInvokeRender<MvpView<OLPViewState.OLPCameraViewState>, OLPViewState.OLPCameraViewState>(
                    layout, R.layout.demo_onlinelegitimation_camera_view, state)
            this.presenter.onViewVisible()
        }
    }

    private fun renderTermsAndConditionsViewState(state: OLPViewState.OLPTermsAndConditionsViewState) {
        clientDataPopup?.dismiss()
        // An existing dialog is updated in place: items are rebuilt with their checked state and a
        // listener for each index, and the accept button is enabled from the state.
        if (termsPopup != null) {
            termsPopup?.updateAllList(state.conditions.mapIndexed { index, item ->
                DialogListItem(
                        id = index,
                        label = item.content,
                        isChecked = item.userChecked,
                        onCheckedListener = {
                            presenter.termsAndConditionsItemChecked(index, it)
                        })
            })
            termsPopup?.positiveButton?.isEnabled = state.acceptButtonEnabled
            termsPopup?.show()
        } else {
            // The cast is non-nullable, so a null result or a result that is not a DemoListDialog
            // throws here.
            termsPopup = popupRenderingComponent.showOlpTermsAndConditionsDialog(context, state,
                    onItemChecked = { index, isChecked -> presenter.termsAndConditionsItemChecked(index, isChecked) },
                    onAccepted = {
                        this.termsAndConditionsAccepted()
                    },
                    onRejected = {
                        this.termsAndConditionsDenied()
                    }) as DemoListDialog
            termsPopup?.show()
        }
    }

    private fun renderIdleViewState() {
        // Leaves childCount at 0, which DemoOLPParentLayout.addView requires before the next child
        // is added.
        layout.removeAllViewsInLayout()
        this.presenter.onViewHidden()
        this.presenter.clearPopupsRequest()
    }

    /**
     * Reuses the current child if it is already a V, and otherwise adds layoutResourceId. It then
     * sets this view as delegate only where none is set, and renders viewState. For example, a
     * second camera state while the camera view is shown inflates nothing and only renders.
     */
    private inline fun <reified V : MvpView<VS>, VS : ViewState> spawnLayoutOrInvokeRender(parent: DemoOLPParentLayout, layoutResourceId: Int, viewState: VS) {
        if (parent.child !is V) {
            // Adds the inflated layout as the new child. DemoOLPParentLayout rejects it if another
            // child is still present.
            layout.addView(layoutResourceId)
        }

        // Throws if the child added from the layout is not a V.
        val child = parent.child as V
        // Each known child type gets this view as delegate once. A delegate already set is left
        // unchanged.
        when (child) {
            is OLPTermsAndConditionsView -> {
                if (child.delegate == null) {
                    child.delegate = this
                }
            }
            is OLPCameraView -> {
                if (child.delegate == null) {
                    child.delegate = this
                }
            }
            is OLPTakenPhotoView -> {
                if (child.delegate == null) {
                    child.delegate = this
                }
            }
            is OLPDocumentVerificationView -> {
                if (child.delegate == null) {
                    child.delegate = this
                }
            }
        }

        child.render(viewState)
    }

    /**
     * The delegate callbacks from here on pass straight to the presenter, some under another name.
     * For example, the camera close button maps to onCameraCloseButtonClicked and the switch
     * button to onCameraChangeFacingButtonClicked.
     */
    override fun beginTransferProcessAccepted() {
        this.presenter.beginTransferProcessAccepted()
    }

    override fun beginTransferProcessDenied() {
        this.presenter.beginTransferProcessDenied()
    }

    override fun accountNumberConfirmed() {
        this.presenter.accountNumberConfirmed()
    }

    override fun onCameraOpened(hasMultipleCamera: Boolean) {
        this.presenter.onCameraOpened(hasMultipleCamera)
    }

    override fun onTakePhotoButtonClicked() {
        this.presenter.onCameraTakePhotoButtonClicked()
    }

    override fun onPhotoTakenFailure(type: TakePictureFailureType) {
        this.presenter.onCameraPhotoTakenFailure(type)
    }

    override fun onPhotoTakenSuccessfully(jpegData: ByteArray) {
        this.presenter.onCameraPhotoTakenSuccessfully(jpegData)
    }

    override fun onChangeFlashButtonClicked() {
        this.presenter.onCameraChangeFlashButtonClicked()
    }

    override fun onSwitchCamerasButtonClicked() {
        this.presenter.onCameraChangeFacingButtonClicked()
    }

    override fun onCloseButtonClicked() {
        this.presenter.onCameraCloseButtonClicked()
    }

    override fun onCameraPreviewStopped() {
        this.presenter.onCameraPreviewStopped()
    }

    override fun onCameraClosed() {
        this.presenter.onCameraClosed()
    }

    override fun onPhotoTakenAccepted(jpegData: ByteArray) {
        this.presenter.onTakenPhotoUploadConfirmedButtonClicked(jpegData)
    }

    override fun onPhotoTakenCancelUploadPhoto() {
        this.presenter.onTakenPhotoCancelButtonClicked()
    }

    override fun onPhotoTakenClose() {
        this.presenter.onTakenPhotoClosedButtonClicked()
    }

    override fun onPhotoTakenRetake() {
        presenter.onTakenPhotoRetakeButtonClicked()
    }

    /**
     * Detaches this view from the presenter; onViewVisible attaches it again.
     */
    override fun onViewHidden() {
        Timber.w(StringLookup.get(37532))
        this.presenter.detach(this)
    }

    override fun onViewVisible() {
        Timber.d(StringLookup.get(37533))
        this.presenter.attach(this)
    }

    override fun hideHint() {
        // Posted so that the hint bar is changed on the UI thread after the current work. The log
        // records whether the bar was visible before hiding.
        post {
            Timber.d(StringLookup.get(37504) + (hintView.visibility == View.VISIBLE))
            hintView.hideHint()
        }
    }

    override fun showHint(localizationKey: String) {
        post {
            Timber.d(StringLookup.get(37514) + localizationKey)
            val logPrefix = StringLookup.get(37515)
            Timber.d(logPrefix + localizationKey)
            val separator = StringLookup.get(37516)
            // Looks the key up by constant name in each text key enum, in this order
            val textKey = ApplicationTextResourcesKey.values().find { it.name == localizationKey }
                    ?.also { Timber.d(logPrefix + localizationKey + separator + it) }
                    ?: ServerExceptionsTextKeys.values().find { it.name == localizationKey }
                            ?.also { Timber.d(logPrefix + localizationKey + separator + it) }
                    ?: InteractionStatusCodeKeys.values().find { it.name == localizationKey }
                            ?.also { Timber.d(logPrefix + localizationKey + separator + it) }
                    ?: null.also { Timber.e(StringLookup.get(37517) + localizationKey + separator + it) }
            // If no enum has the name, textKey stays null and an error is logged before getText
            // receives it. The display duration comes from the client configuration.
            hintView.showHint(textResourcesProvider.getText(textKey), clientAConfigurationProvider.geHintDisplayerHintDurationInSeconds())
        }
    }

    /**
     * The camera button in document verification asks the presenter to swap cameras; the close
     * button ends the verification step.
     */
    override fun onDocumentVerificationCameraButtonClicked() {
        this.presenter.onOLPSwapCamera()
    }

    override fun onDocumentVerificationCloseButtonClicked() {
        this.presenter.onOLPDocumentVerificationFinished()
    }

    /**
     * Each preview frame goes straight to the presenter without processing here.
     */
    override fun onPreviewFrame(image: Image) {
        this.presenter.onPreviewFrame(image)
    }
}
