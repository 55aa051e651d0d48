/*
 * Checks how InterceptingWebViewClient reports loading for a tapped link that it does not load:
 * the loading handler has to be called with true and then false.
 */
package com.sc.feature_webview.ui

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import webkit.okhttp.OkHttpWebInterceptor

/** The web view client's handling of tapped links. */
@RunWith(RobolectricTestRunner::class)
class InterceptingWebViewClientTest {

    /**
     * A minimal WebResourceRequest that looks like a tapped main-frame GET with no headers and no
     * redirect. Only the URL varies between calls.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun aSpecialUrlThatIsNotLoadedEndsTheLoading() {
        val client = InterceptingWebViewClient(OkHttpWebInterceptor(OkHttpClient()))
        val loading = mutableListOf<Boolean>()
        client.setLoadingHandler { loading.add(it) }
        client.shouldOverrideUrlLoading(WebView(RuntimeEnvironment.getApplication()), request("tel:123"))
        // Loading is started and then ended, in that order, so the page is not left in a loading
        // state after a tel: link.
        assertEquals(listOf(true, false), loading)
    }
}
