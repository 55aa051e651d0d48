/*
 * Implements the document verification screen: it shows a document mask over the camera preview
 * and rocks it with a sway animation. render receives state and restarts the animation for the
 * requested orientation. Button clicks are forwarded to the delegate. The close button first opens
 * the cancellation dialog, which is given a callback that notifies the delegate. Injected
 * dependencies, click listeners and colors are set up only outside the layout editor, with
 * listeners and colors applied in onAttachedToWindow.
 */
package com.zennotor.vcc.android.view.onlinelegitimation

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.isNotInEditMode
import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPSwayOrientation
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationView
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification.OLPDocumentVerificationViewDelegate
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask
import com.zennotor.vcc.shared.configuration.IStyleProvider

import strings.StringLookup

/**
 * DemoOLPDocumentVerificationView displays the document overlay during document verification.
 * While being displayed the [DemoOLPDocumentVerificationView] allows user to take actions like closing
 * the preview or flipping the camera
 */
class DemoOLPDocumentVerificationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr), OLPDocumentVerificationView {

    /**
     * In the layout editor, injection is skipped and the lateinit fields stay unset.
     * onAttachedToWindow checks the same condition before touching them.
     */
    init {
        if (isNotInEditMode) {
            InjectionContext.uiComponent.inject(this)
        }
    }

    private val closePreview: ImageButton by bindView(R.id.demo_onlinelegitimation_camera_view_close_button)
    private val cameraFacingButton: ImageButton by bindView(R.id.demo_onlinelegitimation_camera_view_cameras_button)
    /**
     * This mask is the target of the sway animation and is recolored each time the view is
     * attached.
     */
    private val overlayView: DocumentCameraPreviewMask by bindView(R.id.demo_onlinelegitimation_camera_view_camera_overlay_view)

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * When the delegate is null, clicks are logged but go nowhere.
     */
    override var delegate: OLPDocumentVerificationViewDelegate? = null

    /**
     * The running animator is kept so it can be cancelled before a new one starts, and again in
     * clear.
     */
    private var hologramSwayRotationAnimation: ObjectAnimator? = null

    /**
     * The clicked button is unused, but the parameter lets this function serve as a method
     * reference for onClick.
     */
    internal fun onCloseDocumentVerificationView(@Suppress("UNUSED_PARAMETER") clickedView: ImageButton) {
        Timber.d(StringLookup.get(14572))
        // The delegate is not called directly here; it is called only through the callback given
        // to the cancellation dialog.
        popupRenderingComponent.showOlpCancellationDialog(context, {
            delegate?.onDocumentVerificationCloseButtonClicked()
        })
    }

    internal fun onSwitchCamerasButtonClicked(@Suppress("UNUSED_PARAMETER") clicked: ImageButton) {
        Timber.d(StringLookup.get(14574))
        delegate?.onDocumentVerificationCameraButtonClicked()
    }

    private fun setupButtonListeners() {
        Timber.d(StringLookup.get(14575))

        cameraFacingButton.onClick(this::onSwitchCamerasButtonClicked)
        closePreview.onClick(this::onCloseDocumentVerificationView)
    }

    private fun setupDynamicStyles() {
        // Both icons get the configured dark icon color.
        styleProvider.setImageViewColor(cameraFacingButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
        styleProvider.setImageViewColor(closePreview, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
    }

    /**
     * Displays sway overlay for the document verification status
     */
    private fun showDocumentSwayOverlay(swayOrientation: OLPSwayOrientation) {
        // Cancels the previous animator, so two animators do not drive the same mask at once.
        hologramSwayRotationAnimation?.cancel()

        // Resets both axes, so a change of orientation starts from a flat mask and not from the
        // angle where the cancelled animation stopped.
        overlayView.rotationY = 0f
        overlayView.rotationX = 0f

        val swayRotationAnimator = when (swayOrientation) {
            OLPSwayOrientation.HORIZONTAL -> R.animator.sway_rotation_animator_horizontal
            OLPSwayOrientation.VERTICAL -> R.animator.sway_rotation_animator_vertical
        }

        // The cast throws if the animator resource is not an ObjectAnimator. The target is set in
        // code because the resource cannot reference this view.
        hologramSwayRotationAnimation = (AnimatorInflater.loadAnimator(context, swayRotationAnimator) as ObjectAnimator).apply {
            setTarget(overlayView)
            start()
        }
    }

    /**
     * Clears the custom camera view by cancelling the running sway animation.
     */
    fun clear() {
        // Cancelling does not reset rotation, so the mask stays at whatever angle the animation
        // had reached.
        hologramSwayRotationAnimation?.cancel()
    }

    override fun onAttachedToWindow() {
        Timber.d(StringLookup.get(14579))
        // The listeners and colors below are reapplied on every attach, and only outside the
        // layout editor.
        super.onAttachedToWindow()

        if (isNotInEditMode) {
            setupButtonListeners()

            // The !! throws if the config has no buttonBackground. The stroke and the lines use
            // the same color.
            val color = styleProvider.getColor(styleProvider.getFastCustomizationConfig().buttonBackground!!.clientPositiveButtonBackgroundGradient.clientButtonBorder)
            overlayView.setStrokeColor(color)
            overlayView.setLinesColor(color)

            overlayView.backgroundEnabled = false
            setupDynamicStyles()
        }
    }

    /**
     * Every render restarts the animation from a flat mask, even when the orientation has not
     * changed.
     */
    override fun render(state: OLPViewState.OLPDocumentVerificationViewState) {
        showDocumentSwayOverlay(state.swayOrientation)
    }
}
