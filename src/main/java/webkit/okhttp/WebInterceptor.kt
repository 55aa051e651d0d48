package webkit.okhttp

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import kotlin.reflect.KFunction2

/** Loads a WebView request itself, or hands it to [fallback] (the WebView's own loading). */
interface WebInterceptor {
    fun intercept(
        fallback: KFunction2<WebView?, WebResourceRequest?, WebResourceResponse?>,
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse?
}
