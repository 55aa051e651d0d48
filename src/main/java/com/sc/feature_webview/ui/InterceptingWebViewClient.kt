/*
 * Routes a WebView's navigation and error reporting to callbacks that its owner registers. Owners
 * set handlers through the setters and must call setContext before any link is followed. They may
 * also hook URL loading, which replaces the built-in routing. onPageStarted records currentUrl,
 * which later decides whether a failed request counts as a whole-page failure and whether a
 * clicked link is new. Resource-request interception is turned on or off with
 * setShouldInterceptRequests and, when on, is delegated to the injected WebInterceptor.
 */
package com.sc.feature_webview.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import org.koin.core.component.KoinComponent
import strings2.StringDecoder
import urls.UrlRules
import webkit.okhttp.WebInterceptor

class InterceptingWebViewClient(private val httpHandler: WebInterceptor) : WebViewClient(), KoinComponent {

    /**
     * Off by default, so every request goes to the base WebViewClient until it is enabled.
     */
    private var shouldInterceptRequests = false
    /**
     * These handlers default to no-ops, so events that arrive before registration are dropped
     * without any null checks.
     */
    private var errorHandler: (MultiPurposeWebView.Error) -> Unit = {}
    private var loadingHandler: (Boolean) -> Unit = {}
    private var closeHandler: () -> Unit = {}
    private var redirectHandler: (Uri) -> Unit = {}
    /**
     * Written only in onPageStarted, and compared against failed requests and clicked links.
     */
    var currentUrl: String? = null
    /**
     * When non-null, shouldOverrideUrlLoading returns this handler's result and skips all other
     * handling, including the loading callbacks.
     */
    private var overrideUrlHandler: ((Uri?) -> Boolean)? = null
    private var linkClickedHandler: ((String) -> Unit)? = null

    /**
     * Must be set before shouldOverrideUrlLoading starts an activity; reading it unset throws, and
     * that exception is caught by the catch there.
     */
    private lateinit var context: Context

    fun setShouldInterceptRequests(shouldInterceptRequests: Boolean) {
        this.shouldInterceptRequests = shouldInterceptRequests
    }

    fun setErrorHandler(errorHandler: (MultiPurposeWebView.Error) -> Unit) {
        this.errorHandler = errorHandler
    }

    fun setLoadingHandler(loadingHandler: (Boolean) -> Unit) {
        this.loadingHandler = loadingHandler
    }

    fun setCloseHandler(closeHandler: () -> Unit) {
        this.closeHandler = closeHandler
    }

    fun setRedirectHandler(redirectHandler: (Uri) -> Unit) {
        this.redirectHandler = redirectHandler
    }

    fun setClickedLinkHandler(linkClickedHandler: ((String) -> Unit)?) {
        this.linkClickedHandler = linkClickedHandler
    }

    fun setContext(context: Context) {
        this.context = context
    }

    private fun handleErrorIfWholePageLoadFails(
        request: WebResourceRequest?,
    ) {
        // Only a failure of the main document counts. For example, if currentUrl is the page URL
        // and an image request fails, the URLs differ and nothing is reported. Any matching
        // failure is reported as NO_INTERNET_CONNECTION, whatever its cause.
        if (currentUrl == request?.url?.toString()) {
            errorHandler(MultiPurposeWebView.Error.NO_INTERNET_CONNECTION)
        }
    }

    private fun checkIsValidUrl(uri: Uri?): Boolean {
        // Non-special URLs pass straight through as valid.
        if (!UrlRules.isSpecialUrl(uri.toString())) return true

        // A special URL always returns false. A disallowed one is sent to the redirect handler or
        // closes the view, while an allowed one triggers no callback.
        if (!UrlRules.isAllowed(uri)) {
            if (UrlRules.isRedirect(uri)) {
                uri?.let { redirectHandler(it) }
            } else closeHandler()
        }
        return false
    }

    /**
     * Passed to the interceptor as a reference to the base-class request handling, which cannot
     * otherwise be called from outside this override.
     */
    internal fun parentFunction(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    // region WebViewClient Overrides
    @SuppressLint("IntentReset")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        val deepLinkPrefix = StringDecoder.decode(15862)
        if (overrideUrlHandler != null) {
            return overrideUrlHandler!!.invoke(request?.url)
        }
        // Reset in the finally below, or at once when the URL is not to be handled here.
        loadingHandler.invoke(true)
        // Invalid or special URLs end loading immediately. Valid ones are routed by their content
        // below, and every path returns true, so the WebView never navigates by itself here.
        if (checkIsValidUrl(request?.url)) {
            val link = request?.url.toString()
            // With a null view nothing is routed, and the loading state set above stays on until a
            // later callback such as onPageFinished clears it.
            view?.let {
                try {
                    // The branches are tested in order, so a link that matches several decoded
                    // markers takes the first branch that matches.
                    if (link.contains(StringDecoder.decode(15863))) {
                        val emailIntent = Intent(StringDecoder.decode(15865))
                        emailIntent.data = Uri.parse(link)

                        context.startActivity(emailIntent)
                    } else if (link.contains(StringDecoder.decode(15866)) || link.contains(StringDecoder.decode(15868)) || link.contains(StringDecoder.decode(15869)) || link.contains(StringDecoder.decode(15870))) {
                        val intent = Intent(StringDecoder.decode(15867))
                        intent.data = Uri.parse(link)

                        context.startActivity(intent)
                    } else if (link.contains(deepLinkPrefix)) {
                        val intent = Intent(StringDecoder.decode(15867))
                        var deepLinkPostfix: String
                        val indexOfValueQuestionMark = link.indexOf('?')

                        if (indexOfValueQuestionMark == -1) {
                            // Drops the first four characters of the link. When there is a query,
                            // the postfix also stops before '?': for example, '?' at index 20
                            // keeps characters 4 to 19.
                            deepLinkPostfix = link.substring(4)
                        } else {
                            deepLinkPostfix =
                                link.substring(4, indexOfValueQuestionMark)

                            val uri = Uri.parse(link)
                            val extras = uri.query

                            //check for extras
                            if (extras?.contains(StringDecoder.decode(15872)) == true) {
                                intent.putExtra(
                                    StringDecoder.decode(15873),
                                    extras.substring(5),
                                )
                            }
                        }

                        // The data is rebuilt from the prefix plus the postfix, so the query is
                        // not carried in the intent data.
                        intent.data = Uri.parse(deepLinkPrefix + deepLinkPostfix)
                        intent.putExtra(StringDecoder.decode(15874), deepLinkPostfix)
                        intent.type = StringDecoder.decode(15875)

                        context.startActivity(intent)
                    } else {
                        // A link to the page already shown does nothing. Any other link goes to
                        // the link handler instead of being loaded by the WebView.
                        if (currentUrl != link) {
                            linkClickedHandler?.let { it(link) }
                        }
                    }
                } catch (exception: Exception) {
                } finally {
                    loadingHandler.invoke(false)
                }
            }
        } else loadingHandler.invoke(false)
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        currentUrl = url
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Clears a loading state that shouldOverrideUrlLoading may have left on.
        loadingHandler.invoke(false)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        handleErrorIfWholePageLoadFails(request)
        super.onReceivedError(view, request, error)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        handleErrorIfWholePageLoadFails(request)
        super.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?,
    ) {
        // Every SSL error cancels the load without calling errorHandler.
        handler?.cancel()
    }
    // end region WebViewClient

    // region HTTP Override
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        // When enabled, the interceptor receives parentFunction as the base handling and this
        // method then returns null. Otherwise the base result is returned.
        if (shouldInterceptRequests)
            httpHandler.intercept(this::parentFunction, view, request)
        else return super.shouldInterceptRequest(view, request)
        return null
    }

    /**
     * Calling this again replaces the previous hook.
     */
    fun hookShouldOverrideUrlLoading(overrideUrlHandler: (Uri?) -> Boolean) {
        this.overrideUrlHandler = overrideUrlHandler
    }
    // end region HTTP Override
}
