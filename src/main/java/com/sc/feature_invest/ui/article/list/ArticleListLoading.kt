/*
 * Shows the shared investment loading animation with the caller's modifier and an empty content
 * block.
 */
package com.sc.feature_invest.ui.article.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sc.feature_invest.ui.common.InvestUiLoadingAnim

@Composable
fun ArticleListLoading(
    modifier: Modifier = Modifier
) {
    InvestUiLoadingAnim(
        modifier = modifier
    ) {
    }
}
