/*
 * Hosts the webinar web page screen in a ComposeView from the activity's layout. onCreate resolves
 * the URL first, then sets both system bar colours and the Compose content. Back closes the
 * activity; login closes it and then asks the injected bridge to open login.
 */
package com.sc.feature_invest.ui.webinars_views

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import colorres.Colors
import com.sc.connectivity.invest.InvestCallOutsideCommunicateBridge
import com.sc.ui.proton.theme.typography
import investres.Ids
import investres.Layouts
import org.koin.android.ext.android.inject
import strings2.StringDecoder

class WebinarsWebPageActivity : AppCompatActivity() {
    private val cnCountryCommunicateBridge: InvestCallOutsideCommunicateBridge by inject()
    private lateinit var pageUrl: String

    // Takes the page URL from the intent extra; without it, from the same-named query parameter of the intent data
    private fun loadPageUrl() {
        val key = StringDecoder.decode(47184)
        val fallback = StringDecoder.decode(39790)
        pageUrl = intent.getStringExtra(key) ?: fallback
        // An extra whose value equals the fallback also leads to the query lookup.
        if (pageUrl == fallback) {
            pageUrl = intent.data?.getQueryParameter(key) ?: fallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent reads pageUrl, since reading an unset lateinit property
        // throws.
        loadPageUrl()
        setContentView(Layouts.activityWebinarsWebPage)
        // The !! throws if the inflated layout has no view with this id.
        val composeView: ComposeView = findViewById<ComposeView>(Ids.composeView)!!
        window.apply {
            statusBarColor = resources.getColor(Colors.systemBarColor)
            navigationBarColor = resources.getColor(Colors.systemBarColor)
        }
        composeView.setContent {
            typography {
                WebinarsWebPageScreen(
                    pageUrl,
                    onBackPressed = { finish() },
                    onClickLogin = {
                        finish()
                        cnCountryCommunicateBridge.jumpToLogin()
                    }
                )
            }
        }
    }
}
