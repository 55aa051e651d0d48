/*
 * Draws a loading skeleton for the article detail screen. ArticleDetailLoading chooses the video
 * or normal layout by isVideoArticle and passes on the Brush that InvestUiLoadingAnim gives its
 * content lambda. Each layout emits full-width Spacers with 5dp rounded corners, all filled with
 * that one brush. In every block, padding comes before clip and background, so the bottom gap
 * stays unfilled.
 */
package com.sc.feature_invest.ui.article.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.sc.feature_invest.ui.common.InvestUiLoadingAnim

@Composable
internal fun ArticleDetailLoading(
    isVideoArticle: Boolean,
) {
    InvestUiLoadingAnim { brush ->
        if (isVideoArticle) {
            // The video layout has a large media block first, then a header block, three rows and
            // a tall block.
            VideoArticleDetailContent(brush)
        } else {
            NormalArticleDetailContent(brush)
        }
    }
}

@Composable
fun NormalArticleDetailContent(brush: Brush) {
    // The 73dp header block has a 30dp gap below it, which separates it from the rows.
    Spacer(
        modifier =
            Modifier
                .padding(bottom = 30.dp)
                .fillMaxWidth()
                .height(73.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(brush),
    )
    // Each row is 48dp high plus a 10dp gap, so it takes 58dp, and 15 rows take 870dp.
    repeat(15) {
        Spacer(
            modifier =
                Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(brush),
        )
    }
}

@Composable
fun VideoArticleDetailContent(brush: Brush) {
    // This 204dp block is the first in the video layout and the tallest block but one.
    Spacer(
        modifier =
            Modifier
                .padding(bottom = 30.dp)
                .fillMaxWidth()
                .height(204.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(brush),
    )
    // The second block matches the 73dp header of the normal layout.
    Spacer(
        modifier =
            Modifier
                .padding(bottom = 30.dp)
                .fillMaxWidth()
                .height(73.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(brush),
    )
    // There are only three rows here, because the tall block below fills the rest.
    repeat(3) {
        Spacer(
            modifier =
                Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(brush),
        )
    }
    // The last block is 350dp high and keeps the same 30dp bottom gap.
    Spacer(
        modifier =
            Modifier
                .padding(bottom = 30.dp)
                .fillMaxWidth()
                .height(350.dp)
                .clip(RoundedCornerShape(5.dp))
                .background(brush),
    )
}
