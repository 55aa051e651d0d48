/*
 * Draws the share menu: a small rounded bar, a title, and a row of two tappable icon-and-label
 * entries that run the caller's WeChat and WeChat Moments callbacks. The three top-level pieces
 * are emitted side by side with no wrapping layout, so the caller's enclosing composable decides
 * how they stack. Only the two entry columns react to taps; the bar and title are static. Colors,
 * texts and typography come from the shared theme objects.
 */
package com.sc.feature_invest.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import colors.ColorTheme
import com.sc.feature_invest.R
import com.sc.ui.proton.theme.ProtonTypography
import texts.InvestTexts

@Composable
fun ShareMenuContent(onClickShareWeChat: () -> Unit, onClickShareWeChatMoment: () -> Unit) {
    // This full-width Column only centers the bar and holds nothing else.
    Column(
        modifier = Modifier
            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 50 by 5 dp strip in the divider color; its 26 dp corner radius is far above the 5 dp
        // height, so the ends come out round.
        Box(
            modifier = Modifier
                .height(5.dp)
                .width(50.dp)
                .clip(RoundedCornerShape(26.dp))
                .background(color = ColorTheme.Option.Divider.color)
        )
    }
    Text(
        text = InvestTexts.Share.title,
        modifier = Modifier.padding(
            start = 20.dp,
            top = 30.dp,
            end = 20.dp
        ).fillMaxWidth(),
        color = ColorTheme.Option.TextPrimary.color,
        style = ProtonTypography.title
    )

    // Start arrangement keeps both entries at the left edge instead of spreading them out, and the
    // 40 dp bottom padding is the menu's last spacing.
    Row(
        modifier = Modifier.padding(
            start = 20.dp,
            top = 30.dp,
            end = 20.dp,
            bottom = 40.dp
        ).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clickable covers the whole column, so tapping either the icon or its label calls
        // onClickShareWeChat.
        Column(
            modifier = Modifier.clickable { onClickShareWeChat() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_account_share_wechat),
                contentDescription = null,
                modifier = Modifier
                    .width(50.dp)
                    .height(50.dp)
            )
            Text(
                text = InvestTexts.Share.weChat,
                modifier = Modifier.padding(top = 7.dp),
                color = ColorTheme.Option.TextSecondary.color,
                style = ProtonTypography.body1_m
            )
        }
        // Padding comes before clickable, so the 30 dp gap from the first entry lies outside this
        // entry's tap area.
        Column(
            modifier = Modifier
                .padding(start = 30.dp)
                .clickable { onClickShareWeChatMoment() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.icon_account_share_wechat_moment),
                contentDescription = null,
                modifier = Modifier
                    .width(50.dp)
                    .height(50.dp)
            )
            Text(
                text = InvestTexts.Share.weChatMoment,
                modifier = Modifier.padding(top = 7.dp),
                color = ColorTheme.Option.TextSecondary.color,
                style = ProtonTypography.body1_m
            )
        }
    }
}
