/*
 * Creates an InvestMarketViewsNativeView each time Flutter asks for a platform view of the type
 * this factory is registered under, with arguments decoded by StandardMessageCodec.
 */
package com.sc.retail.wealth

import android.content.Context
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class InvestMarketViewsNativeFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // A null argument stays null, and a non-map value throws ClassCastException here.
        val creationParams = args as Map<String?, Any?>?
        return InvestMarketViewsNativeView(context, viewId, creationParams)
    }
}
