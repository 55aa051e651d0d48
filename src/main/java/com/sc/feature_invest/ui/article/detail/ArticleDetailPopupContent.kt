/*
 * Builds an article popup: a web view filling the space above an optional bottom bar of
 * call-to-action buttons, with a loading overlay drawn over both, plus a disclaimer text that
 * collapses to a few lines with an inline expand label. In the popup, the web view's progress
 * handler drives isWebViewLoading. The bottom bar's CTA callback records the tapped CTA in
 * isPrimary before calling the caller's onClickCtaLink, and the web view's update block picks the
 * page URL or a CTA URL from loadCtaUrlStatus and isPrimary. The disclaimer runs a
 * measure-then-cut loop: the layouts of the text and of the expand label are stored in state, and
 * an effect keyed on them computes where to cut the text and where to draw the label.
 */
package com.sc.feature_invest.ui.article.detail

import app.ui.theme.ColorProvider.ThemeResourceColor
import com.sc.feature_webview.ui.MultiPurposeWebView
import com.sc.ui.proton.theme.ProtonTypography
import constants.UiString
import strings2.StringDecoder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows pageUrl while loadCtaUrlStatus is false and a CTA URL once it is true; the bottom bar
 * stays whenever there is a primary CTA URL or no CTA URL is being shown.
 */
@Composable
fun ArticleDetailPopupContent(
    pageUrl: String,
    primaryCtaLabel: String? = null,
    primaryCtaUrl: String? = null,
    secondaryCtaLabel: String? = null,
    secondaryCtaUrl: String? = null,
    isLogin: Boolean,
    isVideoArticle: Boolean,
    onClickLogin: () -> Unit = {},
    loadCtaUrlStatus: Boolean,
    onClickCtaLink: () -> Unit = {},
    onClickDeeplink: (String) -> Unit = {}
) {
    var isWebViewLoading by remember { mutableStateOf(false) }
    // Set only through the bottom bar's CTA callback; the secondary button passes false, which
    // makes the update block pick secondaryCtaUrl.
    var isPrimary by remember { mutableStateOf(false) }
    // Created during composition and handed to AndroidView's factory, which installs the progress
    // handler and calls setShouldInterceptRequests(false) before returning it.
    val view = MultiPurposeWebView(context = LocalContext.current)

    // The loader stays visible until the page reports 20 percent progress
    val onWebPageLoad: (Int) -> Unit = { progress ->
            isWebViewLoading = progress < 20
            }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Divider(thickness = 1.dp, color = ThemeResourceColor.Divider.color())

        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // weight(1f) gives the web view all the height the bottom bar leaves, so the bar
                // stays at the bottom of the column.
                AndroidView(
                    factory = { context ->
                        view.setOnProgressHandler(onWebPageLoad)
                        view.setShouldInterceptRequests(false)
                        view
                    },
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    update = { webView ->
                        if (loadCtaUrlStatus) {
                            // With loadCtaUrlStatus true the URL follows isPrimary: true loads
                            // primaryCtaUrl, false loads secondaryCtaUrl, and the !! below
                            // requires the chosen one to be non-null.
                            val url = if(isPrimary == true) primaryCtaUrl else secondaryCtaUrl ;
                            webView.loadUrl(url!!)
                        } else {
                            // The update block runs again when the state it reads changes, so
                            // switching loadCtaUrlStatus back to false reloads the article page.
                            webView.loadUrl(pageUrl)
                        }
                    }
                )

                // Example: with loadCtaUrlStatus true and a null or empty primaryCtaUrl the bar is
                // hidden; with loadCtaUrlStatus false it is shown whatever the URLs are.
                if (!primaryCtaUrl.isNullOrEmpty() || !loadCtaUrlStatus) {
                    // The wrapper stores the Boolean from the bar in isPrimary before notifying
                    // the caller, so the value is already set when the update block next reads it.
                    BottomBar(
                        isLogin = isLogin,
                        primaryCtaLabel, primaryCtaUrl,
                        secondaryCtaLabel,
                        secondaryCtaUrl,
                        onClickLogin, onClickDeeplink, onClickCtaLink = { it ->
                            isPrimary = it
                            onClickCtaLink() })
                }
            }

            // Drawn after the column inside the same Box, so the loading content sits on top of
            // the web view and the bottom bar.
            if (isWebViewLoading) {
                ArticleDetailLoading(isVideoArticle = isVideoArticle)
            }
        }
    }
}

/**
 * Lays out one or two rounded 40dp buttons; each tap first checks isLogin and calls onClickLogin
 * for a logged-out user instead of any CTA action.
 */
@Composable
fun BottomBar(isLogin: Boolean, primaryCtaLabel: String? = null, primaryCtaUrl: String? = null, secondaryCtaLabel: String? = null, secondaryCtaUrl: String? = null, onClickLogin: () -> Unit, onClickDeeplink: (String) -> Unit, onClickCtaLink: (Boolean) -> Unit) {
    // A null label falls back to a string from StringDecoder; both labels use the same id, so they
    // share one fallback.
    val primaryCtaLabel = primaryCtaLabel ?: StringDecoder.decode(28636)
    val secondaryCtaLabel = secondaryCtaLabel ?: StringDecoder.decode(28636)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ThemeResourceColor.Surface.color()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The outlined secondary button appears only when secondaryCtaUrl is non-null and
        // non-empty, and its presence also sets the primary button's width.
        val isSecondaryCtaVisible = secondaryCtaUrl.isNullOrEmpty().not()
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeResourceColor.Surface.color())
                .padding(24.dp, 25.dp, 24.dp, 32.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            if (isSecondaryCtaVisible) {
                Button(
                    onClick = {
                              if(isLogin) {
                                  // Passes false to mark the secondary CTA; the popup stores it as
                                  // isPrimary.
                                  onClickCtaLink(false)
                              } else {
                                  onClickLogin()
                              }
                    },
                    modifier = Modifier
                        .padding(end = 7.dp)
                        .weight(0.5f)
                        .fillMaxWidth()
                        .height(40.dp),
                    enabled = true,
                    colors = ButtonDefaults.buttonColors(contentColor = ThemeResourceColor.Primary.color(), backgroundColor = ThemeResourceColor.Surface.color()),
                    shape = RoundedCornerShape(27.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
                    border = BorderStroke(width =  1.dp, color = ThemeResourceColor.Primary.color())
                ) {
                    Text(
                        text = secondaryCtaLabel,
                        style = ProtonTypography.button
                    )
                }
            }

            // With a secondary button each button takes weight 0.5 and the two 7dp paddings leave
            // 14dp between them; alone, the primary takes weight 1f and no start padding.
            Button(
                onClick = {
                    if(isLogin) {
                        // A null primaryCtaUrl is not passed to the callback.
                        primaryCtaUrl?.let { onClickDeeplink(it) }
                    } else {
                        onClickLogin()
                    }
                },
                modifier = Modifier
                    .weight(if (isSecondaryCtaVisible) 0.5f else 1f)
                    .padding(
                        start = if (isSecondaryCtaVisible) 7.dp else 0.dp
                    )
                    .fillMaxWidth()
                    .height(40.dp),
                enabled = true,
                colors = ButtonDefaults.buttonColors(contentColor = ThemeResourceColor.Surface.color(), backgroundColor = ThemeResourceColor.Primary.color()),
                shape = RoundedCornerShape(27.dp),
                elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                Text(
                    text = primaryCtaLabel,
                    style = ProtonTypography.button,
                    color = ThemeResourceColor.Surface.color()
                )
            }
        }
    }
}

/**
 * Collapsed, shows at most minimizedMaxLines lines with an expand label laid over the end of the
 * last line; expanded, shows the whole text followed by a collapse label that collapses it on tap.
 */
@Composable
fun ExpandableDisclaimerText(text: String, minimizedMaxLines: Int = 1) {
    // Keyed on text, so a new text drops any earlier cut; null means the full text with the
    // collapse label is shown.
    var cutText by remember(text) { mutableStateOf<String?>(null) }
    // Not keyed on text, so the expanded state survives a change of text.
    var expanded by remember { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Size of the expand label, set from its onTextLayout; the offset below is where that label is
    // drawn and stays null until the first cut.
    var seeMoreSizeState by remember { mutableStateOf<IntSize?>(null) }
    var seeMoreOffsetState by remember { mutableStateOf<Offset?>(null) }
    val density = LocalDensity.current

    /**
     * resultCallBack sets the expanded state and drops the cut text,
     * textLayoutCallBack stores the latest layout of the text.
     */
    val resultCallBack: (Boolean) -> Unit = {
        expanded = it
        cutText = null
    }

    val textLayoutCallBack: (TextLayoutResult) -> Unit = {
        textLayoutResult = it
    }
    // Reruns whenever the text, the expanded state or either measured layout changes, so the cut
    // follows the latest measurements; when expanded it returns early and leaves cutText null.
    LaunchedEffect(text, expanded, textLayoutResult, seeMoreSizeState) {
        if (expanded) {
            return@LaunchedEffect
        }
        // Cut the collapsed text so that the expand label fits at the end of the last line
        textLayoutResult?.let { textLayout ->
            seeMoreSizeState?.let { seeMoreSizeValue ->
                if (minimizedMaxLines == textLayout.lineCount && textLayout.isLineEllipsized(
                        minimizedMaxLines - 1
                    )
                ) {
                    // Reached only when the layout has exactly minimizedMaxLines lines and the
                    // last one is ellipsized; getLineEnd with visibleEnd true gives the end of the
                    // visible chars, and the +1 is undone by the pre-decrement, so the first index
                    // tried is that line end.
                    var lastCharIndex = textLayout.getLineEnd(minimizedMaxLines - 1, true) + 1

                    var charRect: Rect
                    // Walks back one char at a time until the caret's left edge leaves room for
                    // the label: with a 300px layout and a 60px label it stops at the first index,
                    // from the end, whose left is at most 240px.
                    do {
                        charRect = textLayout.getCursorRect(--lastCharIndex)
                    } while (charRect.left > textLayout.size.width - seeMoreSizeValue.width)

                    // The label goes at that caret, with its bottom aligned to the bottom of the
                    // char's line, so it covers the rest of that line.
                    seeMoreOffsetState = Offset(
                        charRect.left,
                        charRect.bottom - seeMoreSizeValue.height
                    )
                    // Keeps only the chars before that index; the next composition shows this
                    // shorter text without the collapse label.
                    cutText = text.substring(startIndex = 0, endIndex = lastCharIndex)
                }
            }
        }
    }

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .background(ThemeResourceColor.Surface.color())
            .padding(start = 25.dp, top = 15.dp, end = 25.dp)
    ) {
        // With a cut, only the cut text is shown; otherwise the full text is followed by a tagged
        // annotation and the collapse label.
        val annotatedString = cutText?.let {
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = ThemeResourceColor.TextSecondary.color(),
                        fontFamily = ProtonTypography.body2.fontFamily,
                        fontSize = ProtonTypography.body2.fontSize,
                        fontWeight = ProtonTypography.body2.fontWeight,
                        fontStyle = ProtonTypography.body2.fontStyle
                    )
                ) {
                    append(it)
                }
            }
        } ?: buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = ThemeResourceColor.TextSecondary.color(),
                    fontFamily = ProtonTypography.body2.fontFamily,
                    fontSize = ProtonTypography.body2.fontSize,
                    fontWeight = ProtonTypography.body2.fontWeight,
                    fontStyle = ProtonTypography.body2.fontStyle
                )
            ) {
                append(text)
            }

            // Pushed just before the collapse label, so the annotation covers the label through
            // the end of the string.
            pushStringAnnotation(tag = StringDecoder.decode(28639), annotation = StringDecoder.decode(28640))

            withStyle(
                SpanStyle(
                    color = ThemeResourceColor.Primary.color(),
                    fontFamily = ProtonTypography.body2.fontFamily,
                    fontSize = ProtonTypography.body2.fontSize,
                    fontWeight = ProtonTypography.body2.fontWeight,
                    fontStyle = ProtonTypography.body2.fontStyle
                )
            ) {
                append(UiString.collapseText)
            }
        }

        // Line count is unbounded when expanded; a tap collapses only when an annotation with the
        // decoded tag covers the tapped offset, and resultCallBack(false) also clears cutText so
        // the effect can cut again.
        ClickableText(
            text = annotatedString,
            maxLines = if (expanded) Integer.MAX_VALUE else minimizedMaxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = textLayoutCallBack,
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = StringDecoder.decode(48163), start = offset, end = offset)
                    .firstOrNull()?.let { span ->
                        resultCallBack(false)
                    }
            }
        )

        // The expand label is composed while collapsed even before its offset is known: alpha 0
        // keeps it invisible but measured, and its layout size feeds seeMoreSizeState, which
        // triggers the cutting effect.
        if (!expanded) {
            Text(
                text = UiString.expandText,
                color = ThemeResourceColor.Primary.color(),
                style = ProtonTypography.body2,
                modifier = Modifier
                    .then(
                        seeMoreOffsetState?.let { offsetState ->
                            Modifier
                                .offset(
                                    with(density) { offsetState.x.toDp() },
                                    with(density) { offsetState.y.toDp() }
                                )
                        } ?: Modifier
                    )
                    .clickable(onClick = {
                        resultCallBack(true)
                    })
                    .alpha(if (seeMoreOffsetState == null) 0f else 1f)
                    .background(ThemeResourceColor.Surface.color()),
                onTextLayout = { result: TextLayoutResult ->
                    seeMoreSizeState = result.size
                }
            )
        }
    }
}
