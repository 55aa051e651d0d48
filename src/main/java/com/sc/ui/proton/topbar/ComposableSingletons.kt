package com.sc.ui.proton.topbar

import androidx.compose.foundation.layout.c0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the empty composable lambda used by the custom top bar.
 */
public object ComposableSingletons {
  object CustomTopBarKt {
    val lambda =
        composableLambdaInstance(
            -1022692318,
            false
        ) { _: c0_2, composer: Composer, changed: Int ->
          if ((changed and 81) == 16 && composer.skipping) {
            // Skips its group when inputs are unchanged and the composer allows it; the lambda
            // draws nothing either way.
            composer.skipToGroupEnd()
          }
        }
  }
}
