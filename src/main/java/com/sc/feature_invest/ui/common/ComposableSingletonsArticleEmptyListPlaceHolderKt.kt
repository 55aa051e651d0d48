/*
 * Holds one shared composable lambda that draws a single line of text: the empty-list string from
 * InvestTexts, in the headline4 style and a theme color. The lambda1 field and getLambda1 return
 * the same instance. When the changed flags and the composer allow it, the whole body is skipped.
 * Otherwise the text is drawn between optional trace start and end events.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.text.TextStyle
import com.sc.ui.proton.theme.ProtonTypography
import functions.ThreeArgAction
import strings2.StringDecoder
import texts.InvestTexts
import app.ui.theme.ColorProvider

object `ComposableSingletons$ArticleEmptyListPlaceHolderKt` {
    /**
     * This is a public mutable field, so assigning it changes what getLambda1 returns. Its key
     * 1399817860 is passed to traceEventStart again, so trace events line up with this lambda.
     */
    @JvmField
    var lambda1: ThreeArgAction = ComposableLambdaKt.composableLambdaInstance(
        1399817860, false,
        { _: c0_2, composer: Composer, changed: Int ->
            // Nothing changed and the composer may skip: jump past this group
            if ((changed and 0x51) == 16 && composer.skipping) {
                // For example, changed = 16 gives 16 and 0x51 = 16, so a skipping composer jumps
                // here and the text is not drawn again.
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1399817860, changed, -1, StringDecoder.decode(52015))
                }
                val text = InvestTexts.INSTANCE.emptyListText()
                val style: TextStyle = ProtonTypography.INSTANCE.headline4()
                // The final argument 65530 is 0xFFFA, which clears only bits 0 and 2, the text and
                // color positions. Every other one of the first sixteen positions therefore keeps
                // its default.
                TextKt.Text(
                    text,
                    null,
                    ColorProvider.ThemeResourceColor.ThemeColorOptionT.INSTANCE.color(
                        composer,
                        ColorProvider.ThemeResourceColor.ThemeColorOptionT.STABILITY
                    ),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    )

    fun getLambda1(): ThreeArgAction = lambda1
}
