/*
 * Builds a new WebinarsNativeView for each Flutter request and decodes its arguments with the
 * standard message codec.
 */
package com.sc.retail.wealth

import android.content.Context

import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

import io.flutter.plugin.common.StandardMessageCodec

class WebinarsNativeViewFactory : PlatformViewFactory(StandardMessageCodec.INSTANCE){
    /**
     * A non-map argument throws ClassCastException, while null passes through as null.
     */
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // 确保参数是Map<String, Any>类型
        @Suppress("UNCHECKED_CAST")
        val creationParams: Map<String, Any>? = args as Map<String, Any>?
        return WebinarsNativeView(context, viewId, creationParams)
    }
}
