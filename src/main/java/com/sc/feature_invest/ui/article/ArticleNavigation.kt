/*
 * Hosts an animated navigation graph that moves between an article list, a filter screen and an
 * article detail screen. Values travel only as route text: the list callbacks encode article
 * fields and join them with StringDecoder separators, and the detail destination reads them back
 * as typed arguments and decodes them again, so each encoding step on the sending side must stay
 * paired with its decoding step here. A remembered isFloat flag is shared by all three
 * destinations and picks the status bar colour. The list sets it to true before navigating
 * forward, and the filter and detail screens reset it to false before popping back.
 */
package com.sc.feature_invest.ui.article

import androidx.activity.compose.BackHandler
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.sc.core_config.composeutils.LocalActivityModelStoreOwner
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.ui.article.detail.ArticleDetailScreen
import com.sc.feature_invest.ui.article.filter.ArticleFiltersScreen
import com.sc.feature_invest.ui.article.list.ArticleListScreen
import com.sc.feature_invest.ui.article.list.ArticleListViewModel
import app.ui.theme.DefaultStatusBarColor
import app.ui.theme.FloatStatusBarColor
import org.koin.androidx.compose.getViewModel
import strings2.StringDecoder
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * isLogin is not used by the list screen; it is appended to the detail route and read back there.
 * The default view model comes from the owner returned by LocalActivityModelStoreOwner, and the !!
 * throws if that owner is null.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ArticleNavigation(
    isLogin: Boolean,
    onClickLogin: () -> Unit,
    onClickDeeplink: (String) -> Unit,
    newsListViewModel: ArticleListViewModel = getViewModel(viewModelStoreOwner = LocalActivityModelStoreOwner.provideModelStoreOwner()!!),
    onClickArticleListBackButton: () -> Unit,
    onClickMsgButton: () -> Unit,
    onListPageBackProcess: () -> Unit = { }
) {
    val navController = rememberAnimatedNavController()
    val systemUiController = rememberSystemUiController()
    // This is held with remember, so it lasts across recompositions of this function but is not
    // saved or restored with instance state.
    var isFloat by remember { mutableStateOf(false) }

    // This runs on every recomposition, so the status bar follows isFloat whenever it flips. The
    // second argument asks for dark icons only on the default colour, not the float colour.
    if (isFloat) {
        systemUiController.setStatusBarColor(
            FloatStatusBarColor.color, false
        )
    } else {
        systemUiController.setStatusBarColor(
            DefaultStatusBarColor.color,
            true
        )
    }

    // The start destination is the same route string as the first composable, so the list screen
    // is shown first.
    AnimatedNavHost(
        navController = navController,
        startDestination = StringDecoder.decode(13722),
        builder = {
            composable(
                StringDecoder.decode(13722),
                arguments = listOf(
                    navArgument(StringDecoder.decode(13721)) {
                        // With a false default, routes built without this argument still match the
                        // list destination.
                        type = NavType.BoolType
                        defaultValue = false
                    }
                )
            ) {
                // Both forward callbacks set isFloat before calling navigate, so the status bar
                // colour changes along with the transition. For filters, the callback's value is
                // appended straight after a route prefix.
                ArticleListScreen(
                    isUserLogin = InvestPageDataSource.isLogin,
                    viewModel = newsListViewModel,
                    onClickLogin = onClickLogin,
                    onClickFilters = {
                        isFloat = true
                        navController.navigate(StringDecoder.decode(64221) + it)
                    },
                    onClickBackButton = onClickArticleListBackButton,
                    onClickMsgButton = onClickMsgButton,
                    onListPageBackProcess = onListPageBackProcess,
                    onClickArticleItem = { article ->
                        isFloat = true
                        val articleUrl = URLEncoder.encode(article.articleUrl, StringDecoder.decode(64209))
                        val bannerUrl = URLEncoder.encode(article.bannerImage, StringDecoder.decode(64209))
                        val isCollection = article.type == StringDecoder.decode(64210)
                        var primaryCtaUrl = StringDecoder.decode(64211)
                        var primaryCtaLabel = StringDecoder.decode(64211)
                        article.cta.apply {
                            // takeIf keeps only a non-empty URL, and a null or empty one falls
                            // back to the same default as the initial value. URLEncoder turns
                            // spaces into '+' and '/' into '%2F', so "a b/c" becomes "a+b%2Fc" and
                            // stays inside a single route segment.
                            primaryCtaUrl =
                                this.primaryCtaUrl.takeIf { this.primaryCtaUrl.isNullOrEmpty().not() }
                                    ?.let {
                                        URLEncoder.encode(
                                            it,
                                            StringDecoder.decode(64209)
                                        )
                                    } ?: StringDecoder.decode(64211)
                            // The label gets the non-empty check and default, and is encoded with
                            // Uri.encode; the navigation library decodes it when matching the route.
                            primaryCtaLabel =
                                this.primaryCtaLabel.takeIf { this.primaryCtaLabel.isNullOrEmpty().not() }
                                    ?.let { Uri.encode(it) }
                                    ?: StringDecoder.decode(64211)
                        }

                        val articleTitle = URLEncoder.encode(article.title, StringDecoder.decode(64209))
                        val articleDescription = URLEncoder.encode(article.description, StringDecoder.decode(64209))

                        navController.navigate(
                            route = StringDecoder.decode(64212) + articleUrl +
                                    StringDecoder.decode(64213) + articleTitle +
                                    StringDecoder.decode(64213) + articleDescription +
                                    StringDecoder.decode(64213) + bannerUrl +
                                    StringDecoder.decode(64214) + primaryCtaUrl +
                                    StringDecoder.decode(64215) + primaryCtaLabel +
                                    StringDecoder.decode(64213) + isCollection +
                                    StringDecoder.decode(64213) + isLogin,
                            navOptions = null
                        )
                    }
                )
            }
            composable(
                route = StringDecoder.decode(13724),
                arguments = listOf(navArgument(StringDecoder.decode(13723)) {
                    // When the argument is absent, -1 is the index passed to the filter screen;
                    // the read below also falls back to -1 if the arguments bundle is null.
                    defaultValue = -1
                    type = NavType.IntType
                }),
            ) { nav ->
                BackHandler {
                    // System back and the screen's own back callback do the same two steps: reset
                    // isFloat so the list gets the default status bar, then pop.
                    isFloat = false
                    navController.popBackStack()
                }
                val cardItemId = nav.arguments?.getInt(StringDecoder.decode(26957)) ?: -1
                ArticleFiltersScreen(
                    selectIndex = cardItemId,
                    onBackPressed = {
                        isFloat = false
                        navController.popBackStack()
                    }
                )
            }
            composable(
                route = StringDecoder.decode(13732),
                arguments = listOf(
                    navArgument(StringDecoder.decode(13725)) {
                        // Each string argument has a default, so a route missing one of them still
                        // matches and the screen gets that default instead of failing.
                        type = NavType.StringType
                        defaultValue = StringDecoder.decode(27052)
                    },
                    navArgument(StringDecoder.decode(13726)) {
                        type = NavType.StringType
                        defaultValue = StringDecoder.decode(26998)
                    },
                    navArgument(StringDecoder.decode(13727)) {
                        type = NavType.StringType
                        defaultValue = StringDecoder.decode(27083)
                    },
                    navArgument(StringDecoder.decode(13728)) {
                        type = NavType.StringType
                        defaultValue = StringDecoder.decode(27064)
                    },
                    navArgument(StringDecoder.decode(13729)) {
                        // This argument and the next are nullable with a null default; the reads
                        // below replace a missing value with a fallback string, so the detail
                        // screen never receives null for them.
                        type = NavType.StringType
                        defaultValue = null
                        nullable = true
                    },
                    navArgument(StringDecoder.decode(13730)) {
                        type = NavType.StringType
                        defaultValue = null
                        nullable = true
                    },
                    navArgument(StringDecoder.decode(13731)) {
                        // Both boolean arguments default to false. The getBoolean reads below also
                        // fall back to false when the arguments bundle is null.
                        type = NavType.BoolType
                        defaultValue = false
                    },
                    navArgument(StringDecoder.decode(13721)) {
                        type = NavType.BoolType
                        defaultValue = false
                    }

                ),
            ) { backStack ->
                val articleUrl = URLDecoder.decode(
                    backStack.arguments?.getString(StringDecoder.decode(16567))
                        ?: StringDecoder.decode(16566),
                    StringDecoder.decode(16568)
                )
                // The title and description are not passed through URLDecoder. One fixed substring
                // is replaced with another in the raw argument, and a missing value becomes the
                // fallback string.
                val articleTitle =
                    backStack.arguments?.getString(StringDecoder.decode(16569))?.replace(
                        StringDecoder.decode(16570),
                        StringDecoder.decode(16571)
                    ) ?: StringDecoder.decode(16566)
                val articleDescription =
                    backStack.arguments?.getString(StringDecoder.decode(16572))?.replace(
                        StringDecoder.decode(16573),
                        StringDecoder.decode(16574)
                    ) ?: StringDecoder.decode(16566)
                // The banner URL is decoded with the same charset argument as the article URL,
                // reversing the URLEncoder step used when the route was built.
                val articleBannerImageUrl =
                    URLDecoder.decode(
                        backStack.arguments?.getString(StringDecoder.decode(16575))
                            ?: StringDecoder.decode(16566),
                        StringDecoder.decode(16568)
                    )

                // When the argument is missing, the fallback string itself goes through URLDecoder
                // before reaching the screen.
                val primaryCtaUrlDecoding =
                    URLDecoder.decode(
                        backStack.arguments?.getString(StringDecoder.decode(16576))
                            ?: StringDecoder.decode(16566),
                        StringDecoder.decode(16568)
                    )

                // The label is used as the navigation library delivers it. Passing it through
                // URLDecoder as well would also turn any literal '+' in it into a space.
                val primaryCtaLabelDecoding =
                    backStack.arguments?.getString(StringDecoder.decode(16577)) ?: StringDecoder.decode(16566)

                // The route carries the collection flag, and it reaches the detail screen as
                // isVideoArticle.
                val isCollection = backStack.arguments?.getBoolean(StringDecoder.decode(16578)) ?: false
                // This shadows the function's isLogin parameter: the screen gets the value carried
                // in the route, which was captured when the list built it.
                val isLogin = backStack.arguments?.getBoolean(StringDecoder.decode(16579)) ?: false
                // This lambda is shared by the detail screen's back action. It clears isFloat
                // before popping, as the filter screen does.
                val onPopBack = {
                    isFloat = false
                    navController.popBackStack()
                }
                // onClickLogin and onClickDeeplink are passed straight through from the caller.
                // Only back navigation is handled inside this graph.
                ArticleDetailScreen(
                    pageUrl = articleUrl,
                    articleTitle = articleTitle,
                    articleDesc = articleDescription,
                    articleCoverImgUrl = articleBannerImageUrl,
                    primaryCtaUrl = primaryCtaUrlDecoding,
                    primaryCtaLabel = primaryCtaLabelDecoding,
                    isVideoArticle = isCollection,
                    isLogin = isLogin,
                    onBackPressed = { onPopBack() },
                    onClickLogin = onClickLogin,
                    onClickDeeplink = onClickDeeplink
                )
            }
        }
    )
}
