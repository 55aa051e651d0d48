/*
 * Draws a stateless webinars block: a heading, a bordered, clickable card with a banner image and
 * title, and a footnote row with a warning icon. From the model it reads only the image and title
 * of data.webinarSectionEntity. The heading and footnote text come from WebinarStrings, and every
 * color comes from a ColorProvider theme option. A tap on the card is passed upward through
 * onClickWebinars, and the Coil image painter is the only remembered state.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import app.ui.theme.ColorProvider
import com.sc.core_model.entities.WealthNeedsEntity
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography
import strings2.StringDecoder
import texts.WebinarStrings

/**
 * The caller decides what a card tap does, and recomposing with a different entity changes the
 * title and the image request.
 */
@Composable
fun WebinarsSection(data: WealthNeedsEntity, onClickWebinars: () -> Unit) {
    val webinarsData = data.webinarSectionEntity
    // The background is applied after the 15dp horizontal padding, so the fill starts inside that
    // inset and leaves the padded edges uncolored.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .background(color = ColorProvider.ThemeResourceColor.ThemeColorOptionU.provideColor())
    ) {
        Text(
            text = WebinarStrings.title(),
            color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.provideColor(),
            style = ProtonTypography.headline5.copy(fontSize = 15.sp)
        )
        // Modifier order matters: the 10dp top padding comes before border and clickable, so the
        // gap above the card is neither outlined nor tappable. The border and the Surface shape
        // share the 9dp corner radius, so the outline follows the clipped corners.
        Surface(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .border(
                    1.dp,
                    ColorProvider.ThemeResourceColor.ThemeColorOptionW.provideColor(),
                    RoundedCornerShape(9.dp)
                )
                .clickable {
                    onClickWebinars()
                },
            shape = RoundedCornerShape(9.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // The painter is remembered across recompositions and loads webinarsData.image
                    // asynchronously, while the banner keeps its fixed 140dp height until the
                    // picture arrives.
                    val painter = rememberImagePainter(data = webinarsData.image)
                    // The bar's 5dp border stroke equals its 5dp width, so the gradient fills the
                    // bar solidly instead of drawing an outline.
                    Row(modifier = Modifier.height(140.dp)) {
                        // Thin gradient accent bar beside the banner image
                        Box(
                            modifier = Modifier
                                .width(5.dp)
                                .height(140.dp)
                                .border(
                                    BorderStroke(
                                        5.dp,
                                        Brush.verticalGradient(
                                            listOf(
                                                ColorProvider.ThemeResourceColor.ThemeColorOptionF.provideColor(),
                                                ColorProvider.ThemeResourceColor.ThemeColorOptionI.provideColor()
                                            )
                                        )
                                    )
                                )
                        )
                        // Row measures the 5dp bar first, so fillMaxWidth here takes only the
                        // width left over. Crop scales the picture to cover that area and trims
                        // whatever overflows.
                        Image(
                            painter = painter,
                            contentDescription = StringDecoder.decode(41466),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(140.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                    // The two padding calls add up: start is 10 + 10 = 20dp, end is 10dp, and top
                    // and bottom are each 10 + 4 = 14dp.
                    Text(
                        text = webinarsData.title,
                        modifier = Modifier
                            .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.provideColor(),
                        style = ProtonTypography.headline5
                    )
                }
            }
        }
        // The footnote sits 5dp below the card, with the 16dp icon centered vertically against the
        // subtitle.
        Row(
            modifier = Modifier
                .padding(top = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(ProtonIcons.WarningCircleGrey.id),
                contentDescription = StringDecoder.decode(4378),
                modifier = Modifier
                    .width(16.dp)
                    .height(16.dp)
            )
            Text(
                text = WebinarStrings.subtitle(),
                modifier = Modifier.padding(start = 5.dp),
                color = ColorProvider.ThemeResourceColor.ThemeColorOptionL.provideColor(),
                style = ProtonTypography.headline6
            )
        }
    }
}
