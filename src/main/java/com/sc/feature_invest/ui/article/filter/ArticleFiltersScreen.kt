/*
 * Shows the article filters in a popup with no close button that stays open on outside clicks.
 * selectIndex goes straight to ArticleFiltersPopupContent. The popup's back press and the
 * content's own back callback both call onBackPressed.
 */
package com.sc.feature_invest.ui.article.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.sc.feature_invest.ui.common.popupScreen
import com.sc.ui.proton.theme.typography
import strings.InvestStrings

@Composable
public fun ArticleFiltersScreen(selectIndex:Int,onBackPressed: () -> Unit = {}) {
    typography {
        popupScreen(
            title = InvestStrings.articleFiltersTitle,
            showCloseButton = false,
            liftTitle = Color.White,
            onBackPressed = {
                onBackPressed()
            },
            dismissOnClickOutside = false,
        ) {
            // The content gets its own back callback, so it can close the popup from inside.
            ArticleFiltersPopupContent(selectIndex,onBackPressed = {
                onBackPressed()
            }

            )
        }
    }
}
