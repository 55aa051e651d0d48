package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/**
 * A shape whose corners are rounded by this radius.
 */
val Dp.circleCornerShape: RoundedCornerShape
    get() = RoundedCornerShape(this)

/**
 * Rounded shapes of the design system.
 */
object RoundedShape {
    fun topCorners(radius: Dp): RoundedCornerShape = RoundedCornerShape(topStart = radius, topEnd = radius)
}
