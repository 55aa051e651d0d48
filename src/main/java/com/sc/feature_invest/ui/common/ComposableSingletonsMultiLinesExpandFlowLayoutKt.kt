/*
 * Provides one shared composable lambda that draws 45 text items in order. The first 44 are
 * labels, each made of a decoded prefix and its index, drawn in label2 style on a rounded 2 dp
 * background. The last is a single body1 text in the ThemeColorOptionN color. The body is skipped
 * when the changed flags and the composer allow it, and it is wrapped in trace events only while
 * tracing runs. The field lambda1 and getLambda1 return the same instance.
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

object `ComposableSingletons$MultiLinesExpandFlowLayoutKt` {
    /**
     * This public mutable field backs getLambda1. The key 2134164445 is reused as the trace event
     * id, so traces match this lambda.
     */
    @JvmField
    var lambda1: ClickCallback = ComposableLambdaKt.composableLambdaInstance(
        2134164445, false,
        { composer: Composer, changed: Int ->
            // Nothing changed and the composer may skip: jump past this group
            if ((changed and 0xb) == 2 && composer.skipping) {
                // For example, changed = 2 makes changed and 0xb equal 2, so if the composer is
                // skipping, none of the labels is recomposed.
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2134164445, changed, -1, StringDecoder.decode(26773))
                }
                var i = 0
                // The bound 45 is fixed: indexes 0 to 43 become labels and index 44 the closing
                // text, so the order never changes.
                while (i < 45) {
                    // This branch runs once, for the last index. It and the label branch use
                    // different composer.U keys, and both call composer.O before the loop moves
                    // on.
                    if (i == 44) {
                        composer.U(1850844177)
                        val style: TextStyle = ProtonTypography.INSTANCE.body1()
                        val color = ColorProvider.ThemeResourceColor.ThemeColorOptionN.INSTANCE.color(
                            composer,
                            ColorProvider.ThemeResourceColor.ThemeColorOptionN.STABILITY
                        )
                        TextKt.Text(
                            StringDecoder.decode(26774),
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
                        composer.U(1851054140)
                        // The background color comes from ThemeColorOptionP, with a corner radius
                        // of 2 dp on every side.
                        val modifier: Modifier = BackgroundKt.background(
                            Modifier,
                            ColorProvider.ThemeResourceColor.ThemeColorOptionP.INSTANCE.color(
                                composer,
                                ColorProvider.ThemeResourceColor.ThemeColorOptionP.STABILITY
                            ),
                            CornerShapes.rounded(DpUnit.of(2f))
                        )
                        // The index is appended after the decoded prefix, so the first label ends
                        // in 0 and the last in 43.
                        val s = StringDecoder.decode(26775) + i
                        val style: TextStyle = ProtonTypography.INSTANCE.label2()
                        // The mask 55288 is 0xD7F8, with bits 0, 1, 2, 11 and 13 clear. So text,
                        // modifier, color, overflow and maxLines 1 are passed explicitly, and the
                        // other positions up to 15 use their defaults, keeping every label to one
                        // line.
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
