/*
 * A hint bar view that inflates the hint panel into itself and colours its text and background
 * from the style provider's customization config. Touches on the background go to the view itself.
 */
package com.zennotor.vcc.android.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.view.HintBarView
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoHintBarView : HintBarView {
    @Inject
    lateinit var styleProvider: IStyleProvider

    private val hintTextView by bindView<TextView>(R.id.hint)
    private val backgroundView by bindView<View>(R.id.background)

    /**
     * Init blocks run before a secondary constructor's body, so styleProvider is injected before
     * the constructor below reads it.
     */
    init {
        InjectionContext.uiComponent.inject(this)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.hint_panel, this)

        // Color.parseColor throws IllegalArgumentException if the configured string is not a valid
        // colour.
        hintTextView.setTextColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientHintFontColor))

        styleProvider.getFastCustomizationConfig().clientHintBackgroundColor.also { colorString ->
            val color = Color.parseColor(colorString)
            // mutate keeps the filter off other views sharing the same drawable state; SRC mode
            // replaces the drawable's pixels with the colour.
            backgroundView.background.mutate().setColorFilter(color, PorterDuff.Mode.SRC)
        }

        backgroundView.setOnTouchListener(this)
    }

    override fun setHint(hint: String) {
        hintTextView.text = hint
    }
}
