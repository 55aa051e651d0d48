/*
 * Keeps composable lambdas for the popup screen code in nested singleton objects, so each lambda
 * is created once and shared rather than rebuilt at every use.
 */
package com.sc.ui_components.popupscreen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import res.R
import strings2.StringDecoder

object ComposableSingletons {
  object PopupScreenKt {
    /**
     * Back arrow icon whose test tag and content description both come from StringDecoder.
     */
    internal val backIcon: @Composable () -> Unit = {
      Icon(
          modifier = Modifier.testTag(StringDecoder.decode(3289)),
          painter = painterResource(R.drawable.ic_arrow_back),
          contentDescription = StringDecoder.decode(3290),
          tint = Color.f(),
      )
    }

    /**
     * Renders nothing.
     */
    internal val emptySlot: @Composable () -> Unit = {
    }
  }

  object PopupScreenViewKt {
    // Placeholder shown until setContent is called
    internal val emptyContent: @Composable () -> Unit = {
    }
  }
}
