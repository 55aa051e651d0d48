/*
 * Provides one shared composable lambda that draws a fixed run of 45 text items in a single pass.
 * Indexes 0 to 43 are short labels, each built from a decoded prefix plus the index and drawn in
 * label2 style on a rounded 2 dp background. Index 44 is a closing body1 text in a different theme
 * color. The body is skipped when the changed flags and the composer allow it, and trace events
 * are emitted only while tracing is on. lambda1 and getLambda1 hand out the same instance.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.BackgroundKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import com.sc.ui.proton.theme.ProtonTypography
import functions.ClickCallback
import shape.CornerShapes
import strings2.StringDecoder
import app.ui.theme.ColorProvider
import units.DpUnit

object `ComposableSingletons$FlowLayoutKt` {
    /**
     * This mutable public field is what getLambda1 reads. The key 1539697127 also tags the trace
     * events below.
     */
    @JvmField
    var lambda1: ClickCallback = ComposableLambdaKt.composableLambdaInstance(
        1539697127, false,
        { composer: Composer, changed: Int ->
            // Nothing changed and the composer may skip: jump past this group
            if ((changed and 0xb) == 2 && composer.skipping) {
                // With changed = 2, 2 and 0xb = 2, so a skipping composer leaves the whole group
                // alone and none of the 45 items is rebuilt.
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1539697127, changed, -1, StringDecoder.decode(17683))
                }
                var i = 0
                // The loop runs exactly 45 times and the index picks the branch, so the closing
                // text always comes after the 44 labels.
                while (i < 45) {
                    // Only the last index takes this branch. The two branches pass different keys
                    // to composer.U, and each ends with composer.O before the next item.
                    if (i == 44) {
                        composer.U(-1003682799)
                        val style: TextStyle = ProtonTypography.INSTANCE.body1()
                        val color = ColorProvider.ThemeResourceColor.ThemeColorOptionN.INSTANCE.color(
                            composer,
                            ColorProvider.ThemeResourceColor.ThemeColorOptionN.STABILITY
                        )
                        TextKt.Text(
                            StringDecoder.decode(17684),
                            null,
                            color,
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
                            6,
                            0,
                            65530
                        )
                        composer.O()
                    } else {
                        composer.U(-1003472836)
                        // Every label gets a background in the ThemeColorOptionP color, clipped to
                        // a shape with 2 dp rounded corners.
                        val modifier: Modifier = BackgroundKt.background(
                            Modifier,
                            ColorProvider.ThemeResourceColor.ThemeColorOptionP.INSTANCE.color(
                                composer,
                                ColorProvider.ThemeResourceColor.ThemeColorOptionP.STABILITY
                            ),
                            CornerShapes.rounded(DpUnit.of(2f))
                        )
                        // The label is the decoded prefix with the index appended, so i = 7 gives
                        // that prefix followed by 7.
                        val s = StringDecoder.decode(17685) + i
                        val style: TextStyle = ProtonTypography.INSTANCE.label2()
                        // 55288 is 0xD7F8, which clears bits 0, 1, 2, 11 and 13. So text,
                        // modifier, color, overflow and the maxLines value 1 are supplied, while
                        // the other positions up to 15 keep their defaults. Each label is
                        // therefore held to one line.
                        TextKt.Text(
                            s,
                            modifier,
                            ColorProvider.ThemeResourceColor.ThemeColorOptionB.INSTANCE.color(
                                composer,
                                ColorProvider.ThemeResourceColor.ThemeColorOptionB.STABILITY
                            ),
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            TextOverflow.Companion.b(),
                            false,
                            1,
                            0,
                            null,
                            style,
                            composer,
                            0,
                            3120,
                            55288
                        )
                        composer.O()
                    }
                    i++
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    )

    fun getLambda1(): ClickCallback = lambda1
}
