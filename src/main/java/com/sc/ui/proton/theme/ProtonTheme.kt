package com.sc.ui.proton.theme

import res.FontIds
import com.sc.ui.proton.util.ActionKey
import com.sc.ui.proton.util.DpValue

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.google.accompanist.themeadapter.material.createMdcTheme

/**
 * represents the default font family of the app typography
 */
val typography: FontFamily =
    FontFamily(
        Font(FontIds.regularFont),
        Font(FontIds.alternateFont, FontWeight.Medium),
        Font(FontIds.accentFont, FontWeight.Bold)
    )

/**
 * Dimensions for the current screen width; falls back to the medium set.
 */
val LocalAppDimens = staticCompositionLocalOf { ActionKey.mediumDimens() }

/**
 * Applies the Material theme of the app: colors and shapes read from the MDC theme
 * (falling back to the current Material ones), the app typography and dimensions
 * chosen by screen width.
 */
@Suppress("FunctionName")
@Composable
public fun ProtonComposeTheme(content: @Composable () -> Unit) {
    // Colors and shapes come from the Context's MDC theme attributes, and either may be null when
    // that theme does not define them.
    val materialColors = createMdcTheme(
        context = LocalContext.current,
        layoutDirection = LocalLayoutDirection.current
    )
    val themeColors = materialColors.colors
    val themeShapes = materialColors.shapes

    val config = LocalConfiguration.current

    // Bounds are inclusive: up to 320dp is small, 321–480 medium, 481–600 large, wider extra
    // large; a 360dp screen gets medium.
    ProvideDimens(
        dimens =
            if (config.screenWidthDp <= 320) ActionKey.smallDimens()
            else if (config.screenWidthDp <= 480) ActionKey.mediumDimens()
            else if (config.screenWidthDp <= 600) ActionKey.largeDimens() else ActionKey.extraLargeDimens()
    ) {
        // The null fallbacks read the enclosing MaterialTheme, because they are evaluated before
        // this theme is provided.
        MaterialTheme(
            colors = themeColors ?: MaterialTheme.colors,
            typography =
                Typography(
                    defaultFontFamily = typography,
                    h1 = ProtonTypography.headline1,
                    h2 = ProtonTypography.headline2,
                    h3 = ProtonTypography.headline3,
                    h4 = ProtonTypography.headline4,
                    h5 = ProtonTypography.headline5,
                    h6 = ProtonTypography.headline6,
                    body1 = ProtonTypography.body1,
                    caption = ProtonTypography.caption,
                    subtitle1 = ProtonTypography.subtitle1,
                    button = ProtonTypography.button
                ),
            shapes = themeShapes ?: MaterialTheme.shapes
        ) {
            // Read inside the new MaterialTheme, so the content color follows the colors just
            // provided.
            CompositionLocalProvider(
                LocalContentColor provides MaterialTheme.colors.onSurface,
                content = content
            )
        }
    }
}

/**
 * Provides the given dimensions through [LocalAppDimens] to [content].
 */
@Composable
public fun ProvideDimens(dimens: DpValue, content: @Composable () -> Unit) {
    // Keyed remember refreshes the dimens whenever a different set is passed, so later width
    // changes are picked up here.
    val dimensionSet = remember(dimens) { dimens }
    CompositionLocalProvider(LocalAppDimens provides dimensionSet, content = content)
}
