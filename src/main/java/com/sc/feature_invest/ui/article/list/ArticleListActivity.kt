/*
 * Hosts the article list screen. It reads two string extras from the launching intent and passes
 * them to the view model, then inflates a layout and sets Compose content that renders
 * ArticleNavigation inside the app theme. The login, deeplink and message callbacks hand off to an
 * injected bridge and close the activity, while the back callbacks only finish it.
 */
package com.sc.feature_invest.ui.article.list

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView

import com.sc.connectivity.invest.InvestCallOutsideCommunicateBridge
import com.sc.feature_invest.R
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.ui.article.ArticleNavigation
import com.sc.ui.proton.theme.ProtonComposeTheme

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import strings2.StringDecoder

class ArticleListActivity : AppCompatActivity() {

    private val viewModel: ArticleListViewModel by viewModel()
    private val cnCountryCommunicateBridge: InvestCallOutsideCommunicateBridge by inject()

    /**
     * The feature type falls back to a decoded default when its extra is absent, while the filter
     * condition data is passed on even when null; the type is set before the filter data is
     * initialised.
     */
    private fun setViewModelData() {
        val filterConditionData = intent.getStringExtra(StringDecoder.decode(47187))
        val articleFeatureType =
            intent.getStringExtra(StringDecoder.decode(47186)) ?: StringDecoder.decode(12519)
        viewModel.setArticleFeatureType(articleFeatureType)
        viewModel.initArticleFilterConditionData(filterConditionData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Runs before setContentView and setContent, so view model state is seeded before any UI
        // is built.
        setViewModelData()
        setContentView(R.layout.fragment_article_list)
        // The non-null assertion throws if the inflated layout has no view with this id.
        val composeView = findViewById<ComposeView>(R.id.compose_view_article_list)!!
        composeView.setContent {
            ProtonComposeTheme {
                // The message callback finishes the activity before calling the bridge, whereas
                // the login and deeplink callbacks call the bridge first.
                ArticleNavigation(
                    isLogin = InvestPageDataSource.isLogin,
                    onClickLogin = {
                        cnCountryCommunicateBridge.jumpToLogin()
                        finish()
                    },
                    onClickDeeplink = {
                        cnCountryCommunicateBridge.deeplinkNavigation(deeplinkUrl = it)
                        finish()
                    },
                    onClickArticleListBackButton = {
                        finish()
                    },
                    onClickMsgButton = {
                        finish()
                        cnCountryCommunicateBridge.jumpToMessagePage()
                    },
                    onListPageBackProcess = {
                        finish()
                    })
            }
        }
    }
}
