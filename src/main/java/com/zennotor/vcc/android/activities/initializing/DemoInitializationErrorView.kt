/*
 * Shows an initialization error as a header, a subheader and a close button, and reports close
 * clicks to interactionViewCallback. Construction injects the providers, inflates the layout into
 * this view and wires the button. Styling and the button caption are applied only when the owner
 * calls onSettingsDownloaded and onTextResourcesDownloaded. setErrorReasonText turns the event's
 * title and message into display text: it treats each as a possible enum key name, resolves
 * matches through textResourcesProvider, and otherwise falls back to the raw event text or a fixed
 * default string.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorView
import com.zennotor.vcc.android.activities.initializing.contract.InitializationErrorViewListener
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.android.view.TypefaceButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import strings.StringLookup

class DemoInitializationErrorView : LinearLayout, InitializationErrorView {

    /**
     * Bound to child views of the inflated initializing_error_view layout, so they can only be
     * used after init has inflated it.
     */
    private val header: TextView by bindView(R.id.initializing_error_header)
    private val subheader: TextView by bindView(R.id.initializing_error_subheader)
    private val closeButton: TypefaceButton by bindView(R.id.initializing_error_close_button)

    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    constructor(context: Context) : super(context, null, 0) {init(context)}
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet, 0) {init(context)}
    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {init(context)}

    private fun init(context: Context) {
        // Runs first because styleProvider and textResourcesProvider are lateinit, and reading
        // either one before injection throws UninitializedPropertyAccessException.
        InjectionContext.uiComponent.inject(this)

        // Attaches the layout to this LinearLayout (attachToRoot is true). The click listener
        // below needs the button that this creates.
        LayoutInflater.from(context).inflate(R.layout.initializing_error_view, this, true)

        closeButton.setOnClickListener{ onCloseButtonClick() }
    }

    /**
     * Null until the owner sets it; a close click with no listener only logs.
     */
    override var interactionViewCallback: InitializationErrorViewListener? = null

    /**
     * The interaction type has no effect on this view.
     */
    override fun changeInteractionType(interactionType: InteractionType) {
    }

    private fun onCloseButtonClick() {
        Timber.d(StringLookup.lookup(7170))
        interactionViewCallback?.onInitializationErrorViewCloseClicked()
    }

    /**
     * Reads the fast customization config on each call. Header text, subheader text and the button
     * font always use the hard colors. The client main color is applied to the button stroke,
     * background and background stroke only when the config is not blank. The button is sized as a
     * percentage taken from the base_button_percent integer resources.
     */
    private fun refreshViewStyle() {
        val config = styleProvider.getFastCustomizationConfig()

        styleProvider.setTextViewTextColor(header, config.hardClientMainColorBlank)
        styleProvider.setTextViewTextColor(subheader, config.hardClientMainColorBlank)
        styleProvider.setButtonFontColor(closeButton, config.hardClientFontColorBlank)

        if (!config.isBlank) styleProvider.setButtonStrokeColor(closeButton, config.clientMainColor!!)
        if (!config.isBlank) styleProvider.setViewBackgroundColor(closeButton, config.clientMainColor)
        if (!config.isBlank) styleProvider.setViewBackgroundStroke(closeButton, config.clientMainColor)

        SizeHelper.setTextViewTextSize(header, 4.0)
        SizeHelper.setTextViewTextSize(subheader, 4.0)
        SizeHelper.setButtonTextSize(closeButton, 3)
        SizeHelper.setViewSizeComplex(closeButton,resources.getInteger(R.integer.base_button_percent_width).toDouble(),resources.getInteger(R.integer.base_button_percent_height).toDouble())
        SizeHelper.setViewPadding(closeButton,1.0,0.0,1.0,0.0)
        SizeHelper.setButtonTextSize(closeButton, 3)

    }

    private fun refreshViewTexts() {
        // The caption comes from Android string resources, not from textResourcesProvider, even
        // though this runs on the text-resources callback.
        closeButton.text = resources.getText(R.string.CloseButtonCaption)
    }

    override fun onSettingsDownloaded() {
        refreshViewStyle()
    }

    override fun onTextResourcesDownloaded() {
        refreshViewTexts()
    }

    /**
     * The title and the message each go through the same three-enum name search, and the first
     * enum constant whose name exactly equals the text (case-sensitive) becomes the key. For
     * example, a message equal to a ServerExceptionsTextKeys name that no
     * ApplicationTextResourcesKey shares resolves to that server key, and the message becomes that
     * key's provider text.
     */
    override fun setErrorReasonText(errorEvent: LivebankErrorEvent) {

        // An empty title counts as absent, so no lookup runs and the header later falls back to
        // the default string.
        var title = if (errorEvent.title.isNullOrEmpty()) null else errorEvent.title

        if (title != null){
            var titleText = title.toString()

            Timber.d(StringLookup.lookup(7177) + titleText)

            // The text is treated as a key name, searched in application, server exception and status code keys in turn
            var textKey: Enum<*>? = null

            for (textResource in ApplicationTextResourcesKey.values()) {
                if (textResource.name.equals(titleText)) {
                    textKey = textResource
                    Timber.d(StringLookup.lookup(7177) + titleText + StringLookup.lookup(7176) + textKey)
                    break
                }
            }
            if(textKey == null) {

                for (textResource in ServerExceptionsTextKeys.values()) {
                    if (textResource.name.equals(titleText)) {
                        textKey = textResource
                        Timber.d(StringLookup.lookup(7177) + titleText + StringLookup.lookup(7176) + textKey)
                        break
                    }
                }
                if(textKey == null) {

                    for (textResource in InteractionStatusCodeKeys.values()) {
                        if (textResource.name.equals(titleText)) {
                            textKey = textResource
                            Timber.d(StringLookup.lookup(7177) + titleText + StringLookup.lookup(7176) + textKey)
                            break
                        }
                    }
                    if(textKey == null) {
                        // Reached only when no enum in any of the three sets has this name, so
                        // textKey is null here.
                        Timber.e(StringLookup.lookup(7175) + titleText + StringLookup.lookup(7176) + textKey)
                    }
                }
            }
            // Unlike the message, the title is replaced by the provider result even when no key
            // matched. The check below restores the event title if that result is null or blank.
            title = textResourcesProvider.getText(textKey)
        }

        var message = if (errorEvent.message.isNullOrEmpty()) null else errorEvent.message

        if (message != null){
            var messageText = message.toString()

            Timber.d(StringLookup.lookup(7177) + messageText)

            var textKey: Enum<*>? = null

            for (textResource in ApplicationTextResourcesKey.values()) {
                if (textResource.name.equals(messageText)) {
                    textKey = textResource
                    Timber.d(StringLookup.lookup(7177) + messageText + StringLookup.lookup(7176) + textKey)
                    break
                }
            }
            if(textKey == null) {

                for (textResource in ServerExceptionsTextKeys.values()) {
                    if (textResource.name.equals(messageText)) {
                        textKey = textResource
                        Timber.d(StringLookup.lookup(7177) + messageText + StringLookup.lookup(7176) + textKey)
                        break
                    }
                }
                if(textKey == null) {

                    for (textResource in InteractionStatusCodeKeys.values()) {
                        if (textResource.name.equals(messageText)) {
                            textKey = textResource
                            Timber.d(StringLookup.lookup(7177) + messageText + StringLookup.lookup(7176) + textKey)
                            break
                        }
                    }
                    if(textKey == null) {
                        Timber.e(StringLookup.lookup(7175) + messageText + StringLookup.lookup(7176) + textKey)
                    }
                }
            }
            // A message that matches no key keeps its original text.
            message = if (textKey != null) textResourcesProvider.getText(textKey) else messageText

        }

        // Provider results that are null or blank fall back to the raw event values, which may
        // themselves be null or empty.
        title = if (!title.isNullOrBlank()) title else errorEvent.title
        message = if (!message.isNullOrBlank()) message else errorEvent.message

        // An empty title shows a fixed default string, and the same string is the subheader
        // default below.
        header.text = if (title.isNullOrEmpty()) StringLookup.lookup(7178) else title

        // The resolved message is looked up as a key a second time; when no key matches, the
        // message is shown as it is.
        if (!message.isNullOrEmpty()) {
            Timber.d(StringLookup.lookup(7177) + message)

            var textKey: Enum<*>? = null

            for (textResource in ApplicationTextResourcesKey.values()) {
                if (textResource.name.equals(message)) {
                    textKey = textResource
                    Timber.d(StringLookup.lookup(7177) + message + StringLookup.lookup(7176) + textKey)
                    break
                }
            }
            if(textKey == null) {

                for (textResource in ServerExceptionsTextKeys.values()) {
                    if (textResource.name.equals(message)) {
                        textKey = textResource
                        Timber.d(StringLookup.lookup(7177) + message + StringLookup.lookup(7176) + textKey)
                        break
                    }
                }
                if(textKey == null) {

                    for (textResource in InteractionStatusCodeKeys.values()) {
                        if (textResource.name.equals(message)) {
                            textKey = textResource
                            Timber.d(StringLookup.lookup(7177) + message + StringLookup.lookup(7176) + textKey)
                            break
                        }
                    }
                    if(textKey == null) {
                        Timber.e(StringLookup.lookup(7175) + message + StringLookup.lookup(7176) + textKey)
                    }
                }
            }
            // A matched key is shown through getSpanned, unlike the title, which uses getText.
            // Text that matches no key is set unchanged.
            subheader.text = if (textKey != null) textResourcesProvider.getSpanned(textKey) else message
        } else {
            subheader.text = StringLookup.lookup(7178)
        }
    }

    /**
     * Hidden means GONE rather than INVISIBLE, so the view also gives up its layout space.
     */
    override fun setVisibility(visible: Boolean){
        visibility = if (visible) VISIBLE else GONE
    }

}
