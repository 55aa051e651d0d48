/*
 * Shows the version text and the log configuration text from the client application configuration
 * as two monospace lines stacked vertically. The whole view is hidden unless the configuration
 * allows debug options. It is built once during construction and rebuilt from scratch whenever a
 * settings download finishes, so it picks up changed configuration values.
 */
package com.zennotor.vcc.android.view.debugview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

class LivebankVersionDebugView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), VersionDebugView {
    @Inject
    lateinit var clientAppConfig: IClientApplicationConfigurationProvider

    init {
        // Injection must run first, because resetView below reads clientAppConfig.
        InjectionContext.uiComponent.inject(this)

        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        resetView()
        bringToFront()
    }

    private fun resetView() {
        // Clearing first keeps repeated rebuilds from stacking duplicate labels.
        removeAllViews()

        // The label is inflated without attaching, so it can be configured before addView.
        val versionLabel = LayoutInflater.from(context).inflate(R.layout.version_debug_entry, this, false) as TextView

        versionLabel.typeface = Typeface.MONOSPACE
        versionLabel.text = clientAppConfig.versionText
        addView(versionLabel)

        val logConfigLabel = LayoutInflater.from(context).inflate(R.layout.version_debug_entry, this, false) as TextView

        logConfigLabel.typeface = Typeface.MONOSPACE
        logConfigLabel.text = clientAppConfig.logConfigText
        addView(logConfigLabel)
        visibility = if (clientAppConfig.customerAllowDisplayDebugOptions) View.VISIBLE else View.GONE
    }

    override fun onSettingsDownloaded() {
        resetView()
    }
}
