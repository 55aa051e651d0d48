/*
 * Hosts the market-views Compose screen from the injected invest UI provider inside a Flutter
 * platform view. The constructor does all of the setup: it hands the provider the activity held in
 * WealthPluginContext, inflates the shared root layout, and sets the Compose content. getView
 * returns that same root on every call. The companion init runs once, when the class is first
 * initialized.
 */
package com.sc.retail.wealth

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import com.sc.connectivity.invest.InvestPageUIProvider
import io.flutter.plugin.platform.PlatformView
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import strings2.StringDecoder

internal class InvestMarketViewsNativeView(context: Context, id: Int, creationParams: Map<String?, Any?>?) :
    PlatformView, KoinComponent {

    /**
     * Koin resolves this lazily on first access, which is the setUiContext call in init.
     */
    private val investPageUIProvider : InvestPageUIProvider by inject()
    private val rootView: FrameLayout

    init {
        // WealthPluginContext.activity is null while no activity is attached, so the provider
        // receives null in that case.
        investPageUIProvider.setUiContext(WealthPluginContext.activity)
        val viewContainer = LinearLayout(context)
        // Passing the LinearLayout with attachToRoot false gives the root parent-typed layout
        // params without adding it to that parent; the next statement replaces those params.
        rootView = LayoutInflater.from(context).inflate(
            R.layout.layout_root_invest_native, viewContainer, false
        ) as FrameLayout

        // MATCH_PARENT in both directions lets the root fill whatever size Flutter gives the
        // platform view.
        rootView.layoutParams =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        val composeView = rootView.findViewById<ComposeView>(R.id.compose_view_root)
        // If the layout has no compose_view_root, the call is skipped and the view stays empty.
        composeView?.setContent {
            investPageUIProvider.GetMarketViewsUI(needShowSendIcon = true)
        }
    }

    override fun dispose() {}

    override fun getView(): View {
        return rootView
    }

    override fun onFlutterViewAttached(flutterView: View) {
        super.onFlutterViewAttached(flutterView)
    }

    override fun onFlutterViewDetached() {
        super.onFlutterViewDetached()
    }

    companion object {
        init {
            StringDecoder.initClass(InvestMarketViewsNativeView::class.java, 1654)
        }
    }
}
