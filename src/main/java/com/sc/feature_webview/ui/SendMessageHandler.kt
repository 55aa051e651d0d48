/*
 * Pushes a message into the page by placing it between two decoded script fragments and evaluating
 * the result in the web view. The script's return value is passed to a no-op and discarded.
 */
package com.sc.feature_webview.ui

import strings2.StringDecoder

internal class SendMessageHandler(
    private val multiPurposeWebView: MultiPurposeWebView
):(Any) -> Unit{
    override fun invoke(message: Any) {
        val js = StringDecoder.decode(36006) + message + StringDecoder.decode(36007)
        multiPurposeWebView.evaluateJavascript(js) { result ->
            ignoreResult(result)
        }
    }

    companion object {
        private fun ignoreResult(result: String) {

        }
    }
}
