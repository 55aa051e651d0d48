package com.sc.feature_invest.ui.webinars_views

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.sc.feature_webview.ui.MultiPurposeWebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import strings2.V_2

/** The webinars page shows its Compose popup whose web view loads the page URL from the intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebinarsWebPageActivityTest {

    private fun find(view: View): MultiPurposeWebView? = when (view) {
        is MultiPurposeWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun loadsThePageUrlInItsWebView() {
        val url = "http://127.0.0.1:8080/webinars"
        val intent = Intent(RuntimeEnvironment.getApplication(), WebinarsWebPageActivity::class.java)
            .putExtra(V_2.a(47184), url)
        val activity = Robolectric.buildActivity(WebinarsWebPageActivity::class.java, intent).setup().get()
        val webView = find(activity.window.decorView)!!
        assertEquals(url, Shadows.shadowOf(webView).lastLoadedUrl)
    }
}
