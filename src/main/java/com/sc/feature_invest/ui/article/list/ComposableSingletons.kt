/*
 * Holds the article list screen's composable lambdas as fields of one object, so each is built
 * once instead of on every recomposition. Callers pass them into icon, placeholder, loading-item
 * and tab slots. The placeholder lambda paints with a Brush its caller supplies, and the two tab
 * lambdas draw nothing.
 */
package com.sc.feature_invest.ui.article.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sc.ui.proton.icon.ProtonIcons

/**
 * 这些可组合 lambda 没有捕获任何变量，因此作为单例保存，
 * 可以防止重组期间重复分配。
 */
internal object ComposableSingletons {
    val shareIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = ProtonIcons.IconShare.id
            ), contentDescription = null
        )
    }

    /**
     * 新闻列表在加载时使用的占位内容
     */
    val loadingPlaceholders: @Composable ColumnScope.(Brush) -> Unit = { brush ->
        repeat(6) {
            // Six bars of 149dp plus 10dp bottom padding take 954dp in all; padding comes before
            // clip and background, so the gaps stay unpainted.
            Spacer(
                Modifier
                    .padding(bottom = 10.dp)
                    .fillMaxWidth()
                    .height(149.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .background(brush)
            )
        }
    }

    val backIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(
                id = ProtonIcons.ArrowLeftOverride2.id
            ), contentDescription = null
        )
    }

    /**
     * Height comes from getErrorNoticeMaxHeight, not from a fixed dp value.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        ArticleListLoading(Modifier.height(getErrorNoticeMaxHeight()))
    }

    /**
     * Ignores the tab positions it is given, so no selection indicator appears.
     */
    val emptyTabIndicator: @Composable (List<TabPosition>) -> Unit = {
    }

    /**
     * Draws nothing, leaving the tabs without a divider.
     */
    val emptyTabDivider: @Composable () -> Unit = {
    }
}
