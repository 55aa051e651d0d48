/*
 * Draws an icon from the ProtonIcons set with the Material Icon composable, tinted through a
 * ColorProvider. ProtonIcon loads the painter from the icon's resource id and adds a size to the
 * caller's modifier. ProtonSpinningIcon reuses it and passes a looping rotation angle through the
 * modifier.
 */
package com.sc.ui.proton.icon

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

import app.ui.theme.ColorProvider

@Composable
fun ProtonIcon(
    icon: ProtonIcons,
    modifier: Modifier = Modifier,
    color: ColorProvider = ColorProvider.UnspecifiedColor,
    size: Dp = IconSizes.defaultSize,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
    contentDescription: String? = null,
) {
    // Example: width 24.dp, height unspecified and size 16.dp give an icon 24.dp wide and 16.dp
    // tall.
    Icon(
        painter = painterResource(icon.id),
        contentDescription = contentDescription,
        modifier = modifier.let {
            // An unspecified width or height falls back to size
            val normalSize = Modifier.size(
                if (width != Dp.Unspecified) width else size,
                if (height != Dp.Unspecified) height else size,
            )
            // The size comes after the caller's modifier, so any size the caller already set there
            // constrains it first.
            it.then(normalSize)
        },
        tint = color.provideColor(),
    )
}

@Composable
fun ProtonSpinningIcon(
    icon: ProtonIcons,
    modifier: Modifier = Modifier,
    color: ColorProvider = ColorProvider.UnspecifiedColor,
    size: Dp = IconSizes.defaultSize,
    width: Dp = Dp.Unspecified,
    height: Dp = Dp.Unspecified,
) {
    val infiniteTransition = rememberInfiniteTransition()
    // The angle goes from 0 to 360 at constant speed, one full turn per second, and then restarts
    // at 0.
    val rotation by infiniteTransition.animateFloat(
        0f, 360f,
        infiniteRepeatable(
            tween(1000, easing = LinearEasing),
            RepeatMode.Restart
        )
    )

    ProtonIcon(
        icon = icon,
        modifier = modifier.rotate(rotation),
        color = color,
        size = size,
        width = width,
        height = height,
    )
}
