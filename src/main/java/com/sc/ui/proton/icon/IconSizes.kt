package com.sc.ui.proton.icon

import androidx.compose.ui.unit.dp

/** Icon sizes of the Proton design system. */
object IconSizes {
    val defaultSize = 24.dp
}
