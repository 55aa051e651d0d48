/*
 * Holds the two row lambdas that the article filters popup shows. iconContent draws a
 * counter-clockwise arrow icon followed by the reset label, and textContent draws the confirm
 * label. Both use headline4 text. Because they are var properties, any code with access can
 * replace either lambda.
 */
package com.sc.feature_invest.ui.article.filter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography
import strings.InvestStrings
import tokens.DesignTokens

/**
 * Row contents used by the article filters popup.
 */
internal object ComposableSingletons {
    /**
     * The icon has a null contentDescription, so the reset label text beside it carries the
     * meaning, and 5dp of start padding separates the two.
     */
    var iconContent: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(ProtonIcons.ArrowCounterClockwise.id),
            contentDescription = null,
        )
        Text(
            text = InvestStrings.resetLabel,
            modifier = Modifier.padding(start = 5.dp),
            style = ProtonTypography.headline4,
        )
    }
    /**
     * Only this label sets a colour, taken from the design tokens; the reset row uses the default
     * colours.
     */
    var textContent: @Composable RowScope.() -> Unit = {
        Text(
            text = InvestStrings.confirmLabel,
            color = DesignTokens.Colors.TextColors.label,
            style = ProtonTypography.headline4,
        )
    }
}
