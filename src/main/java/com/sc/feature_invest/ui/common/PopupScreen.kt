/*
 * Draws a full-screen layer that turns outside taps into a close, with a title bar and the
 * caller's content on a panel that swallows its own taps. Back key, close button and, when
 * allowed, a tap outside the panel all call the same onBackPressed, so the caller decides what
 * closing means.
 */
package com.sc.feature_invest.ui.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sc.ui.proton.icon.ProtonIcon
import com.sc.ui.proton.icon.ProtonIcons
import com.sc.ui.proton.theme.ProtonTypography

/**
 * A screen that pops up over the invest pages: a title bar (the title, a share button when asked for, a close
 * button unless hidden) above the content. Back and the close button call onBackPressed; a tap outside the
 * content does too when dismissOnClickOutside.
 */
@Composable
fun popupScreen(
    title: String,
    showCloseButton: Boolean = true,
    liftTitle: Color = Color.White,
    onBackPressed: () -> Unit,
    onClickShare: () -> Unit = {},
    isShareVisible: Boolean = false,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit
) {
    // Enabled by default, so while this popup is composed it takes the back press ahead of back
    // handlers composed before it.
    BackHandler { onBackPressed() }
    // The full-screen box catches every tap outside the panel, with no ripple; when
    // dismissOnClickOutside is false such taps are still consumed but do nothing.
    Box(
        Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { if (dismissOnClickOutside) onBackPressed() }
            )
    ) {
        // The empty click handler makes the panel consume its own taps, so taps on the title bar
        // or content never reach the outer box and close the popup.
        Column(
            Modifier
                .fillMaxWidth()
                .clickable(interactionSource = MutableInteractionSource(), indication = null, onClick = {})
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(liftTitle)
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the buttons leave, pushing them to the
                // end; a long title is cut to one line with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f).padding(start = 12.dp),
                    style = ProtonTypography.toolbarTitle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                if (isShareVisible) {
                    IconButton(onClick = onClickShare) { ProtonIcon(ProtonIcons.IconShare, size = 24.dp, contentDescription = "share") }
                }
                if (showCloseButton) {
                    // The close button uses the back icon and calls the same onBackPressed as the
                    // back key.
                    IconButton(onClick = onBackPressed) { ProtonIcon(ProtonIcons.IconBack, size = 24.dp, contentDescription = "close") }
                }
            }
            content()
        }
    }
}
