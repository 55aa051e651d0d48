/*
 * Wraps the Material Compose buttons in the app's palette colors, a pill shape and a default
 * padding. Each public composable hands its arguments straight to one Material button: Button,
 * TextButton or OutlinedButton. The color parameters are packed into ButtonDefaults.buttonColors,
 * so the Material button picks between the enabled and disabled colors from the enabled flag. The
 * file keeps no mutable state; only the shape and padding values below are shared.
 */
package com.sc.ui.proton.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sc.ui.proton.theme.ProtonTypography
import palette.colors.button.ButtonBackground
import palette.colors.button.ButtonDisabledBackground
import palette.colors.button.ButtonText
import palette.colors.button.DialogButtonText
import palette.colors.text.AccentText
import palette.colors.text.DisabledText
import resources.Drawables

/**
 * The Int overload of RoundedCornerShape takes a percent, so 50 rounds each corner by half the
 * shorter side and the ends come out fully round.
 */
private val pillShape = RoundedCornerShape(50)

/**
 * Used as the default padding by ProtonButton, ProtonOutlineButton and ProtonSecondaryButton, so
 * changing it changes all three.
 */
private val defaultContentPadding = PaddingValues(horizontal = 8.dp, vertical = 10.dp)

/**
 * Filled button. disabledTextColor defaults to the same ButtonText color as the enabled state, so
 * by default only the background marks a disabled button. The elevation, border and shape
 * arguments go to Button unchanged.
 */
@Composable
fun ProtonButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = defaultContentPadding,
    textColor: Color = ButtonText.color(),
    backgroundColor: Color = ButtonBackground.color(),
    disabledTextColor: Color = ButtonText.color(),
    disabledBackgroundColor: Color = ButtonDisabledBackground.color(),
    enabled: Boolean = true,
    border: BorderStroke? = null,
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    buttonShape: Shape = pillShape,
    content: @Composable RowScope.() -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = elevation,
        shape = buttonShape,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledTextColor
        ),
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * Text button with transparent backgrounds by default. It uses buttonColors rather than the
 * text-button defaults, so a caller can still give it a background. Without an interactionSource
 * argument it creates and remembers its own; passing one lets the caller watch its press and focus
 * state.
 */
@Composable
fun ProtonDialogButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = pillShape,
    textColor: Color = DialogButtonText.color(),
    backgroundColor: Color = Color.Transparent,
    disabledTextColor: Color = DisabledText.color(),
    disabledBackgroundColor: Color = Color.Transparent,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledTextColor
        ),
        content = content
    )
}

/**
 * Outlined button whose text defaults to the accent color, with transparent backgrounds in both
 * states.
 */
@Composable
fun ProtonOutlineButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    textColor: Color = AccentText.color(),
    backgroundColor: Color = Color.Transparent,
    disabledTextColor: Color = DisabledText.color(),
    disabledBackgroundColor: Color = Color.Transparent,
    enabled: Boolean = true,
    shape: Shape = pillShape,
    contentPadding: PaddingValues = defaultContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // The outline follows the current text color
    val borderColor = if (enabled) textColor else disabledTextColor

    // The 1dp stroke is rebuilt on each recomposition from borderColor. When enabled turns false,
    // the outline switches to disabledTextColor together with the text.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledBackgroundColor = disabledBackgroundColor,
            disabledContentColor = disabledTextColor
        ),
        contentPadding = contentPadding,
        content = content
    )
}

/**
 * Takes no enabled flag, so it is always enabled. Its colors come from OutlinedButton's defaults,
 * except the label, which sets its own color.
 */
@Composable
fun ProtonSecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = defaultContentPadding,
    text: String
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        // Zero-width border, so no outline is drawn
        border = BorderStroke(0.dp, Color.Transparent),
        contentPadding = contentPadding
    ) {
        // Decorative icon: the null contentDescription makes accessibility services skip it, so
        // the label alone describes the button.
        Icon(
            painter = painterResource(Drawables.secondaryButtonIcon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(Modifier.width(5.dp))
        // The label has a fixed 21dp height and is centered horizontally, 5dp to the right of the
        // 24dp icon.
        Text(
            text = text,
            modifier = Modifier.height(21.dp),
            color = AccentText.color(),
            textAlign = TextAlign.Center,
            style = ProtonTypography.buttonMedium
        )
    }
}

/**
 * Only the shape is set here; colors and padding come from TextButton's defaults.
 */
@Composable
fun ProtonTextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = pillShape,
        content = content
    )
}
