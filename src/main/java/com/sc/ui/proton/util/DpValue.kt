/*
 * Wraps a single Dp so it can be passed as an object.
 */
package com.sc.ui.proton.util

import androidx.compose.ui.unit.Dp

class DpValue(val value: Dp)
