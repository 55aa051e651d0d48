/*
 * Supplies, on demand, the URL of the page last started in the web view's client.
 */
package com.sc.feature_webview.ui

internal class CurrentUrlProvider(
    private val multiPurposeWebView: MultiPurposeWebView
):() -> String? {
    override fun invoke() =multiPurposeWebView.interceptingWebViewClient.currentUrl
}
