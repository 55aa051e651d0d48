/*
 * Shows a shared screen during a presentation, with overlay buttons for the eraser, highlighter
 * and arrow tools, an extras popup, an end-call button and a top bar showing consultant info.
 * Construction injects dependencies, inflates the layout, applies colours and wires click
 * listeners in that order, because each later step reads views or providers set by the earlier
 * ones. Clicks go to the inherited presenter. Each incoming PresentationViewState is applied
 * through render, which marks the active tool on both the buttons and the screen sharing view and
 * passes notification flags to the extras dialog. Visibility callbacks close the popup on hide and
 * raise the controls above the shared screen on show.
 */
package com.zennotor.vcc.android.view.presentation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationButtonsToolMode
import com.zennotor.vcc.android.feature.interactionView.presentation.PresentationViewState
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.widget.DemoExtraActionsDialog
import com.zennotor.vcc.android.widget.DemoRmBarView
import com.zennotor.vcc.android.widget.LivebankRoundButton
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.media.screen.ScreenSharingView
import com.zennotor.vcc.shared.media.screen.ToolMode

class DemoPresentationView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePresentationView(
    context, attrs, defStyleAttr
) {

    /**
     * Filled by InjectionContext in init; any read before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    /**
     * The JvmName rename keeps this property's getter from clashing on the JVM with the overridden
     * getScreenSharingView() below.
     */
    @get:JvmName("boundScreenSharingView")
    private val screenSharingView: ScreenSharingView by bindView(R.id.screen_sharing_view)
    override fun getScreenSharingView() = screenSharingView

    private val moreButton: LivebankRoundButton by bindView(R.id.presentation_more_button)
    private val eraserButton: LivebankRoundButton by bindView(R.id.presentation_eraser_button)
    private val highlighterButton: LivebankRoundButton by bindView(R.id.presentation_marker_button)
    private val arrowButton: LivebankRoundButton by bindView(R.id.presentation_arrow_button)
    private val endButton: LivebankRoundButton by bindView(R.id.presentation_end_call_button)
    private val rmBar: DemoRmBarView by bindView(R.id.presentation_rm_bar)
    private val presentationLayout: ConstraintLayout by bindView(R.id.presentation_layout)

    private lateinit var extrasDialog: DemoExtraActionsDialog
    /**
     * The three tool buttons that validateEditorTool clears before it selects one, so at most one
     * is marked at a time.
     */
    private lateinit var editorButtons: List<LivebankRoundButton>

    init {
        // Injection must come first, because setDynamicStyle and the dialog below read the
        // injected providers.
        InjectionContext.uiComponent.inject(this)
        // The layout must be inflated before any bindView property is read; every step after this
        // one reads those views.
        ViewGroup.inflate(context, R.layout.demo_presentation_view, this)

        setDynamicStyle()

        setOnClickListeners()

        rmBar.avatarEnabled = false
        rmBar.setDynamicStyle()

        // The dialog reports its actions to the presenter, and its trailing lambda puts the
        // notification dot back on the more button.
        extrasDialog = DemoExtraActionsDialog(
            context = context,
            textResourcesProvider = textResourcesProvider,
            listener = presenter,
        ) {
            moreButton.showNotification(true)
        }

        editorButtons = listOf(eraserButton, highlighterButton, arrowButton)
    }

    /**
     * Each bringToFront moves that view to the top of its parent's drawing order, so the later
     * calls end up above the earlier ones; the layout is then re-measured and redrawn so the new
     * order shows.
     */
    private fun bringViewsToFront() {
        rmBar.bringToFront()
        moreButton.bringToFront()
        eraserButton.bringToFront()
        highlighterButton.bringToFront()
        arrowButton.bringToFront()
        endButton.bringToFront()
        presentationLayout.requestLayout()
        presentationLayout.invalidate()
    }

    private fun setDynamicStyle() {
        val fastCustomizationConfig = styleProvider.getFastCustomizationConfig()

        // The !! throws a NullPointerException during construction if the config has no
        // buttonBackground.
        fastCustomizationConfig.buttonBackground!!.let {
            styleProvider.setButtonActiveInactiveGradientBackground(
                view = eraserButton,
                enabledState = it.clientActiveButtonBackgroundGradient,
                disabledState = it.clientInactiveButtonBackgroundGradient,
            )

            styleProvider.setButtonActiveInactiveGradientBackground(
                view = highlighterButton,
                enabledState = it.clientActiveButtonBackgroundGradient,
                disabledState = it.clientInactiveButtonBackgroundGradient,
            )

            styleProvider.setButtonActiveInactiveGradientBackground(
                view = arrowButton,
                enabledState = it.clientActiveButtonBackgroundGradient,
                disabledState = it.clientInactiveButtonBackgroundGradient,
            )

            styleProvider.setButtonActiveInactiveGradientBackground(
                view = moreButton,
                enabledState = it.clientActiveButtonBackgroundGradient,
                disabledState = it.clientInactiveButtonBackgroundGradient,
            )

            // The end button gets a single gradient with no active and inactive pair, unlike the
            // other four.
            styleProvider.setButtonGradientBackground(
                view = endButton,
                config = it.clientCallButtonBackgroundGradient,
            )
        }

        // Tool icons use the active device font colour when enabled and the popup font colour when
        // disabled.
        styleProvider.setButtonIconColor(
            imageView = eraserButton,
            enabledIconColorHex = fastCustomizationConfig.clientActiveDeviceFontColor,
            disabledIconColorHex = fastCustomizationConfig.clientPopupFontColor,
        )


        styleProvider.setButtonIconColor(
            imageView = highlighterButton,
            enabledIconColorHex = fastCustomizationConfig.clientActiveDeviceFontColor,
            disabledIconColorHex = fastCustomizationConfig.clientPopupFontColor,
        )


        styleProvider.setButtonIconColor(
            imageView = arrowButton,
            enabledIconColorHex = fastCustomizationConfig.clientActiveDeviceFontColor,
            disabledIconColorHex = fastCustomizationConfig.clientPopupFontColor,
        )

        styleProvider.setImageViewColor(
            imageView = moreButton,
            colorHex = fastCustomizationConfig.clientPopupFontColor,
        )

        // Color.parseColor throws IllegalArgumentException if the configured string is not a
        // colour it can parse, such as "#FF0000".
        moreButton.setNotificationColor(
            color = Color.parseColor(fastCustomizationConfig.messageNotificationColor)
        )
    }

    private fun setOnClickListeners() {
        rmBar.setOnBackButtonClickListener { presenter.onExitButtonClicked() }

        endButton.setOnClickListener { presenter.onEndCall() }

        eraserButton.setOnClickListener { presenter.onEraserClicked() }

        arrowButton.setOnClickListener { presenter.onArrowClicked() }

        highlighterButton.setOnClickListener { presenter.onHighlighterClicked() }

        // The dot is cleared on click and comes back only through the dialog's callback.
        moreButton.setOnClickListener {
            moreButton.showNotification(false)
            extrasDialog.showPopup()
        }
    }

    private fun validateEditorTool(mode: PresentationButtonsToolMode) {
        editorButtons.forEach { button -> button.isSelected = false }

        // For example, Highlighter sets ToolMode.Highlighter and selects only highlighterButton.
        // Any mode not listed falls through to ToolMode.None, leaving every tool button
        // unselected.
        when (mode) {
            PresentationButtonsToolMode.Eraser -> {
                screenSharingView.setToolMode(ToolMode.Eraser)
                eraserButton.isSelected = true
            }
            PresentationButtonsToolMode.Highlighter -> {
                screenSharingView.setToolMode(ToolMode.Highlighter)
                highlighterButton.isSelected = true
            }
            PresentationButtonsToolMode.Arrow -> {
                screenSharingView.setToolMode(ToolMode.Arrow)
                arrowButton.isSelected = true
            }
            else -> screenSharingView.setToolMode(ToolMode.None)
        }
    }

    private fun validateMoreButton(state: PresentationViewState) {
        // The three state flags are passed through unchanged; the dialog decides what to show for
        // them.
        extrasDialog.onActionChanged(state.newChatMessage, state.newFileReceiving, state.uploadRequest)
    }

    override fun onChangeConsultantInfo(consultantName: String, consultantRole: String) {
        // Posting queues the update on this view's UI thread message queue. Only both strings
        // being empty hides the info, so a name of "" with role "Advisor" still shows it.
        post {
            if (consultantName.isEmpty() && consultantRole.isEmpty()) {
                rmBar.hideConsultantInfo()
            } else {
                rmBar.showConsultantInfo(consultantName, consultantRole)
            }
        }
    }

    override fun onViewHidden() {
        // The popup is closed before the base class handles hiding, so it does not stay open over
        // a hidden view.
        extrasDialog.hidePopup()
        super.onViewHidden()
    }

    override fun onViewVisible() {
        super.onViewVisible()
        // The controls are raised after the base class has made the view visible.
        bringViewsToFront()
    }

    override fun render(state: PresentationViewState) {
        // Only the Chat interaction type hides the end button; every other type shows it.
        endButton.visibility = if (state.interactionType != InteractionType.Chat) VISIBLE else GONE
        validateEditorTool(state.toolMode)
        validateMoreButton(state)
    }
}
