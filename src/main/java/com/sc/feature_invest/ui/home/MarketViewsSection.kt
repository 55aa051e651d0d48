/*
 * Shows a market-views block: a themed title above a horizontal row of two tiles built from one
 * MarketViewsEntity. MarketViewsSection hands the market-view and house-view tile entities to
 * MarketViewsTile. Each tile draws a gradient accent bar beside an image, a description below them
 * and a pill-shaped name label over the image. A click passes the tile's url to onClickTile, and
 * the section maps that call to onClickMarketViews or onClickHouseView.
 */
package com.sc.feature_invest.ui.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import com.sc.core_model.entities.MOVGTileEntity
import com.sc.core_model.entities.MarketViewsEntity
import com.sc.ui.proton.theme.ProtonTypography
import palette.ProtonColors.ColorToken
import texts.InvestLabels
import strings2.StringDecoder

@Composable
fun MarketViewsSection(
    data: MarketViewsEntity,
    onClickMarketViews: () -> Unit,
    onClickHouseView: (String) -> Unit
) {
    // Padding comes before background, so the color fills only the area inside the 15dp side
    // insets.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 15.dp)
            .background(ColorToken.Background.instance.provideColor(ColorToken.Background.id))
    ) {
        Text(
            text = InvestLabels.instance.marketViewsTitle(),
            color = ColorToken.Primary.instance.provideColor(ColorToken.Primary.id),
            style = ProtonTypography.body2.copy(fontSize = 15.sp)
        )

        // The row holds exactly two items. It scrolls only when the two 215dp tiles and the 10dp
        // gap between them, 440dp in all, are wider than the space available.
        LazyRow(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed key keeps each tile's remembered state, such as its image painter, with the
            // same item across recompositions. The market tile's click lambda ignores the url it
            // receives, and that url is left at its default value.
            item(key = StringDecoder.decode(8705)) {
                val marketViewTile = data.marketViewTile
                MarketViewsTile(
                    data = marketViewTile,
                    onClickTile = {
                        onClickMarketViews()
                    }
                )
            }

            // The house tile passes its entity's url explicitly and sets needMarginStart, which
            // puts a 10dp gap after the first tile. Its click forwards the reported url to
            // onClickHouseView.
            item(key = StringDecoder.decode(8706)) {
                val houseViewTile = data.houseViewTile
                val url = data.houseViewTile.url
                MarketViewsTile(
                    data = houseViewTile,
                    url = url,
                    needMarginStart = true,
                    onClickTile = {
                        onClickHouseView(it!!)
                    }
                )
            }
        }
    }
}

/**
 * If the caller omits url, it defaults to a decoded constant. Whatever url holds is the value
 * onClickTile receives on a click.
 */
@Composable
fun MarketViewsTile(
    data: MOVGTileEntity,
    url: String? = StringDecoder.decode(10450),
    needMarginStart: Boolean = false,
    onClickTile: (String?) -> Unit
) {
    // Only the second tile asks for the leading gap, so the house tile gets 10dp and the market
    // tile gets 0dp.
    val start: Dp = if (needMarginStart) {
        10.dp
    } else {
        0.dp
    }
    val roundShape = RoundedCornerShape(9.dp)
    val strokeShape = RoundedCornerShape(9.dp)

    // The start padding is applied before the width, border and clickable. This keeps the gap
    // outside the 215dp tile, its border and its touch area.
    Surface(
        modifier = Modifier
            .padding(start = start)
            .width(215.dp)
            .border(
                width = 1.dp, color = ColorToken.Border.instance.provideColor(ColorToken.Border.id),
                shape = strokeShape
            )
            .clickable {
                onClickTile(url)
            },
        shape = roundShape
    ) {
        // Box stacks its children, so the name label is drawn over the column. The label's 78dp
        // top padding places it inside the 120dp image row. Clip and background then shape the
        // pill, and the inner padding spaces the text inside it.
        Box(modifier = Modifier.fillMaxWidth()) {

            Column(modifier = Modifier.fillMaxWidth()) {

                val image = data.image
                // Coil loads data.image through the composition's image loader and remembers the
                // painter across recompositions.
                val imagePainter = rememberImagePainter(image, imageLoader = LocalImageLoader.current)
                // Each gradient color is rebuilt from its token's value, and the gradient runs top
                // to bottom.
                val gradient = Brush.verticalGradient(
                    listOf(
                        Color(
                            ColorToken.GradientStart.instance.provideColor(
                                ColorToken.GradientStart.id
                            ).value
                        ),
                        Color(
                            ColorToken.GradientEnd.instance.provideColor(
                                ColorToken.GradientEnd.id
                            ).value
                        ),
                    )
                )
                // Both the bar and the image are 120dp tall. With the 109dp description below, the
                // column is 229dp tall.
                Row(modifier = Modifier.height(120.dp)) {
                    // Thin vertical accent bar drawn with the gradient
                    Box(
                        modifier = Modifier
                            .width(3.dp)
                            .height(120.dp)
                            .border(BorderStroke(5.dp, gradient))
                    )
                    // Crop scales the image to fill the width left beside the bar and cuts off any
                    // overflow.
                    Image(
                        contentDescription = StringDecoder.decode(52025),
                        painter = imagePainter,
                        modifier = Modifier.fillMaxWidth().height(120.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                // A fixed 109dp height with 15dp padding on each side leaves 79dp for the
                // description text.
                Text(text = data.description, modifier = Modifier.height(109.dp).padding(15.dp),
                    color = ColorToken.Primary.instance.provideColor(ColorToken.Primary.id),
                    overflow = TextOverflow.Ellipsis,
                    style = ProtonTypography.body2
                )
            }

            // Name label overlapping the bottom of the image
            Text(text = data.name,
                modifier = Modifier
                    .padding(start = 10.dp, top = 78.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(ColorToken.Primary.instance.provideColor(ColorToken.Primary.id))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = ColorToken.OnPrimary.instance.provideColor(ColorToken.OnPrimary.id),
                style = ProtonTypography.body2)
        }
    }

}
