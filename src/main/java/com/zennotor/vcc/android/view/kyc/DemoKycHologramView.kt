/*
 * Shows a camera preview behind a document mask for a KYC hologram step, and rocks the mask in the
 * sway direction given by each rendered state. Visibility drives the lifecycle. Becoming visible
 * starts the camera and subscribes to app state changes. Becoming hidden disposes any pending
 * restart, unsubscribes, stops the camera and cancels the sway. While subscribed, backgrounding
 * stops the camera, and foregrounding notifies the presenter and restarts the camera one second
 * later on the main thread. Detaching from the window disposes the pending restart and
 * unsubscribes.
 */
package com.zennotor.vcc.android.view.kyc

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.inflate
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.lifecycle.callbacks.LifecycleAppStateListener
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.feature.kyc.KycHologramPresenter
import com.zennotor.vcc.android.feature.kyc.KycHologramView
import com.zennotor.vcc.android.feature.kyc.local.KycHologramSwayType
import com.zennotor.vcc.android.feature.kyc.local.KycViewState
import com.zennotor.vcc.android.widget.onlinelegitimation.DocumentCameraPreviewMask
import com.zennotor.vcc.shared.configuration.IStyleProvider
import strings.StringLookup
import java.util.concurrent.TimeUnit

class DemoKycHologramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    KycHologramView,
    LifecycleAppStateListener {

    @Inject
    lateinit var lifecycleAppStateComponent: LifecycleAppStateComponent

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var styleProvider: IStyleProvider

    /**
     * Receives close clicks and the camera-restored notice; while it is null those calls are
     * skipped.
     */
    override var presenter: KycHologramPresenter? = null

    private val cameraSurfaces: DemoKycCameraSurfacesView by bindView(R.id.demo_kyc_hologram_view_camera_surface_view)
    private val closeButton: ImageButton by bindView(R.id.demo_kyc_hologram_view_close_button)
    private val overlayView: DocumentCameraPreviewMask by bindView(R.id.demo_kyc_hologram_view_camera_overlay_view)

    /**
     * Kept so clear can cancel the running sway before a new one starts or the view hides.
     */
    private var hologramSwayRotationAnimation: ObjectAnimator? = null
    /**
     * Pending delayed camera restart from a foreground event. It is disposed and nulled on
     * background, hide and detach, so a queued restart cannot start the camera after any of those.
     */
    private var restoreCameraDisposable: Disposable? = null

    init {
        // Injection must come before styling, because setupDynamicStyles reads the lateinit
        // styleProvider, which throws if read unset.
        InjectionContext.uiComponent.inject(this)
        context.inflate(R.layout.demo_kyc_hologram_view, this, true)
        setupButtonListeners()
        setupDynamicStyles()
    }

    private fun setupButtonListeners() {
        closeButton.setOnClickListener { presenter?.onHologramCloseClicked() }
    }

    private fun setupDynamicStyles() {
        styleProvider.setImageViewColor(closeButton, styleProvider.getFastCustomizationConfig().clientIconDarkColor)
        // The border color of the positive button gradient is used for both the mask stroke and
        // its lines.
        styleProvider.getColor(styleProvider.getFastCustomizationConfig().buttonBackground!!.clientPositiveButtonBackgroundGradient.clientButtonBorder)
            .let { color -> overlayView.setStrokeColor(color); overlayView.setLinesColor(color) }
        overlayView.backgroundEnabled = false
    }

    private fun showDocumentSwayOverlay(type: KycHologramSwayType) {
        // Cancels any previous sway and clears its rotation, so the mask does not keep the tilt
        // the cancelled animation left it at.
        clear()
        overlayView.rotationY = 0f
        overlayView.rotationX = 0f
        val animationRes = when (type) {
            KycHologramSwayType.Horizontal -> R.animator.sway_rotation_animator_horizontal
            KycHologramSwayType.Vertical -> R.animator.sway_rotation_animator_vertical
        }
        // loadAnimator returns a plain Animator, so the cast requires both resources to define an
        // ObjectAnimator; the target is bound here in code.
        hologramSwayRotationAnimation = (AnimatorInflater.loadAnimator(context, animationRes) as ObjectAnimator).apply {
            setTarget(overlayView)
            start()
        }
    }

    // LifecycleAppStateListener
    override fun onAppStarted() {}
    override fun onAppBackgrounded() {
        Timber.d(StringLookup.decode(3099))
        // Drops a restart queued by an earlier foreground event so it cannot fire while the app is
        // in the background.
        restoreCameraDisposable?.dispose(); restoreCameraDisposable = null
        stopCameraPreviewView()
    }
    override fun onAppForegrounded() {
        Timber.d(StringLookup.decode(3100))
        presenter?.onCameraRestored()
        // Waits one second on the computation scheduler, then starts the preview on the main
        // thread, where the view work must run.
        restoreCameraDisposable = Completable.timer(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { startCameraPreviewView() }
    }
    override fun onAppFinished() {}

    override fun startCameraPreviewView() {
        Timber.d(StringLookup.decode(3106))
        // Marks the surfaces visible before starting; stop undoes these steps in reverse order.
        cameraSurfaces.onViewVisible()
        cameraSurfaces.start()
    }
    override fun stopCameraPreviewView() {
        Timber.d(StringLookup.decode(3107))
        cameraSurfaces.stop()
        cameraSurfaces.onViewHidden()
    }
    override fun render(state: KycViewState.KycHologramState) {
        // Going through the overridden setVisibility starts the camera and attaches the listener
        // on first show; later renders only restart the sway.
        if (visibility != VISIBLE) visibility = VISIBLE
        showDocumentSwayOverlay(state.type)
    }
    /**
     * Only cancels the sway animation; the camera keeps running.
     */
    fun clear() {
        hologramSwayRotationAnimation?.cancel()
    }
    override fun setVisibility(visibility: Int) {
        // Only a real change starts or stops the camera and toggles the listener, so repeating the
        // same value has no side effects; super is still called either way.
        if (this.visibility != visibility) {
            if (visibility == VISIBLE) {
                startCameraPreviewView()
                lifecycleAppStateComponent.attachLifecycleAppStateListener(this)
            } else {
                restoreCameraDisposable?.dispose(); restoreCameraDisposable = null
                lifecycleAppStateComponent.detachLifecycleAppStateListener(this)
                stopCameraPreviewView()
                clear()
            }
        }
        super.setVisibility(visibility)
    }

    /**
     * Clears only the pending restart and the listener here; the camera is not stopped on detach.
     */
    override fun onDetachedFromWindow() {
        restoreCameraDisposable?.dispose(); restoreCameraDisposable = null
        lifecycleAppStateComponent.detachLifecycleAppStateListener(this)
        super.onDetachedFromWindow()
    }
}
