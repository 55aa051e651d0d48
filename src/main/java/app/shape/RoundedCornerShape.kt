package app.shape

import F.b_2
import F.l_2
import F.n_2
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.unit.LayoutDirection
import strings2.StringDecoder

/**
 * A class that describes rounded corner shape.
 *
 * @property topStart The [CornerSize] applied to the top-start corner.
 * @property topEnd The [CornerSize] applied to the top-end corner.
 * @property bottomEnd The [CornerSize] applied to the bottom-end corner.
 * @property bottomStart The [CornerSize] applied to the bottom-start corner.
 */
class RoundedCornerShape(
    topStart: CornerSize,
    topEnd: CornerSize,
    bottomEnd: CornerSize,
    bottomStart: CornerSize
) : CornerBasedShape(topStart, topEnd, bottomEnd, bottomStart) {
    override fun createOutline(
        size: Long,
        topStart: Float,
        topEnd: Float,
        bottomEnd: Float,
        bottomStart: Float,
        layoutDirection: LayoutDirection
    ): Outline {
        // When all four radii are zero, a plain rectangle outline is returned instead of a rounded
        // one.
        if ( topStart + topEnd + bottomEnd + bottomStart == 0.0f ) {
            return Outline.Rectangle( n_2.c( size ) )
        }

        // Logical start/end corners are mapped to physical left/right corners. RTL mirrors
        // horizontally, so top-left takes topEnd and bottom-left takes bottomEnd.
        return Outline.Rounded(
            l_2.c(
                rect = n_2.c( size ),
                topLeft = b_2.b( if ( layoutDirection == LayoutDirection.Ltr ) {
                    topStart

                } else {
                    topEnd
                } ),
                topRight = b_2.b( if ( layoutDirection == LayoutDirection.Ltr ) {
                    topEnd

                } else {
                    topStart
                } ),
                bottomRight = b_2.b( if ( layoutDirection == LayoutDirection.Ltr ) {
                    bottomEnd

                } else {
                    bottomStart
                } ),
                bottomLeft = b_2.b( if ( layoutDirection == LayoutDirection.Ltr ) {
                    bottomStart

                } else {
                    bottomEnd
                } )
            )
        )
    }

    /**
     * Return a new RoundedCornerShape with provided each corner size.
     *
     * @param topStart The [CornerSize] applied at top-start corner.
     * @param topEnd The [CornerSize] applied at top-end corner.
     * @param bottomEnd The [CornerSize] applied at bottom-end corner.
     * @param bottomStart The [CornerSize] applied at bottom-start corner.
     */
    override fun copy(
        topStart: CornerSize,
        topEnd: CornerSize,
        bottomEnd: CornerSize,
        bottomStart: CornerSize
    ) = RoundedCornerShape(
        topStart = topStart,
        topEnd = topEnd,
        bottomEnd = bottomEnd,
        bottomStart = bottomStart
    )

    /**
     * The type check means a RoundedCornerShape never equals a CutCornerShape that has the same
     * corner sizes.
     */
    override fun equals( other: Any? ): Boolean {
        if ( this === other ) return true
        if ( other !is RoundedCornerShape ) return false

        if ( topStart != other.topStart ) return false
        if ( topEnd != other.topEnd ) return false
        if ( bottomEnd != other.bottomEnd ) return false
        if ( bottomStart != other.bottomStart ) return false

        return true
    }

    /**
     * This uses the same four fields, in the same order as equals, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(56677) + topStart +
            StringDecoder.decode(56678) + topEnd +
            StringDecoder.decode(56679) + bottomEnd +
            StringDecoder.decode(56680) + bottomStart + ")"
    }
}
