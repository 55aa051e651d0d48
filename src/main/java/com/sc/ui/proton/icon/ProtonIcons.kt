/*
 * Names each icon as an enum constant that carries a drawable resource id for callers to load.
 * Every listed constant carries the same id, so an id alone cannot tell two icons apart. Only the
 * constant itself can, through its name or ordinal.
 */
package com.sc.ui.proton.icon

import androidx.annotation.DrawableRes
import res.R

/**
 * The Proton icon set: each icon names its drawable (one placeholder drawable here).
 */
enum class ProtonIcons(@DrawableRes val id: Int) {
    ArrowCounterClockwise(R.drawable.wealth_icon_placeholder),
    ArrowDown(R.drawable.wealth_icon_placeholder),
    ArrowDownGray(R.drawable.wealth_icon_placeholder),
    ArrowLeftOverride2(R.drawable.wealth_icon_placeholder),
    CaretDoubleRightWhite(R.drawable.wealth_icon_placeholder),
    CheckCircleWhite(R.drawable.wealth_icon_placeholder),
    IconBack(R.drawable.wealth_icon_placeholder),
    IconFilter(R.drawable.wealth_icon_placeholder),
    IconMsg(R.drawable.wealth_icon_placeholder),
    IconMsgUnread(R.drawable.wealth_icon_placeholder),
    IconShare(R.drawable.wealth_icon_placeholder),
    VideoPlayerTag(R.drawable.wealth_icon_placeholder),
    WarningCircleGrey(R.drawable.wealth_icon_placeholder),
}
