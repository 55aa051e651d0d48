/*
 * Hosts the consultant video surfaces and decides whether two of them share the screen or one
 * fills it. The code picks WebRTC host and guest surfaces when WebRTC is available, or else a
 * single GL YUV surface. setVisibility drives the lifecycle: becoming VISIBLE subscribes to
 * frame-size events, picks the surfaces, hands them to VideoComponent and adds layout listeners
 * that report sizes back. Any other visibility undoes those steps. validateConsultantView is the
 * public entry; it reads the lateinit host fields, so the view must have been made VISIBLE first.
 */
package com.zennotor.vcc.android.activities.video

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.reactivex.subjects.Subject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.cameraview.library.src.main.base.com.google.android.cameraview.AspectRatio
import com.zennotor.libraries.zoomableconstraintlayout.ZoomableLayout
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.plusAssign
import com.zennotor.util.extensions.setLayoutParams
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.opengl.GlYuvSurfaceView
import com.zennotor.vcc.android.activities.opengl.IGlYuvRenderer
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.components.video.rvframe.RvFrameEventAggregator
import com.zennotor.vcc.android.components.video.rvframe.RvFrameListener
import com.zennotor.vcc.android.events.av.RVFrameChangedEvent
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.view.debugview.ScreenDebugView
import com.zennotor.vcc.android.webrtc.WebRtcController
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import java.util.concurrent.atomic.AtomicBoolean
import strings.StringLookup

class VideoConsultantSurfacesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), RvFrameListener {
    /**
     * Stays null in fallback (non-WebRTC) mode, so every guest branch below is skipped by its null
     * check.
     */
    private var consultantSurfaceGuest: SurfaceView? = null
    private val zoomableLayout: ZoomableLayout by bindView(R.id.zoomable_container)
    private val splitGuideline: Guideline by bindView(R.id.split_guideline)
    private val fallbackConsultantSurface: SurfaceView by bindView(R.id.consultant_video_surface_new)
    private val webRtcConsultantSurfaceHost: SurfaceView by bindView(R.id.consultant_video_surface_webrtc_host_new)
    private val webRtcConsultantSurfaceGuest: SurfaceView by bindView(R.id.consultant_video_surface_webrtc_guest_new)
    /**
     * The view whose size and dimension ratio stand for the guest surface; it is the guest surface
     * itself in WebRTC mode and null otherwise.
     */
    private var consultantVideoSurfaceGuestMeasurementView: View? = null
    private val videoAgentHostScreenDebugView: ScreenDebugView by bindView(R.id.video_agent_host_onscreen_debug_view)
    private val videoAgentGuestScreenDebugView: ScreenDebugView by bindView(R.id.video_agent_guest_onscreen_debug_view)
    private val parentLayout: ConstraintLayout by bindView(R.id.video_consultant_surfaces)

    /**
     * Assigned only in attachVideoSurfaces, so any read before the first VISIBLE call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consultantVideoSurfaceHostMeasurementView: View
    private lateinit var consultantSurfaceHost: SurfaceView

    private var hostLayoutListener: View.OnLayoutChangeListener? = null
    private var guestLayoutListener: View.OnLayoutChangeListener? = null
    private var parentLayoutListener: View.OnLayoutChangeListener? = null

    @Inject
    lateinit var rvFrameEventAggregator: RvFrameEventAggregator
    /**
     * subscribeEvents builds the ratio chains on this subject and registers this view with
     * rvFrameEventAggregator; a PublishSubject does not replay, so events sent before the chain
     * subscribes are lost.
     */
    override val rvFrameChangedEventStream: Subject<RVFrameChangedEvent> =
        PublishSubject.create<RVFrameChangedEvent>()

    @Inject
    lateinit var clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var vccMediaServicesController: VccMediaServicesController

    @Inject
    lateinit var videoComponent: VideoComponent

    @Inject
    lateinit var webRtcController: WebRtcController

    @Inject
    lateinit var iGlYuvRenderer: IGlYuvRenderer

    private val compositeDisposable = CompositeDisposable()
    /**
     * Written by setupConsultantSurface and read by the filters in the event chain, so a new frame
     * ratio is only applied while sharing is on for that direction.
     */
    private val hostScreenSharingActive = AtomicBoolean(false)
    private val guestScreenSharingActive = AtomicBoolean(false)
    /**
     * Overwritten with the latest frame aspect ratio for this direction even while sharing is off,
     * so setupConsultantSurface can apply an up-to-date ratio the moment sharing starts.
     */
    private var hostScreenRatio: String? = StringLookup.get(36466)
    private var guestScreenRatio: String? = StringLookup.get(36466)

    init {
        // Injection runs before inflation so that iGlYuvRenderer is set when the fallback surface
        // is cast below.
        InjectionContext.uiComponent.inject(this)

        LayoutInflater.from(context).inflate(
            R.layout.video_consultant_surfaces_layout,
            this,
            true
        )

        (fallbackConsultantSurface as GlYuvSurfaceView).setGlRenderer(iGlYuvRenderer)
    }

    /**
     * Keeps only events for one direction, turns the last frame width and height into an
     * AspectRatio, and drops repeats. For example, 1280x720 followed by 1280x720 emits once. A
     * later 720x1280 emits again. Delivery moves to the main thread so the layout-param changes
     * downstream run on the UI thread.
     */
    private fun Observable<RVFrameChangedEvent>.asDistinctAspectRatio(directionId: String): Observable<AspectRatio> =
        this
            .filter { it.directionId == directionId }
            .map {
                AspectRatio.of(
                    it.lastRVFrameWidth.toInt(),
                    it.lastRVFrameHeight.toInt()
                )
            }
            .distinctUntilChanged()
            .doOnNext { Timber.d(StringLookup.get(36471) + directionId + StringLookup.get(36472) + it) }
            .observeOn(AndroidSchedulers.mainThread())

    private fun attachVideoSurfaces() {
        Timber.d(StringLookup.get(36473))

        // Read on each VISIBLE call, so the surface choice follows the controller's state at that
        // moment.
        val webRtcMode = webRtcController.isWebRtcAvailable

        if (webRtcMode) {
            this.consultantSurfaceHost = webRtcConsultantSurfaceHost
            this.consultantSurfaceGuest = webRtcConsultantSurfaceGuest
            this.consultantVideoSurfaceHostMeasurementView = webRtcConsultantSurfaceHost
            this.consultantVideoSurfaceGuestMeasurementView = webRtcConsultantSurfaceGuest
        } else {
            this.consultantSurfaceHost = fallbackConsultantSurface
            this.consultantVideoSurfaceHostMeasurementView = fallbackConsultantSurface
        }
    }

    /**
     * clear() rather than dispose() keeps the CompositeDisposable usable for the next
     * subscribeEvents call.
     */
    private fun disposeEvents() {
        rvFrameEventAggregator.detachRVFrameChangedListener(this)
        compositeDisposable.clear()
    }

    private fun getConsultantSplitGuidelinePercent(directionId: String): Float {
        val visibility = vccMediaServicesController.getVccAgentVisibility(directionId)
        // 0.5 splits the area evenly when the agent for this direction is active; 1.0 pushes the
        // guideline to the end edge.
        return if (visibility.isActive) 0.5f else 1.0f
    }

    private fun getConsultantSurfaceVisibilityMode(directionId: String): Int {
        val visibility = vccMediaServicesController.getVccAgentVisibility(directionId)
        // INVISIBLE keeps the surface's space in the layout while the agent is active; GONE
        // releases it.
        return if (visibility.isActive) View.INVISIBLE else View.GONE
    }

    private fun hideConsultantVideoPlayerView(
        directionId: String,
        splitView: Boolean = true
    ) {
        Timber.i(StringLookup.get(36474) + directionId)
        if (directionId == StringLookup.get(36475)) {
            // In split mode only the visibility changes; otherwise the guideline moves to 1 and
            // the host surface is removed from layout.
            if (splitView) {
                val consultantVisibilityMode = getConsultantSurfaceVisibilityMode(directionId)
                consultantSurfaceHost.visibility = consultantVisibilityMode
            } else {
                splitGuideline.setGuidelinePercent(1f)
                consultantSurfaceHost.visibility = View.GONE
            }
        } else if (directionId == StringLookup.get(36477)) {
            // Split mode takes both visibility and guideline position from the agent's active
            // state. For example, an active guest gives INVISIBLE and 0.5. A non-split call always
            // gives GONE and 1.
            consultantSurfaceGuest?.also {
                val consultantVisibilityMode =
                    if (splitView) getConsultantSurfaceVisibilityMode(directionId) else View.GONE
                val splitGuidelinePercent =
                    if (splitView) getConsultantSplitGuidelinePercent(directionId) else 1f

                splitGuideline.setGuidelinePercent(splitGuidelinePercent)
                it.visibility = consultantVisibilityMode
            }
        } else {
            Timber.e(StringLookup.get(36478) + directionId)
        }
    }

    /**
     * Hides only the debug overlay matching the direction; an unknown direction is logged as an
     * error and changes nothing.
     */
    private fun hideConsultantVideoQualityBox(directionId: String) {
        Timber.d(StringLookup.get(36479) + directionId)
        if (directionId == StringLookup.get(36480)) {
            videoAgentHostScreenDebugView.visibility = View.GONE
        } else if (directionId == StringLookup.get(36481)) {
            videoAgentGuestScreenDebugView.visibility = View.GONE
        } else {
            Timber.e(StringLookup.get(36482) + directionId)
        }
    }

    private fun initScreenDebugView() {
        Timber.d(StringLookup.get(36483))
        videoAgentHostScreenDebugView.setAgentDirectionId(StringLookup.get(36484))
        videoAgentGuestScreenDebugView.setAgentDirectionId(StringLookup.get(36485))
    }

    private fun onViewHidden() {
        Timber.d(StringLookup.get(36486))
        disposeEvents()
        // The null check on each listener also keeps the lateinit measurement view from being read
        // if the view is hidden before it was ever visible.
        hostLayoutListener?.let { consultantVideoSurfaceHostMeasurementView.removeOnLayoutChangeListener(it) }
        guestLayoutListener?.let { consultantVideoSurfaceGuestMeasurementView?.removeOnLayoutChangeListener(it) }
        parentLayoutListener?.let { parentLayout.removeOnLayoutChangeListener(it) }
        // Both detach calls run even if nothing was attached earlier.
        videoComponent.detachConsultantHostView()
        videoComponent.detachConsultantGuestView()
    }

    private fun onViewVisible() {
        Timber.d(StringLookup.get(36487))
        // The ratio chains read the measurement-view fields only when an event arrives, and
        // attachVideoSurfaces assigns those fields right after this call.
        subscribeEvents()
        attachVideoSurfaces()
        setupDependencies()
        initScreenDebugView()
    }

    /**
     * A null ratio clears the constraint, so the view falls back to its plain layout constraints.
     */
    private fun setDimensionRatio(view: View, dimensionRatio: String?) {
        view.setLayoutParams<LayoutParams> {
            it.dimensionRatio = dimensionRatio
        }
    }

    /**
     * Records the sharing state first, then applies the stored ratio for that direction, or null
     * when sharing is off. The host view is required; the guest view is skipped when null.
     */
    private fun setupConsultantSurface(directionId: String, screenSharingActive: Boolean) {
        if (directionId == StringLookup.get(36488)) {
            hostScreenSharingActive.set(screenSharingActive)

            Timber.d(StringLookup.get(36489) + (if (hostScreenSharingActive.get()) hostScreenRatio else null))
            setDimensionRatio(consultantVideoSurfaceHostMeasurementView, if (hostScreenSharingActive.get()) hostScreenRatio else null)
        } else if (directionId == StringLookup.get(36491)) {
            guestScreenSharingActive.set(screenSharingActive)

            Timber.d(StringLookup.get(36492) + (if (guestScreenSharingActive.get()) guestScreenRatio else null))
            consultantVideoSurfaceGuestMeasurementView?.let {
                setDimensionRatio(it, if (guestScreenSharingActive.get()) guestScreenRatio else null)
            }
        }

        // Zoom is on while either direction shares. For example, host sharing true and guest false
        // still enables it.
        zoomableLayout.setZoomEnabled(hostScreenSharingActive.get() || guestScreenSharingActive.get())
    }

    private fun setupDependencies() {
        Timber.d(StringLookup.get(36493))

        // The guest surface may be null here in fallback mode and is passed on as is.
        videoComponent.attachConsultantHostView(consultantSurfaceHost)
        videoComponent.attachConsultantGuestView(consultantSurfaceGuest)

        // On every layout pass of the host measurement view, reports its on-screen visible size
        // rather than its full bounds.
        hostLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            Rect()
                .also { consultantVideoSurfaceHostMeasurementView.getGlobalVisibleRect(it) }
                .let {
                    videoComponent.notifyConsultantViewSizeChanged(
                        it.width(),
                        it.height(),
                        StringLookup.get(36498)
                    )
                }
        }
        hostLayoutListener?.let { consultantVideoSurfaceHostMeasurementView.addOnLayoutChangeListener(it) }

        // Reports 0x0 if the guest measurement view is null when the listener fires.
        guestLayoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            consultantVideoSurfaceGuestMeasurementView
                ?.let { Rect().also { r -> it.getGlobalVisibleRect(r) } }
                .let {
                    videoComponent.notifyConsultantViewSizeChanged(
                        it?.width() ?: 0,
                        it?.height() ?: 0,
                        StringLookup.get(36500)
                    )
                }
        }
        guestLayoutListener?.let { consultantVideoSurfaceGuestMeasurementView?.addOnLayoutChangeListener(it) }

        // Report the parent's size when it differs from the visible host surface area.
        parentLayoutListener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            val rect = Rect().also { consultantVideoSurfaceHostMeasurementView.getGlobalVisibleRect(it) }
            // Compares the parent's new bounds with the host's visible rect. For example, a
            // 1080x1920 parent around a 1080x960 host visible rect reports 1080x1920. When both
            // sizes match, nothing extra is sent.
            val newHeight = bottom - top
            val oldHeight = rect.height()

            if (newHeight != oldHeight || right - left != rect.width())
                videoComponent.notifyConsultantViewSizeChanged(right - left, newHeight, StringLookup.get(36503))
        }
        parentLayoutListener?.let { parentLayout.addOnLayoutChangeListener(it) }
    }

    private fun showConsultantVideoPlayerView(directionId: String, splitView: Boolean = true) {
        Timber.d(StringLookup.get(36504) + directionId)
        if (directionId == StringLookup.get(36505)) {
            // Shows the host surface without moving the guideline; only the guest branch
            // repositions it.
            consultantSurfaceHost.visibility = View.VISIBLE
        } else if (directionId == StringLookup.get(36507)) {
            consultantSurfaceGuest?.also {
                it.visibility = View.VISIBLE

                // Non-split mode puts the guideline at 0; split mode uses 0.5 or 1.0 depending on
                // whether the guest agent is active.
                val splitGuidelinePercent =
                    if (splitView) getConsultantSplitGuidelinePercent(directionId) else 0F
                splitGuideline.setGuidelinePercent(splitGuidelinePercent)
            }
        } else {
            Timber.e(StringLookup.get(36508) + directionId)
        }
    }

    private fun showConsultantVideoQualityBox(directionId: String) {
        Timber.d(StringLookup.get(36509) + directionId)
        if (directionId == StringLookup.get(36510)) {
            // The debug overlay appears only when the configuration allows debug options, even for
            // an active agent.
            videoAgentHostScreenDebugView.visibility =
                if (!clientApplicationConfigurationProvider.customerAllowDisplayDebugOptions) View.GONE
                else View.VISIBLE
        } else if (directionId == StringLookup.get(36511)) {
            videoAgentGuestScreenDebugView.visibility =
                if (!clientApplicationConfigurationProvider.customerAllowDisplayDebugOptions) View.GONE
                else View.VISIBLE
        } else {
            Timber.e(StringLookup.get(36512) + directionId)
        }
    }

    private fun subscribeEvents() {
        // publish shares one upstream subscription between the host and guest branches, so the
        // trace runs once per event. Each branch stores its ratio before filtering on sharing
        // state, then applies it to that direction's measurement view.
        rvFrameChangedEventStream
            .doOnNext { event -> TraceLog.trace(StringLookup.get(36527) + event) }
            .publish { stream ->
                Observable.merge(
                    stream
                        .asDistinctAspectRatio(StringLookup.get(36516))
                        .doOnNext { hostScreenRatio = it.toString() }
                        .filter { hostScreenSharingActive.get() }
                        .doOnNext { setDimensionRatio(consultantVideoSurfaceHostMeasurementView, hostScreenRatio) },

                    stream
                        .asDistinctAspectRatio(StringLookup.get(36517))
                        .doOnNext { guestScreenRatio = it.toString() }
                        .filter { guestScreenSharingActive.get() }
                        .doOnNext { consultantVideoSurfaceGuestMeasurementView?.let { v -> setDimensionRatio(v, guestScreenRatio) } }
                )
            }
            .subscribeOn(Schedulers.computation())
            .subscribeWithDefaults()
            .also { compositeDisposable += it }

        // Registration comes after the subscription is set up; disposeEvents detaches this
        // listener again.
        rvFrameEventAggregator.attachRVFrameChangedListener(this)
    }

    /**
     * Every call with a value other than VISIBLE, whether INVISIBLE or GONE, runs the full
     * teardown in onViewHidden.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == VISIBLE) {
            onViewVisible()
        } else {
            onViewHidden()
        }
    }

    /**
     * Applies the ratio and zoom for the direction first, then shows or hides its surface and
     * debug overlay. An unknown direction only leads to error logs from the show and hide helpers,
     * yet still runs the zoom update.
     */
    fun validateConsultantView(
        directionId: String,
        active: Boolean,
        screenSharingActive: Boolean = false,
        splitView: Boolean = true
    ) {
        Timber.d(StringLookup.get(36541) + directionId + StringLookup.get(36542) + active + StringLookup.get(36543) + screenSharingActive)
        setupConsultantSurface(directionId, screenSharingActive)

        if (active) {
            showConsultantVideoPlayerView(directionId, splitView)
            showConsultantVideoQualityBox(directionId)
        } else {
            hideConsultantVideoPlayerView(directionId, splitView)
            hideConsultantVideoQualityBox(directionId)
        }
    }
}

/**
 * Each is 0.0f; as a guideline percent, 0 places a guideline at its start edge, the same value
 * showConsultantVideoPlayerView uses for the guest in non-split mode.
 */
const val AGENT_HOST_FULL_SCREEN_GUIDELINE_PERCENT = 0.0f
const val AGENT_HOST_GUEST_SPLIT_GUIDELINE_PERCENT = 0.0f
const val AGENT_GUEST_FULL_SCREEN_GUIDELINE_PERCENT = 0.0f
