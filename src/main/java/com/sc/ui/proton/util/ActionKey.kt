package com.sc.ui.proton.util

import androidx.compose.ui.unit.dp

/**
 * The dimension sets of the Proton theme, one per screen-width class.
 */
object ActionKey {
    fun smallDimens() = DpValue(12.dp)

    fun mediumDimens() = DpValue(16.dp)

    fun largeDimens() = DpValue(20.dp)

    fun extraLargeDimens() = DpValue(24.dp)
}
