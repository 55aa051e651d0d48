/*
 * Forwards navigation requests from the invest module to the Flutter side through
 * WealthPluginContext.nativeMangerApi, which ScWealthPlugin assigns in onAttachedToEngine, so
 * these calls depend on that having run first.
 */
package com.sc.retail.wealth

import com.sc.connectivity.invest.InvestCallOutsideCommunicateBridge

class InvestCallOutsideCommunicateBridgeImpl : InvestCallOutsideCommunicateBridge {

    override fun jumpToMessagePage() {
        WealthPluginContext.nativeMangerApi.touchNativeMessageEvent { }
    }

    override fun jumpToLogin() {
        WealthPluginContext.nativeMangerApi.touchNativeLoginEvent { }
    }

    override fun deeplinkNavigation(deeplinkUrl: String /* = kotlin.String */) {
        // Wraps the URL in the generated message type that the native manager API takes.
        val handlerNativeEvent = SCWealthMessages.SCNativeDeeplinkResponse.Builder().setDeeplinkUrl(deeplinkUrl).build()
        WealthPluginContext.nativeMangerApi.handlerNativeDeeplinkEvent(handlerNativeEvent) {}
    }
}
