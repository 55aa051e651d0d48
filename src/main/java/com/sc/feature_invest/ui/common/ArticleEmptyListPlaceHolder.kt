/*
 * Draws a rounded, bordered card that stands in for an empty article list, with an image on top
 * and text below. One composable picks between two layouts: a plain empty message, or a
 * filtered-results message with a button that calls back to clear the filter. A preview shows the
 * plain variant. All colours come from ColorProvider theme options, and all strings come from
 * EmptyListStrings.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sc.ui.proton.theme.ProtonTypography

import labels.EmptyListStrings

import resources.Drawables

import strings2.StringDecoder

import app.ui.theme.ColorProvider

/**
 * When onClickClearFilter is null, the card shows only the image and the empty message. The let
 * block ends with Button, which returns Unit rather than null, so the elvis fallback Text is
 * reached only when no callback is passed.
 */
@Composable
fun ArticleEmptyListPlaceHolder(
    modifier: Modifier = Modifier,
    onClickClearFilter: (() -> Unit)? = null
) {
    // The top padding comes first, so the 20dp gap sits outside the border. The clip comes before
    // the border and background, and all three use the same 9dp shape, so the fill and the outline
    // share one rounded outline.
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .clip(RoundedCornerShape(9.dp))
            .border(
                width = 1.dp,
                color = ColorProvider.ThemeResourceColor.ThemeColorOptionW.provideColor(),
                shape = RoundedCornerShape(9.dp),
            )
            .background(ColorProvider.ThemeResourceColor.ThemeColorOptionT.provideColor())
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image is held at a fixed 107 by 122 dp. Crop scales the drawable to cover that box
        // and cuts off whatever spills over.
        Image(
            painter = painterResource(id = Drawables.emptyListImage),
            contentDescription = StringDecoder.decode(7446),
            modifier = Modifier
                .padding(top = 39.dp)
                .width(107.dp)
                .height(122.dp),
            contentScale = ContentScale.Crop,
        )
        // The clear-filter button is only shown when a callback is given
        onClickClearFilter?.let { action ->
            Text(
                text = EmptyListStrings.filteredTitle(),
                style = ProtonTypography.body1,
                color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.provideColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 42.dp, top = 34.dp, end = 42.dp, bottom = 15.dp)
                    .fillMaxWidth(),
            )
            // The title's 15dp bottom padding plus this text's 8dp top padding leave a 23dp gap
            // between the two lines.
            Text(
                text = EmptyListStrings.filteredDescription(),
                style = ProtonTypography.button,
                color = ColorProvider.ThemeResourceColor.ThemeColorOptionN.provideColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = 42.dp, top = 8.dp, end = 42.dp, bottom = 15.dp)
                    .fillMaxWidth(),
            )
            // Modifier order sets the spacing here. The 20dp top padding is applied before
            // fillMaxWidth, and the 15dp side padding after it, so the visible button is the full
            // card width minus 30dp. The 40dp height is applied last and so covers only the
            // visible button.
            Button(
                onClick = { action() },
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth()
                    .padding(
                        start = 15.dp,
                        end = 15.dp,
                        bottom = 15.dp
                    )
                    .height(40.dp),
                enabled = true,
                shape = RoundedCornerShape(27.dp),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    contentColor = ColorProvider.ThemeResourceColor.ThemeColorOptionT.provideColor(),
                    backgroundColor = ColorProvider.ThemeResourceColor.ThemeColorOptionE.provideColor()
                )
            ) {
                // The label colour repeats the contentColor given in buttonColors, so the text
                // matches the button's content colour.
                Text(
                    text = EmptyListStrings.clearFilterLabel(),
                    style = ProtonTypography.button,
                    color = ColorProvider.ThemeResourceColor.ThemeColorOptionT.provideColor(),
                    textAlign = TextAlign.Center,
                )
            }
        } ?: Text(
            text = EmptyListStrings.emptyMessage(),
            style = ProtonTypography.body1,
            color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.provideColor(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(start = 42.dp, top = 34.dp, end = 42.dp, bottom = 15.dp)
                .fillMaxWidth(),
        )
    }
}

@Preview
@Composable
fun FilterListEmptyContentPreview() {
    // No callback is passed here, so the preview renders only the plain empty-message layout.
    ArticleEmptyListPlaceHolder()
}
