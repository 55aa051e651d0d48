/*
 * Hosts a Compose web-page screen inside a classic Android activity. onCreate first fills four
 * string fields from intent extras through setupArguments, then inflates a layout and hands those
 * fields to HouseViewsWebPageScreen via its ComposeView. Back closes the activity, while login
 * closes it and then asks the injected bridge to open login.
 */
package com.sc.feature_invest.ui.house_views

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.sc.connectivity.invest.InvestCallOutsideCommunicateBridge
import com.sc.feature_invest.R
import com.sc.ui.proton.theme.typography
import org.koin.android.ext.android.inject
import strings2.StringDecoder

class HouseViewsWebPageActivity : AppCompatActivity() {

    /**
     * Koin's inject is lazy, so the bridge is resolved only on first use, when login is tapped.
     */
    private val cnCountryCommunicateBridge: InvestCallOutsideCommunicateBridge by inject()

    private lateinit var url: String
    private lateinit var title: String
    private lateinit var source: String
    private lateinit var channel: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Must run before setContent, because the composition reads the lateinit fields and would
        // throw if they were unset.
        setupArguments()
        setContentView(R.layout.activity_house_views_web_page)
        // The !! throws at startup if the layout has no compose_view.
        findViewById<ComposeView>(R.id.compose_view)!!.setContent {
            typography {
                HouseViewsWebPageScreen(
                    pageUrl = url,
                    title = title,
                    desc = source,
                    imgUrl = channel,
                    onBackPressed = { this.finish() },
                    onClickLogin = {
                        this.finish()
                        cnCountryCommunicateBridge.jumpToLogin()
                    }
                )
            }
        }
    }

    // Reads the page arguments from the launching intent, using a shared fallback when one is missing.
    private fun setupArguments() {
        // Every missing extra falls back to this one value, so no field is left uninitialized.
        val fallback = StringDecoder.decode(62406)
        url = intent.getStringExtra(StringDecoder.decode(47179)) ?: fallback
        title = intent.getStringExtra(StringDecoder.decode(47180)) ?: fallback
        source = intent.getStringExtra(StringDecoder.decode(47181)) ?: fallback
        channel = intent.getStringExtra(StringDecoder.decode(47182)) ?: fallback
    }
}
