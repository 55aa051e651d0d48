/*
 * Draws a full-width rounded, shadowed banner that calls onClickLogin when tapped anywhere on it.
 * The left group shows a check icon beside PreLoginText.title, and the right group shows
 * PreLoginText.description beside a small double caret. Colours come from ColorToken, type from
 * ProtonTypography, and the icon descriptions from StringDecoder.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography
import texts.notice.PreLoginText
import strings2.StringDecoder
import tokens.ColorTokens.ColorToken

@Composable
fun PreLoginNoticeComponent(onClickLogin: () -> Unit = {}) {
    // Shadow and clip share the same 9.dp rounded shape, so the outline, the fill and the press
    // ripple all follow one corner radius. Because clickable comes after clip, the ripple stays
    // inside the rounded corners. SpaceBetween pushes the two inner groups to opposite ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(9.dp))
            .clip(RoundedCornerShape(9.dp))
            .background(ColorToken.Fill.color())
            .clickable(onClick = onClickLogin),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The outer row has no padding, so this group's 7.dp top and bottom padding sets the
        // banner height: a 24.dp icon plus 7 + 7 gives 38.dp.
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 7.dp, bottom = 7.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(ProtonIcons.CheckCircleWhite.id),
                contentDescription = StringDecoder.decode(59431),
                modifier = Modifier.width(24.dp).height(24.dp),
                contentScale = ContentScale.Crop
            )

            Text(
                text = PreLoginText.title,
                modifier = Modifier.padding(start = 8.dp),
                color = ColorToken.Content.color(),
                style = ProtonTypography.body2
            )
        }

        // The caret's 8.dp end padding mirrors the left group's 8.dp start padding, so both ends
        // sit the same distance from the edge.
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = PreLoginText.description,
                modifier = Modifier.padding(end = 4.dp, bottom = 2.dp),
                color = ColorToken.Content.color(),
                style = ProtonTypography.body2,
            )

            // The padding comes before width and height, so the 8.dp size applies to the image
            // alone and the 8.dp end gap lies outside it, giving a 16.dp-wide slot.
            Image(
                painter = painterResource(ProtonIcons.CaretDoubleRightWhite.id),
                contentDescription = StringDecoder.decode(59432),
                modifier = Modifier.padding(end = 8.dp).width(8.dp).height(8.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Renders the banner on white with the default no-op click.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF, showSystemUi = true)
fun PreLoginNoticeComponentPreview() {
    PreLoginNoticeComponent()
}
