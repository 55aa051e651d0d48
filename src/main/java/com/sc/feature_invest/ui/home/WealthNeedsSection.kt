/*
 * Renders a home section with a header row (a title and a "view all" link) followed by tiles built
 * from data.welcomeNeedsEntity. WealthNeedsSection starts AddWealthNeedsTile at index 0, and each
 * call emits one row, then recurses with the next unconsumed index until the list ends. An item
 * whose tileType matches one decoded string becomes a full-width long tile. Any other item becomes
 * the left half of a two-column row, and takes the next item as its right half only when that item
 * has the pairing type. Image sizes come from the screen width, are computed once per row and are
 * passed down to every tile; each tile reports its entity.type through onClickTile.
 */
package com.sc.feature_invest.ui.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberImagePainter
import app.ui.theme.ColorProvider
import com.sc.core_model.entities.WealthNeedsEntity
import com.sc.core_model.entities.WelcomeNeedsItemEntity
import com.sc.ui.proton.theme.ProtonTypography
import com.sc.ui.proton.util.screenAspectRatio
import com.sc.ui.proton.util.screenWidthDp
import strings2.StringDecoder
import strings.InvestStrings

/**
 * Threshold compared with screenAspectRatio in AddShortTile when choosing the label style.
 */
const val uiDesignScreenWidthToHeightRatio = 0.46126762f
/**
 * Fraction of the screen width, in dp, used as the tile image width; a 360 dp screen gives 68
 * after truncation.
 */
const val imageToScreenRatio = 0.1908397f
/**
 * Image height as a fraction of its width; a 68 dp wide image becomes 45 dp tall after truncation.
 */
const val imageHeightToWidthRatio = 0.6666667f

/**
 * Full-width tile with an image and a single-line, ellipsized name; tapping it passes entity.type
 * to onClickTile.
 */
@Composable
private fun AddLongTile(
    entity: WelcomeNeedsItemEntity,
    imageWidth: Int,
    imageHeight: Int,
    onClickTile: (String) -> Unit,
) {
    val image = entity.image

    // The painter loads entity.image through Coil and is remembered across recompositions of this
    // tile.
    val imagePainter = rememberImagePainter(data = image)

    // The top padding comes before the border, so the 10 dp gap sits outside the rounded outline
    // and separates this row from the one above. Clip follows border, so the background is cut to
    // the same 9 dp corners.
    Row(
        modifier =
            Modifier
                .padding(top = 10.dp)
                .border(
                    width = 1.dp,
                    color = ColorProvider.ThemeResourceColor.ThemeColorOptionK.color,
                    shape = RoundedCornerShape(9.dp),
                )
                .clip(shape = RoundedCornerShape(9.dp))
                .background(
                    color = ColorProvider.ThemeResourceColor.ThemeColorOptionT.color,
                )
                .padding(10.dp)
                .fillMaxWidth()
                .clickable { onClickTile(entity.type) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier =
                Modifier
                    .width(imageWidth.dp)
                    .height(imageHeight.dp)
                    .clip(shape = RoundedCornerShape(9)),
            painter = imagePainter,
            contentDescription = StringDecoder.decode(63996),
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier.padding(start = 10.dp).fillMaxWidth(),
            text = entity.name,
            color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.color,
            style = ProtonTypography.body4Medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Lays out one or two short tiles side by side. When rightEntity is null, the left tile still
 * takes only the left half and the right half stays empty.
 */
@Composable
private fun AddMultiTile(
    leftEntity: WelcomeNeedsItemEntity,
    rightEntity: WelcomeNeedsItemEntity?,
    imageWidth: Int,
    imageHeight: Int,
    onClickTile: (String) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // Splits the row in two halves, one per tile.
        val centerGuideline = createGuidelineFromStart(fraction = 0.5f)

        // Both references are created once and reused on recomposition; rightRef is left
        // unattached when there is no right tile.
        val (leftRef, rightRef) = remember { createRefs() }

        // The left tile ends at the guideline and the right one starts there, each filling its
        // half. The 5 dp end and start paddings leave a 10 dp gap between them.
        AddShortTile(
            modifier =
                Modifier
                    .constrainAs(
                        ref = leftRef,
                        constrainBlock = {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(centerGuideline)
                            width = Dimension.fillToConstraints
                        },
                    )
                    .padding(top = 10.dp, end = 5.dp),
            entity = leftEntity,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            onClickTile = onClickTile,
        )

        if (rightEntity != null) {
            AddShortTile(
                modifier =
                    Modifier
                        .constrainAs(
                            ref = rightRef,
                            constrainBlock = {
                                top.linkTo(parent.top)
                                start.linkTo(centerGuideline)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                        )
                        .padding(start = 5.dp, top = 10.dp),
                entity = rightEntity,
                imageWidth = imageWidth,
                imageHeight = imageHeight,
                onClickTile = onClickTile,
            )
        }
    }
}

/**
 * Half-width tile variant whose size comes from the caller's modifier; its name may wrap to two
 * lines before it is ellipsized.
 */
@Composable
private fun AddShortTile(
    modifier: Modifier = Modifier,
    entity: WelcomeNeedsItemEntity,
    imageWidth: Int,
    imageHeight: Int,
    onClickTile: (String) -> Unit,
) {
    val image = entity.image

    val imagePainter = rememberImagePainter(data = image)
    // The caller's modifier is applied first, so the constraint and outer padding from
    // AddMultiTile wrap outside the border and background.
    Row(
        modifier =
            modifier
                .border(
                    width = 1.dp,
                    color = ColorProvider.ThemeResourceColor.ThemeColorOptionK.color,
                    shape = RoundedCornerShape(9.dp),
                )
                .clip(shape = RoundedCornerShape(9.dp))
                .background(
                    color = ColorProvider.ThemeResourceColor.ThemeColorOptionT.color,
                )
                .padding(start = 10.dp, top = 10.dp, end = 6.dp, bottom = 10.dp)
                .fillMaxWidth()
                .clickable { onClickTile(entity.type) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier =
                Modifier
                    .width(imageWidth.dp)
                    .height(imageHeight.dp)
                    .clip(shape = RoundedCornerShape(9)),
            painter = imagePainter,
            contentDescription = StringDecoder.decode(63999),
            contentScale = ContentScale.Crop,
        )
        Text(
            modifier = Modifier.padding(start = 10.dp).fillMaxWidth(),
            text = entity.name,
            color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.color,
            style =
                when {
                    screenAspectRatio(LocalContext.current) >=
                        uiDesignScreenWidthToHeightRatio -> ProtonTypography.body4Medium
                    else -> ProtonTypography.body4Medium
                },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }
}

/**
 * Emits the row starting at index, then recurses for the remainder, so the call depth equals the
 * number of rows. An index at or past the end of the list renders nothing.
 */
@Composable
private fun AddWealthNeedsTile(
    itemEntityList: List<WelcomeNeedsItemEntity>,
    index: Int,
    onClickTile: (String) -> Unit,
) {
    // Truncation to Int happens here and again for the height, so both values round down: a 360 dp
    // screen gives images 68 dp wide and 45 dp tall.
    val tileLongWidth: Int =
        (screenWidthDp(LocalContext.current) * imageToScreenRatio).toInt()

    val tileLongImageHeight: Int = (tileLongWidth * imageHeightToWidthRatio).toInt()

    if (index < itemEntityList.size) {
        val entity = itemEntityList[index]
        // newIndex is index plus the number of items this row consumed: one for a long tile or an
        // unpaired short tile, two for a pair.
        val newIndex =
            when {
                // Items of this type always take a whole row, whatever follows them.
                entity.tileType == StringDecoder.decode(64001) -> {
                    AddLongTile(entity, tileLongWidth, tileLongImageHeight, onClickTile)
                    index + 1
                }

                else -> {
                    // The next item shares the row only if it is of the pairing type.
                    val rightItem: WelcomeNeedsItemEntity? =
                        when {
                            (index + 1 < itemEntityList.size && itemEntityList[index + 1].tileType == StringDecoder.decode(64002)) ->
                                itemEntityList[index + 1]

                            else -> null
                        }

                    AddMultiTile(
                        leftEntity = entity,
                        rightEntity = rightItem,
                        tileLongWidth,
                        tileLongImageHeight,
                        onClickTile,
                    )
                    // Example with types [long, other, pairing, other]: index 0 gives a long row
                    // and returns 1. Index 1 pairs with item 2 and returns 3. Index 3 has no next
                    // item, renders alone and returns 4, which ends the recursion.
                    rightItem?.let { index + 2 } ?: (index + 1)
                }
            }

        if (newIndex < itemEntityList.size) AddWealthNeedsTile(itemEntityList, newIndex, onClickTile)
    }
}

@Composable
fun WealthNeedsSection(
    data: WealthNeedsEntity,
    onClickView: () -> Unit,
    onClickTile: (String) -> Unit,
) {
    // The background is applied after the horizontal padding, so the 15 dp side margins stay
    // uncolored.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(
                    color = ColorProvider.ThemeResourceColor.ThemeColorOptionU.color,
                ),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = InvestStrings.DiscoverMore,
                color = ColorProvider.ThemeResourceColor.ThemeColorOptionA.color,
                style = ProtonTypography.body4Medium.copy(fontSize = 15.sp),
            )
            // Only this label in the header is clickable; it calls onClickView with no arguments.
            Text(
                modifier =
                    Modifier
                        .padding(vertical = 1.dp)
                        .clickable { onClickView() },
                text = InvestStrings.ViewAll,
                color = ColorProvider.ThemeResourceColor.ThemeColorOptionC.color,
                style = ProtonTypography.body3Regular,
            )
        }
        // Tiling always starts from the first item, and onClickTile is forwarded with the tapped
        // entity's type.
        AddWealthNeedsTile(
            data.welcomeNeedsEntity,
            index = 0,
            onClickTile = { onClickTile(it) },
        )
    }
}
