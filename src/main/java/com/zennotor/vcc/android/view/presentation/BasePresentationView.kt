/*
 * Connects a screen-sharing view, supplied by a subclass, to an injected renderer, player and
 * annotation tooling, and ties a presentation presenter to the view's visibility. Dependencies are
 * injected during construction. Screen sharing is wired on every attach to the window, and the
 * renderer is cleaned up on every detach. Each visibility change attaches the presenter when the
 * view becomes visible and detaches it otherwise.
 */
package com.zennotor.vcc.android.view.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.photoview.PhotoViewAttacher
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationView
import com.zennotor.vcc.android.feature.interactionView.presentation.presenter.PresentationPresenter
import com.zennotor.vcc.android.helpers.PresentationArrowTranslator
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.media.screen.AnnotationSelfIdProvider
import com.zennotor.vcc.shared.media.screen.AnnotationStreamer
import com.zennotor.vcc.shared.media.screen.AnnotationsConfiguration
import com.zennotor.vcc.shared.media.screen.IScreenImageRenderer
import com.zennotor.vcc.shared.media.screen.IScreenRenderer
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.StrokeBrushConfigurationProvider
import com.zennotor.vcc.shared.media.screen.annotations.AnnotationUiHandler
import com.zennotor.vcc.shared.media.screen.annotations.IAnnotationPresenterProvider
import strings.StringLookup

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * created from code or inflated from layout XML.
 */
abstract class BasePresentationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PresentationView {

    /**
     * Attached in onViewVisible and detached in onViewHidden, so it only holds this view while the
     * view is VISIBLE.
     */
    @Inject
    protected lateinit var presenter: PresentationPresenter

    @Inject
    protected lateinit var screenRenderer: IScreenImageRenderer

    @Inject
    protected lateinit var screenSharingPlayer: IScreenSharingPlayer

    @Inject
    protected lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    protected lateinit var annotationPresenterProvider: IAnnotationPresenterProvider

    @Inject
    protected lateinit var mediaChannelsAggregator: MediaChannelsAggregator

    @Inject
    protected lateinit var presentationArrowTranslator: PresentationArrowTranslator

    init {
        // Runs at construction, so every lateinit field below is assigned before
        // onAttachedToWindow or a later setVisibility call reads it.
        InjectionContext.uiComponent.inject(this)
    }

    /**
     * The renderer is bound to the view and the player before the view itself is initialized with
     * the annotation handler and configuration.
     */
    private fun initScreenSharing() {
        Timber.d(StringLookup.lookup(23104))
        val view = getScreenSharingView()
        val attacher = getScreenSharingView().imageAttacher
        initScreenSharingComponents(view, attacher, screenRenderer)
        initScreenSharingView(
            mediaChannelsAggregator,
            annotationPresenterProvider,
            applicationConfigurationProvider,
            presentationArrowTranslator
        )
    }

    private fun initScreenSharingComponents(
        view: ScreenSharingView,
        attacher: PhotoViewAttacher,
        renderer: IScreenRenderer
    ) {
        // The renderer argument is the same screenRenderer object, so the player feeds the
        // renderer that was just bound to this view and attacher.
        screenRenderer.registerViewAndAttacher(view, attacher)
        screenSharingPlayer.registerScreenRenderer(renderer)
    }

    private fun initScreenSharingView(
        mediaChannelsAggregator: MediaChannelsAggregator,
        annotationPresenterProvider: IAnnotationPresenterProvider,
        applicationConfigurationProvider: IClientApplicationConfigurationProvider,
        presentationArrowTranslator: PresentationArrowTranslator
    ) {
        // Two separate AnnotationSelfIdProvider instances are built here: one inside the
        // AnnotationUiHandler and one passed directly to initialize.
        getScreenSharingView().initialize(
            AnnotationUiHandler(
                AnnotationSelfIdProvider(),
                AnnotationStreamer(mediaChannelsAggregator),
                annotationPresenterProvider
            ),
            StrokeBrushConfigurationProvider(applicationConfigurationProvider.annotationHighlighterPenConfig),
            AnnotationsConfiguration(),
            AnnotationSelfIdProvider(),
            annotationPresenterProvider,
            applicationConfigurationProvider.getAnnotationArrowSvg(),
            presentationArrowTranslator
        )
    }

    /**
     * initScreenSharing calls this twice, once for the view and once for its attacher, and
     * initScreenSharingView calls it again. Each call must return the same instance so that all of
     * these steps act on one view.
     */
    protected abstract fun getScreenSharingView(): ScreenSharingView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and reattached registers and
        // initializes screen sharing again.
        initScreenSharing()
    }

    override fun onDetachedFromWindow() {
        // The renderer is cleaned up before the superclass detach runs.
        screenRenderer.cleanup()
        super.onDetachedFromWindow()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        Timber.d(StringLookup.lookup(23122) + visibility)
        // Any value other than VISIBLE detaches the presenter, so both INVISIBLE and GONE lead to
        // onViewHidden. Setting VISIBLE twice calls attach twice.
        when (visibility) {
            View.VISIBLE -> onViewVisible()
            else -> onViewHidden()
        }
    }

    protected open fun onViewVisible() {
        Timber.d(StringLookup.lookup(23114))
        presenter.attach(this)
    }

    protected open fun onViewHidden() {
        Timber.d(StringLookup.lookup(23113))
        presenter.detach(this)
    }
}
