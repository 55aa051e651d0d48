/*
 * Provides a loading-placeholder shimmer: an infinite transition moves the end point of a
 * horizontal linear gradient back and forth. The resulting brush is handed to content inside a
 * full-size column with a themed background, so callers can paint their placeholder shapes with
 * it.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.ui.theme.ColorProvider

@Composable
fun InvestUiLoadingAnim(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.(brush: Brush) -> Unit
) {
    val linearGradientAnim = rememberInfiniteTransition()
    // Runs from 0 to 1000 over 1000 ms and then back, because RepeatMode.Reverse plays every other
    // cycle backwards. Reading the value here recomposes this function on each change.
    val animPercentFloat by linearGradientAnim.animateFloat(
        0f,
        1000f, // 渐变终点x坐标的动画范围
        infiniteRepeatable(
            animation = tween(
                durationMillis = 1000,
                easing = FastOutLinearInEasing,
            ),
            repeatMode = RepeatMode.Reverse
        )
    )
    val alpha = 0.6f
    // The middle stop is fainter (0.2 against 0.6), so a lighter band moves with the gradient end.
    val colors = listOf(
        ColorProvider.ThemeResourceColor.ThemeColor2.provideColor().copy(alpha = alpha),
            ColorProvider.ThemeResourceColor.ThemeColor2.provideColor().copy(alpha = 0.2f),
            ColorProvider.ThemeResourceColor.ThemeColor2.provideColor().copy(alpha = alpha),
    )
    val brush = Brush.linearGradient(
        // 线性梯度
        colors = colors,
        start = Offset.Zero,
        end = Offset(animPercentFloat, 0f)
    )
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ColorProvider.ThemeResourceColor.ThemeColor67.provideColor())
    ) {
        content(brush)
    }
}
