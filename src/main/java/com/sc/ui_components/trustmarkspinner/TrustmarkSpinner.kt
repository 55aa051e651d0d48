/*
 * Shows loading spinners by hosting a looping Lottie animation view inside Compose through
 * AndroidView. StandardSpinner and WhiteSpinner differ only in their animation asset.
 * StandardWhiteSpinner puts a 120 dp WhiteSpinner on a translucent scrim that swallows taps, and
 * TrustmarkSpinner does the same with the trustmark animation on a coloured surface, with an
 * optional message below. No state is shared, and each call builds its own animation view.
 */
package com.sc.ui_components.trustmarkspinner

import animations.SpinnerAnimations
import app.ui.theme.ColorProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.sc.ui.proton.theme.ProtonTypography
import strings2.StringDecoder

@Composable
fun StandardSpinner(modifier: Modifier = Modifier) {
    // The factory runs only when the view is first created, so the animation is loaded and started
    // once, not on every recomposition.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(SpinnerAnimations.STANDARD)
                // INFINITE keeps the animation looping for as long as the view exists, instead of
                // stopping after one play.
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    )
}

@Composable
fun StandardWhiteSpinner(modifier: Modifier = Modifier) {
    // fillMaxWidth is chained after the caller's modifier, so the scrim always spans the full
    // width.
    Column(
        // The empty click handler keeps touches from reaching the content underneath
        modifier = modifier.fillMaxWidth()
            .background(ColorProvider.ThemeResourceColor.ThemeColorScrim.color.copy(alpha = 0.7f))
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {}
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        WhiteSpinner(Modifier.width(120.dp))
    }
}

@Composable
fun TrustmarkSpinner(
    modifier: Modifier = Modifier,
    description: String? = null,
    color: Color = ColorProvider.ThemeResourceColor.ThemeColorOptionT.color.copy(alpha = 0.7f)
) {
    // The surface always fills the width with its own modifier. The caller's modifier goes to the
    // inner column instead, so sizing passed in does not change the coloured surface.
    Surface(
        modifier = Modifier.fillMaxWidth().semantics { testTag = StringDecoder.decode(55210) },
        color = color
    ) {
        Column(
            modifier = modifier.testTag(StringDecoder.decode(55369)).fillMaxWidth().clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = {}
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AndroidView(
                modifier = Modifier.width(120.dp),
                factory = { context ->
                    LottieAnimationView(context).apply {
                        setAnimation(SpinnerAnimations.TRUSTMARK)
                        repeatCount = LottieDrawable.INFINITE
                        playAnimation()
                    }
                }
            )
            // The safe call plus == true treats both null and "" as no description. In either case
            // the text and its 30 dp gap are skipped, and only the animation shows.
            if (description?.isNotEmpty() == true) {
                Text(
                    modifier = Modifier.padding(top = 30.dp),
                    text = description,
                    style = ProtonTypography.body2.copy(
                        color = ColorProvider.ResourceColor.ResourceColorError.color
                    )
                )
            }
        }
    }
}

/**
 * The modifier is required here, so each caller chooses the size; StandardWhiteSpinner passes a
 * 120 dp width.
 */
@Composable
fun WhiteSpinner(modifier: Modifier) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LottieAnimationView(context).apply {
                setAnimation(SpinnerAnimations.WHITE)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
    )
}
