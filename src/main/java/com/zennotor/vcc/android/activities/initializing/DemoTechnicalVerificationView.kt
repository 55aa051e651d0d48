/*
 * A LinearLayout that shows a progress wheel and a header text during technical verification. Each
 * constructor runs init, which injects both providers, inflates the layout into this view and
 * sizes the wheel. Style and text are applied separately, by onSettingsDownloaded and
 * onTextResourcesDownloaded, so either download can finish first. Both callbacks read lateinit
 * providers, so they only work after init has run.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.TechnicalVerificationView
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

// NOTE: DEMO
class DemoTechnicalVerificationView : LinearLayout, TechnicalVerificationView {

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        this.init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context)
    }

    constructor(context: Context) : super(context) {
        this.init(context)
    }

    /**
     * Set by InjectionContext in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider

    @Inject
    lateinit var styleProvider: IStyleProvider

private val progress by bindView<ProgressWheel>(R.id.progress)
        private val headerText by bindView<TextView>(R.id.technical_verification_header_text)

        /**
         * The order is needed: inject, then inflate, then size, because the sizing calls reach
         * progress, which lives in the inflated layout.
         */
        private fun init(context: Context) {
            InjectionContext.uiComponent.inject(this)


            LayoutInflater.from(context).inflate(R.layout.initializing_technical_verification_view, this, true)
            // Width and height get the same value and flag, so the wheel keeps equal sides.
            SizeHelper.setViewSizeWidth(progress, 15.0, false)
            SizeHelper.setViewSizeHeight(progress, 15.0, false)
        }

        private fun refreshViewStyle() {
            val style = styleProvider.getFastCustomizationConfig()

            // Color.parseColor throws IllegalArgumentException on a color string it cannot parse.
            progress.setBarColor(Color.parseColor(style.clientMainColor))

            // The font color goes through styleProvider rather than being set on headerText
            // directly.
            styleProvider.setTextViewTextColor(headerText, style.clientFontColor)
        }

        private fun refreshViewTexts() {
            // Until the text resources arrive, the header shows whatever text the inflated layout
            // gives it.
            headerText.text = HtmlHelper.fromHtml(textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupDiagCheckingStatus))
        }

        override fun changeInteractionType(type: InteractionType) {
            //no action needed
        }

        override fun onSettingsDownloaded() {
            refreshViewStyle()
        }

        override fun onTextResourcesDownloaded() {
            refreshViewTexts()
        }

        override fun setVisibility(visible: Boolean) {
            // False maps to GONE, not INVISIBLE, so the view also gives up its layout space.
            setVisibility(if (visible) View.VISIBLE else View.GONE)
        }
    }
