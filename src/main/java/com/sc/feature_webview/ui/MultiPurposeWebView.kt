/*
 * Configures a WebView with JavaScript and DOM storage on, sends its navigation and requests
 * through one InterceptingWebViewClient, and passes page progress to a replaceable handler. The
 * three setters only hand their argument on to that client or swap the handler.
 */
package com.sc.feature_webview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import okhttp3.OkHttpClient
import webkit.okhttp.OkHttpWebInterceptor

/**
 * WebView of the feature pages: its InterceptingWebViewClient checks the links and (when asked to) loads the
 * requests through OkHttp; page progress goes to the progress handler.
 */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class MultiPurposeWebView(context: Context) : WebView(context) {

    enum class Error {
        NO_INTERNET_CONNECTION
    }

    /**
     * Each view builds its own client around a new OkHttpClient.
     */
    internal val interceptingWebViewClient = InterceptingWebViewClient(OkHttpWebInterceptor(OkHttpClient()))

    private var onProgressHandler: (Int) -> Unit = ProgressHandler

    val sendMessage: (Any) -> Unit = SendMessageHandler(this)

    val currentUrl: () -> String? = CurrentUrlProvider(this)

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        interceptingWebViewClient.setContext(context)
        webViewClient = interceptingWebViewClient
        webChromeClient = object : WebChromeClient() {
            // The handler is read at each progress event, so one set through setOnProgressHandler
            // takes over from the ProgressHandler default for later events.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                onProgressHandler(newProgress)
            }
        }
    }

    fun setOnProgressHandler(onProgressHandler: (Int) -> Unit) {
        this.onProgressHandler = onProgressHandler
    }

    fun setCloseHandler(closeHandler: () -> Unit) {
        interceptingWebViewClient.setCloseHandler(closeHandler)
    }

    fun setShouldInterceptRequests(shouldInterceptRequests: Boolean) {
        interceptingWebViewClient.setShouldInterceptRequests(shouldInterceptRequests)
    }
}
