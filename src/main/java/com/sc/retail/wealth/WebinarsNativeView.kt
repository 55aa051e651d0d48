/*
 * Provides a Flutter platform view that shows Compose webinars content. The constructor passes the
 * shared Activity to the Koin-injected UI provider, inflates a full-size frame and fills its
 * ComposeView. getView returns that same frame on every call.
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

class WebinarsNativeView(
    context: Context,
    viewId: Int,
    creationParams: Map<String, Any>?
) : PlatformView, KoinComponent {

    private val rootView: FrameLayout
    /**
     * Resolved lazily from Koin on first use, which is the setUiContext call in init.
     */
    private val investPageUIProvider: InvestPageUIProvider by inject()

    /**
     * WealthPluginContext.activity may still be null at this point, and it is passed on unchanged.
     */
    init {
        // 设置Activity给InvestPageUIProvider
        investPageUIProvider.setUiContext(WealthPluginContext.activity)
        
        // 使用占位 parent 进行 inflate，不附加到该 parent
        val inflater = LayoutInflater.from(context)
        // Giving the inflater a parent with attachToRoot false builds layout params from the XML
        // without adding the view to that parent.
        val placeholderRoot = LinearLayout(context)
        rootView = inflater.inflate(
            R.layout.layout_root_invest_native,
            placeholderRoot,
            false
        ) as FrameLayout
        // Overwrites those params so the frame fills its container in both dimensions.
        rootView.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        
        // 获取ComposeView容器
        val composeViewRoot = rootView.findViewById<ComposeView>(R.id.compose_view_root)

        // 设置Compose内容
        composeViewRoot?.setContent {
            // Runs only if the layout holds a ComposeView with that id; otherwise the frame stays
            // empty.
            investPageUIProvider.GetWebinarsUI(true)
        }
    }

    override fun getView(): View {
        return rootView
    }

    override fun dispose() {
    }

    override fun onFlutterViewAttached(flutterView: View) {
        super.onFlutterViewAttached(flutterView)
    }

    override fun onFlutterViewDetached() {
        super.onFlutterViewDetached()
    }
}
