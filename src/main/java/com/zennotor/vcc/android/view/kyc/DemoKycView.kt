/*
 * Shows a KYC screen: it injects its dependencies, inflates its layout and gives the same
 * presenter to the camera, taken-photo and hologram child views. Each render call takes one
 * KycViewState and routes it. A summary state opens a dialog, and the confirm-data and agreements
 * states go to their dialog managers, which are cleared for any other state. Camera, taken-photo
 * and hologram states go to the matching child view, and the child views that do not match are
 * hidden. The presenter is attached when the view becomes visible and detached when it is hidden.
 */
package com.zennotor.vcc.android.view.kyc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.inflate
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.kyc.BaseKycView
import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.feature.kyc.local.KycViewState.KycAgreementsState
import com.zennotor.vcc.android.feature.kyc.local.KycViewState.KycCameraState
import com.zennotor.vcc.android.feature.kyc.local.KycViewState.KycConfirmDataState
import com.zennotor.vcc.android.feature.kyc.local.KycViewState.KycHologramState
import com.zennotor.vcc.android.feature.kyc.local.KycViewState.KycSummaryState
import com.zennotor.vcc.android.feature.kyc.local.KycViewState.KycTakenPhotoState
import com.zennotor.vcc.android.widget.DemoHintBarView

class DemoKycView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseKycView(context, attrs, defStyleAttr)
{
    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var demoKycTermsPopupManager: DemoKycTermsDialogManager
    @Inject
    lateinit var demoKycConfirmDataDialogManager: DemoKycConfirmDataDialogManager

    private val hintBarView: DemoHintBarView by bindView(R.id.kyc_hint_bar_view)
    private val cameraView: DemoKycCameraView by bindView(R.id.kyc_camera_view)
    private val takenPhotoView: DemoKycTakenPhotoView by bindView(R.id.kyc_taken_photo_view)
    private val hologramView: DemoKycHologramView by bindView(R.id.kyc_hologram_view)

    init {
        // Injection runs first so the popup component and dialog managers are set before any
        // render uses them.
        InjectionContext.uiComponent.inject(this)
        // The child views are found by id in this layout, so it must be inflated before the
        // presenter lines below reach them.
        context.inflate(R.layout.demo_kyc_view, this, true)

        // All three child views share this view's presenter, so their events reach the same
        // presenter that drives render.
        cameraView.presenter = presenter
        takenPhotoView.presenter = presenter
        hologramView.presenter = presenter
    }

    /**
     * The hint is posted to the view's message queue, so it shows after the current layout pass
     * rather than immediately. hideHint is posted to the same queue, so a hide runs after any
     * earlier posted show.
     */
    override fun showHint(text: String, level: Int) {
        post { hintBarView.showHint(text, level) }
    }

    override fun hideHint() {
        post { hintBarView.hideHint() }
    }

    override fun onViewVisible() {
        // Paired with the detach in onViewHidden, so the presenter is bound only while the view is
        // on screen.
        presenter.attach(this)
    }

    override fun onViewHidden() {
        presenter.detach(this)
    }

    /**
     * Every helper runs for every state, so a non-matching dialog is cleared each time. For
     * example, a KycCameraState clears both dialog managers, renders the camera view, and hides
     * the taken-photo and hologram views.
     */
    override fun render(viewState: KycViewState) {
        renderSummaryState(viewState)
        renderConfirmDataState(viewState)
        renderAgreementsState(viewState)

        if (viewState is KycCameraState)
            cameraView.render(viewState)
        else
            cameraView.visibility = View.GONE

        if (viewState is KycTakenPhotoState)
            takenPhotoView.render(viewState)
        else
            takenPhotoView.visibility = View.GONE

        if (viewState is KycHologramState)
            hologramView.render(viewState)
        else
            hologramView.visibility = View.GONE
    }

    private fun renderSummaryState(state: KycViewState) {
        if (state !is KycSummaryState)
            return

        // The presenter's onCompleteDialogAccepted is passed as the callback for accepting the
        // summary dialog.
        popupRenderingComponent.showKycSummaryDialog(context, state, presenter::onCompleteDialogAccepted)
    }

    private fun renderConfirmDataState(state: KycViewState) {
        if (state !is KycConfirmDataState){
            // Called for every state other than confirm-data, so the manager is told to clear
            // whenever the flow moves on.
            demoKycConfirmDataDialogManager.clear()
            return
        }

        demoKycConfirmDataDialogManager.submit(
            context,
            state,
            presenter::onConfirmDataAccepted,
            presenter::onConfirmDataDenied)
    }

    private inline fun <reified T: ViewState> MvpView<T>.renderOrElse(state: KycViewState, unsupportedStateAction: () -> Unit) {
        if (state is T)
            this.render(state)
        else
            unsupportedStateAction()
    }

    private fun renderAgreementsState(state: KycViewState) {
        if (state !is KycAgreementsState){
            demoKycTermsPopupManager.clear()
            return
        }

        // The presenter gets three callbacks here: one when an agreement item is checked, one on
        // accept and one on deny.
        demoKycTermsPopupManager.submit(
            context,
            state,
            presenter::agreementsItemChecked,
            presenter::agreementsAccepted,
            presenter::agreementsDenied)
    }

}
