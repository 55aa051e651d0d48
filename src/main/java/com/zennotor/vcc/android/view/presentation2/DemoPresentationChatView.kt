/*
 * Builds a panel with a consultant video surface, a top bar with a back button, and file and chat
 * buttons. It styles them from the style provider's customization config and forwards clicks to
 * the inherited presenter. render marks the consultant view as shown and updates both button
 * badges from the view state. Hiding the panel undoes that consultant-view validation only if
 * render ran since the last hide, then hides the surface before the base hook detaches the
 * presenter.
 */
package com.zennotor.vcc.android.view.presentation2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.video.VideoConsultantSurfacesView
import com.zennotor.vcc.android.feature.interactionView.presentationchat.view.PresentationChatViewState
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.IStyleProvider
import zq.StringLookup

class DemoPresentationChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePresentationChatView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var styleProvider: IStyleProvider

    private val surfaceConsultant: VideoConsultantSurfacesView by bindView(R.id.consultant_surfaces)
    private val rmBar: DemoRmBarView by bindView(R.id.rmbar)
    private val buttonFile: LivebankRoundButton by bindView(R.id.presentation2_file_button)
    private val buttonChat: LivebankRoundButton  by bindView(R.id.presentation2_chat_button)
    /**
     * render sets this flag and the hide path clears it, so the consultant view is invalidated at
     * most once per rendered showing.
     */
    private var wasRendered = false

    /**
     * Order matters here. Injection must run before setupDynamicStyle reads styleProvider, and
     * inflation must run before any bound view is read by the setup calls.
     */
    init {
        InjectionContext.uiComponent.inject(this)
        inflate(context, R.layout.demo_presentation_chat_view, this)
        setupDynamicStyle()
        setupRmBar()
        setupListeners()
    }

    private fun setupDynamicStyle() {
        with(styleProvider) {
            val fcc = getFastCustomizationConfig()
            // Both buttons get the same gradients, icon colour and badge colour. buttonBackground
            // must be non-null in the config, or construction throws.
            listOf(buttonFile, buttonChat).forEach { button ->
                setButtonActiveInactiveGradientBackground(
                    button,
                    fcc.buttonBackground!!.clientActiveButtonBackgroundGradient,
                    fcc.buttonBackground!!.clientInactiveButtonBackgroundGradient
                )

                setImageViewColor(button, fcc.clientPopupFontColor)

                button.setNotificationColor(getColor(fcc.messageNotificationColor))
            }
        }
    }

    private fun setupListeners() {
        buttonFile.setOnClickListener {
            presenter.onFilesClicked()
        }

        buttonChat.setOnClickListener {
            presenter.onChatClicked()
        }
    }

    private fun setupRmBar() {
        with(rmBar) {
            avatarEnabled = false
            setDynamicStyle()
            setOnBackButtonClickListener {
                presenter.onBackButtonClicked()
            }
        }
    }

    override fun clearNewChatMessageNotification() {
        buttonChat.showNotification(false)
    }

    private fun validateConsultantView(visible: Boolean) {
        // Marks the view as rendered even when visible is false, which is why onViewHidden clears
        // the flag again after calling this.
        wasRendered = true
        surfaceConsultant.validateConsultantView(StringLookup.get(38776), visible, visible)
    }

    /**
     * Tears down in reverse order of showing: it validates the consultant view as not visible,
     * hides the surface, and only then detaches from the presenter.
     */
    override fun onViewHidden() {
        Timber.d(StringLookup.get(38778))

        if (wasRendered) {
            validateConsultantView(false)
            wasRendered = false
        }
        surfaceConsultant.visibility = View.GONE

        super.onViewHidden()
    }

    override fun onViewVisible() {
        Timber.d(StringLookup.get(38779))

        surfaceConsultant.visibility = View.VISIBLE

        super.onViewVisible()
    }

    override fun render(state: PresentationChatViewState) {
        validateConsultantView(true)

        buttonChat.showNotification(state.newChatMessage)
        // The file badge shows when either flag is true. For example, newFileInfoReceived false
        // and uploadRequestNotification true still shows it.
        buttonFile.showNotification(state.newFileInfoReceived || state.uploadRequestNotification)
    }
}
