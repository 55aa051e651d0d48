/*
 * Draws one card of an article list in Jetpack Compose, with a cropped cover image on the left and
 * the article's text and actions on the right. ArticleListItem splits the card at a vertical
 * guideline placed at itemImageToScreenRatio of the card width. It puts the cover, an optional
 * video badge and ArticleInfo on either side of that line. ArticleInfo passes a callback down to
 * FlowLayout, and that callback sets the card's remembered useMinImageRatio flag, which recomputes
 * the cover height. The publish time goes through timeToDate, which picks one of two lazily built
 * formatters. ArticleListErrorItem and getErrorNoticeMaxHeight are separate helpers for error
 * states.
 */
package com.sc.feature_invest.ui.article.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberImagePainter
import com.sc.core_model.entities.ArticleItemEntity
import com.sc.feature_invest.data.InvestPageDataSource
import com.sc.feature_invest.ui.common.FlowLayout
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography
import colors.ThemeColor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import strings2.StringDecoder

/**
 * Used twice: as the guideline fraction inside the card and as the screen-width fraction in
 * getItemImageWidth.
 */
private const val itemImageToScreenRatio = 0.24f // 图片宽 占 屏幕宽 百分比
/**
 * The cover height is width divided by this ratio, so the max ratio gives the shorter cover; a
 * 96dp wide cover is about 143dp tall here.
 */
private const val itemImageWidthToHeightMaxRatio = 0.67f  // 图片宽 与 图片高 最大比例
/**
 * With this smaller ratio the same 96dp cover grows to about 171dp; the card switches to it once
 * useMinImageRatio becomes true.
 */
private const val itemImageWidthToHeightMinRatio = 0.56f  // 图片宽 与 图片高 最小比例

/**
 * Built on first use and then shared by every timeToDate call that takes the Chinese branch.
 */
private val cnSimpleDateFormat by lazy {
    SimpleDateFormat(StringDecoder.decode(52453), Locale.CHINESE)
}

/**
 * Built on first use and shared by every timeToDate call that takes the non-Chinese branch.
 */
private val enSimpleDateFormat by lazy {
    SimpleDateFormat(StringDecoder.decode(10836), Locale.ENGLISH)
}

@Composable
fun ArticleInfo(
    articleItem: ArticleItemEntity,
    modifier: Modifier,
    onClickShare: (ArticleItemEntity) -> Unit,
    onChangeItemUi: () -> Unit
) {
    // Stacks title, optional description, optional tags, a divider and the time/share row, all
    // inset 15dp on both sides.
    Column(
        modifier = modifier
            .padding(
                horizontal = 15.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题
        Text(
            text = articleItem.title,
            modifier = Modifier.fillMaxWidth(),
            color = ThemeColor.Option.PrimaryText.color,
            style = ProtonTypography.body1,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // 摘要
        if (articleItem.description.isNotEmpty()) {
            // Shown only for a non-empty description and cut to one line, so the text block keeps
            // a steady height next to the cover.
            Text(
                text = articleItem.description,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .fillMaxWidth(),
                color = ThemeColor.Option.SecondaryText.color,
                style = ProtonTypography.body2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // 行为标签
        if (articleItem.tagNames.isNotEmpty()) {
            // onChangeItemUi is handed to FlowLayout unchanged; in ArticleListItem it switches the
            // cover to the taller ratio.
            FlowLayout(
                Modifier.padding(
                    top = 5.dp
                ), onChangeItemUi
            ) {
                // The range is inclusive, so it runs size + 1 times: indexes 0 until size draw tag
                // chips, and the extra pass draws one trailing hint text.
                for (i in 0..articleItem.tagNames.size) {
                    // With three tags, i = 0, 1, 2 draw chips and i = 3 draws the hint, so
                    // tagNames is never indexed out of bounds.
                    if (i == articleItem.tagNames.size) {
                        Text(
                            text = StringDecoder.decode(8236),
                            color = ThemeColor.Option.HintText.color,
                            style = ProtonTypography.body1
                        )
                    } else {
                        // The padding comes before the background, so the 5dp end/bottom gap stays
                        // outside the chip's rounded fill.
                        Column(
                            modifier = Modifier
                                .padding(
                                    end = 5.dp,
                                    bottom = 5.dp
                                )
                                .background(
                                    color = ThemeColor.Option.TagBackground.color,
                                    shape = RoundedCornerShape(2.dp)
                                )
                        ) {
                            Text(
                                text = articleItem.tagNames[i],
                                modifier = Modifier
                                    .padding(
                                        horizontal = 6.dp,
                                        vertical = 2.dp
                                    ),
                                color = ThemeColor.Option.SecondaryText.color,
                                style = ProtonTypography.label1,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }

        //分割线
        Divider(
            Modifier
                .padding(top = 5.dp)
                .fillMaxWidth()
                .height(0.5.dp),
            color = ThemeColor.Option.Outline.color
        )

        //时间、分享按钮
        Row(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 发布时间
            if (articleItem.published.isNotEmpty()) {
                // If wealthNeeds is null, the comparison is false and the English formatter is
                // used.
                val isLanguage = InvestPageDataSource.wealthNeeds?.lang == StringDecoder.decode(3811)
                val time = timeToDate(articleItem.published, isLanguage)
                // Because the row uses SpaceBetween, the time sits at the start and the share
                // button at the end; when either is missing, the other keeps its side.
                Text(
                    text = time,
                    color = ThemeColor.Option.CaptionText.color,
                    style = ProtonTypography.label2,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // 分享
            if (articleItem.articleUrl.isNotEmpty()) {
                // Appears only when the article has a URL; a tap hands the whole item, not just
                // the URL, to onClickShare.
                IconButton(
                    onClick = { onClickShare.invoke(articleItem) },
                    modifier = Modifier
                        .height(16.dp)
                        .width(16.dp)
                ) {
                }
            }
        }
    }
}

@Composable
fun ArticleListErrorItem(
    modifier: Modifier,
    errorMsg: String = StringDecoder.decode(3813)
) {
    // Centres the message in whatever size the caller's modifier gives it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The padding order matters: the outer 15dp stays outside the clipped rounded background,
        // and the 26dp/20dp padding sits inside it around the text.
        Text(
            text = errorMsg,
            modifier = Modifier
                .padding(
                    horizontal = 15.dp
                )
                .clip(RoundedCornerShape(6.dp))
                .background(ThemeColor.Option.Outline.color)
                .padding(
                    horizontal = 26.dp,
                    vertical = 20.dp
                ),
            color = ThemeColor.Option.PrimaryText.color,
            style = ProtonTypography.body2
        )
    }
}


@Composable
fun ArticleListItem(
    isUserLogin: Boolean,
    articleItem: ArticleItemEntity,
    hideTopMargin: Boolean = false,
    hasBottomMargin: Boolean = false,
    onClickShare: (ArticleItemEntity) -> Unit = {},
    onClickArticleItem: (ArticleItemEntity) -> Unit
) {
    // Lets the caller drop the top gap, for example for the first card.
    val topMargin = if (!hideTopMargin) 20.dp else 0.dp
    // 底部大边距
    val bottomMargin = if (!hasBottomMargin) 0.dp else if (isUserLogin) 30.dp else 70.dp

    // The 15dp side padding and the chosen margins sit outside the 10dp rounded surface; with
    // hasBottomMargin set and the user logged out, the bottom gap is 70dp.
    Surface(
        modifier = Modifier
            .padding(
                start = 15.dp,
                top = topMargin,
                end = 15.dp,
                bottom = bottomMargin
            )
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp)
    ) {
        // The whole card is clickable, but the handler below ignores taps when articleUrl is
        // empty.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(ThemeColor.Option.CardBackground.color)
                .clickable {
                    if (articleItem.articleUrl.isNotEmpty()) {
                        onClickArticleItem.invoke(articleItem)
                    }
                }
        ) {
            // The shown code only ever sets this flag to true, so once a card switches to the
            // taller cover it stays that way while remembered.
            var useMinImageRatio by remember { mutableStateOf(false) }
            // 封面与简介的分界线
            val rowGuideline = createGuidelineFromStart(itemImageToScreenRatio)
            // The references are remembered so the same constraint ids are reused across
            // recompositions.
            val (articleCoverRef, videoTagRef, articleInfoRef) = remember { createRefs() }

            // Example: on a 400dp wide screen the width is 96, giving a height of 96 / 0.67 ≈
            // 143.3dp.
            val itemImageWidth = getItemImageWidth().toFloat()
            val scale = if (useMinImageRatio) {
                itemImageWidthToHeightMinRatio
            } else {
                itemImageWidthToHeightMaxRatio
            }
            val itemImageHeight = itemImageWidth / scale

            // The horizontal constraints run from the parent start to the guideline, while the
            // height is set explicitly from the ratio, and Crop fills that box.
            Image(
                painter = rememberImagePainter(
                    data = articleItem.bannerImage
                ),
                contentDescription = StringDecoder.decode(34150),
                modifier = Modifier
                    .constrainAs(articleCoverRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(rowGuideline)
                        width = Dimension.fillToConstraints
                    }
                    .width(itemImageWidth.dp)
                    .height(itemImageHeight.dp),
                contentScale = ContentScale.Crop
            )

            // 视频标签
            if (articleItem.type == StringDecoder.decode(34151)) {
                val painter = painterResource(id = ProtonIcons.VideoPlayerTag.id)

                // Linking all four edges to the cover centres the 30dp badge over it.
                Image(painter = painter,
                    contentDescription = StringDecoder.decode(34152),
                    modifier = Modifier
                        .constrainAs(videoTagRef) {
                            top.linkTo(articleCoverRef.top)
                            start.linkTo(articleCoverRef.start)
                            end.linkTo(articleCoverRef.end)
                            bottom.linkTo(articleCoverRef.bottom)
                        }
                        .width(30.dp)
                        .height(30.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // The info column fills the space from the guideline to the card end and is centred
            // vertically against the cover's top and bottom.
            ArticleInfo(
                articleItem = articleItem,
                modifier = Modifier.constrainAs(articleInfoRef) {
                    start.linkTo(rowGuideline)
                    end.linkTo(parent.end)
                    top.linkTo(articleCoverRef.top)
                    bottom.linkTo(articleCoverRef.bottom)
                    width = Dimension.fillToConstraints
                },
                onClickShare = onClickShare,
                onChangeItemUi = {
                    useMinImageRatio = true
                }
            )
        }
    }
}


//错误提示的最大高度
@Composable
fun getErrorNoticeMaxHeight(): Dp {
    val screenHeightDp = LocalConfiguration.current.screenHeightDp
    // Example: an 800dp tall screen gives 540dp; screens shorter than 260dp give a negative value.
    return screenHeightDp.dp - 260.dp
}

//获取 itemImageWidth
@Composable
fun getItemImageWidth(): Int {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // toInt truncates, so a 411dp wide screen gives 98.64, stored as 98.
    return (screenWidthDp * itemImageToScreenRatio).toInt()
}

private fun timeToDate(time: String, isCNLanguage: Boolean): String {
    // The published string is read as seconds and multiplied by 1000 into milliseconds for Date; a
    // non-numeric string makes toLong throw NumberFormatException.
    val date = Date(time.toLong() * 1000)
    return if (isCNLanguage) {
        cnSimpleDateFormat.format(date)
    } else {
        enSimpleDateFormat.format(date)
    }
}
