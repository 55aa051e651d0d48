/*
 * A LinearLayout that shows a progress wheel while a session starts. Each constructor runs init,
 * which injects styleProvider, inflates the layout into this view and sizes the wheel. Later,
 * onSettingsDownloaded tints the wheel with the configured main color. Interaction type changes
 * and text downloads are ignored.
 */
package com.zennotor.vcc.android.activities.initializing

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.initializing.contract.SessionInitializationView
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.configuration.IStyleProvider

// NOTE: DEMO
class DemoSessionInitializationView : LinearLayout, SessionInitializationView {

    @Inject
    lateinit var styleProvider: IStyleProvider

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
     * The lookup is lazy so findViewById first runs after inflate in init; if it ran before
     * inflation, the result would be null and the cast would throw.
     */
    private val progress : ProgressWheel by lazy { findViewById<View>(R.id.progress) as ProgressWheel }

    private fun init(context: Context) {
        // Injection must come first, because styleProvider is lateinit and is read in
        // onSettingsDownloaded.
        InjectionContext.uiComponent.inject(this)

        LayoutInflater.from(context).inflate(R.layout.initializing_create_session_view, this, true)

        SizeHelper.setViewSizeWidth(progress, 15.0, false)
        SizeHelper.setViewSizeHeight(progress, 15.0, false)

        setupColors()
    }

    private fun setupColors(){
    }

    override fun changeInteractionType(type: InteractionType) {
        //NO ACTION
    }

    override fun onSettingsDownloaded() {
        // Color.parseColor throws IllegalArgumentException if clientMainColor is not a parseable
        // color string.
        progress.setBarColor(Color.parseColor(styleProvider.getFastCustomizationConfig().clientMainColor))
    }

    override fun setVisibility(visible: Boolean) {
        // This maps the boolean onto the View.setVisibility(Int) overload; false gives GONE, so
        // the view also stops taking layout space.
        setVisibility(if (visible) View.VISIBLE  else View.GONE)
    }

    override fun onTextResourcesDownloaded() {
        //no textResources
    }
}
