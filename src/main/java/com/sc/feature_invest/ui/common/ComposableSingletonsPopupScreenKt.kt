/*
 * Holds three shared composable lambdas. The first two each load a vector painter from
 * VectorPainterResources, apply two 24 dp SizeKt calls, add a decoded tag with withTag, tint it
 * with the ResourceColor color and draw it as an Icon with a decoded content description. They
 * differ only in the icon entry, the keys and the decoded strings. The third draws nothing and
 * only emits optional trace events. Each lambda is exposed both as a mutable field and through a
 * matching getter.
 */
package com.sc.feature_invest.ui.common

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.codes.CodeTableC
import com.sc.ui_utils.extensions.ModifierExtensionsKt
import functions.ClickCallback
import app.res.vector.VectorPainterResources
import strings2.StringDecoder
import app.ui.theme.ColorProvider
import units.DpUnit

object `ComposableSingletons$PopupScreenKt` {
    /**
     * The key 1044788102 is reused as the trace event id, so traces can be matched to this lambda.
     */
    @JvmField
    var lambda1: ClickCallback = ComposableLambdaKt.composableLambdaInstance(
        1044788102, false,
        { composer: Composer, changed: Int ->
            // Nothing changed and the composer may skip: jump past this group
            if ((changed and 0xb) == 2 && composer.skipping) {
                // For example, changed = 2 gives 2 and 0xb = 2, so a skipping composer does not
                // load or redraw the icon.
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1044788102, changed, -1, StringDecoder.decode(11844))
                }
                val painter: Painter = VectorPainterResources.load(CodeTableC.firstPopupIcon, composer, 0)
                // The chain starts from the empty Modifier and applies both 24 dp size calls
                // before adding the tag, so the tag wraps the sized modifier.
                val modifier: Modifier = ModifierExtensionsKt.withTag(
                    SizeKt.i(
                        SizeKt.y(Modifier, DpUnit.of(24f)),
                        DpUnit.of(24f)
                    ),
                    StringDecoder.decode(11845)
                )
                val tint = ColorProvider.ThemeResourceColor.ResourceColor.INSTANCE.color(
                    composer,
                    ColorProvider.ThemeResourceColor.ResourceColor.STABILITY
                )
                IconKt.Icon(painter, StringDecoder.decode(11846), modifier, tint, composer, 56, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    )

    /**
     * This works the same way as lambda1, but with secondPopupIcon, its own key and its own
     * decoded tag and description strings.
     */
    @JvmField
    var lambda2: ClickCallback = ComposableLambdaKt.composableLambdaInstance(
        -1920929987, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1920929987, changed, -1, StringDecoder.decode(42061))
                }
                val painter: Painter = VectorPainterResources.load(CodeTableC.secondPopupIcon, composer, 0)
                val modifier: Modifier = ModifierExtensionsKt.withTag(
                    SizeKt.i(
                        SizeKt.y(Modifier, DpUnit.of(24f)),
                        DpUnit.of(24f)
                    ),
                    StringDecoder.decode(42062)
                )
                val tint = ColorProvider.ThemeResourceColor.ResourceColor.INSTANCE.color(
                    composer,
                    ColorProvider.ThemeResourceColor.ResourceColor.STABILITY
                )
                IconKt.Icon(painter, StringDecoder.decode(42063), modifier, tint, composer, 56, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    )

    /**
     * The body only opens and closes a trace event, so calling this lambda adds no visible
     * content.
     */
    @JvmField
    var lambda3: ClickCallback = ComposableLambdaKt.composableLambdaInstance(
        -1843095900, false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1843095900, changed, -1, StringDecoder.decode(14667))
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            }
        }
    )

    /**
     * Each getter returns the field's current value, so assigning a new value to a field changes
     * what later getter calls return.
     */
    fun getLambda1(): ClickCallback = lambda1

    fun getLambda2(): ClickCallback = lambda2

    fun getLambda3(): ClickCallback = lambda3
}
