package app.shape

import F.m_2
import F.n_2
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection
import strings2.StringDecoder

/**
 * A class that describes an angle cut corner shape.
 *
 * @property topStart The [CornerSize] applied to the top-start corner.
 * @property topEnd The [CornerSize] applied to the top-end corner.
 * @property bottomEnd The [CornerSize] applied to the bottom-end corner.
 * @property bottomStart The [CornerSize] applied to the bottom-start corner.
 */
class CutCornerShape(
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
        // When all four cuts are zero, a plain rectangle outline is returned instead of an
        // eight-point path.
        if ( topStart + topEnd + bottomStart + bottomEnd == 0.0f ) {
            return Outline.Rectangle( n_2.c( size ) )
        }

        // Each corner is cut by a straight line between two points, each inset by the corner size
        // along its edge. For example, topStart 8 in LTR runs from (0, 8) to (8, 0).
        return Outline.Generic( Path().apply {

            // Top-left corner.
            if ( layoutDirection == LayoutDirection.Ltr ) {
                moveTo( 0f, topStart )
                lineTo( topStart, 0f )

            } else {
                moveTo( 0f, topEnd )
                lineTo( topEnd, 0f )
            }

            // Top-right corner.
            if ( layoutDirection == LayoutDirection.Ltr ) {
                lineTo( m_2.i( size ) - topEnd, 0f )
                lineTo( m_2.i( size ), topEnd )

            } else {
                lineTo( m_2.i( size ) - topStart, 0f )
                lineTo( m_2.i( size ), topStart )
            }

            // Bottom-right corner.
            if ( layoutDirection == LayoutDirection.Ltr ) {
                lineTo( m_2.i( size ), m_2.g( size ) - bottomEnd )
                lineTo( m_2.i( size ) - bottomEnd, m_2.g( size ) )

            } else {
                lineTo( m_2.i( size ), m_2.g( size ) - bottomStart )
                lineTo( m_2.i( size ) - bottomStart, m_2.g( size ) )
            }

            // Bottom-left corner.
            if ( layoutDirection == LayoutDirection.Ltr ) {
                lineTo( bottomStart, m_2.g( size ) )
                lineTo( 0f, m_2.g( size ) - bottomStart )

            } else {
                lineTo( bottomEnd, m_2.g( size ) )
                lineTo( 0f, m_2.g( size ) - bottomEnd )
            }

            // Close path.
            close()
        } )
    }

    /**
     * Return a new CutCornerShape with the provided corner sizes.
     *
     * @param topStart The [CornerSize] applied to the top-start corner.
     */
    override fun copy( topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize,
        bottomStart: CornerSize ): CutCornerShape {
        return CutCornerShape( topStart, topEnd, bottomEnd, bottomStart )
    }

    /**
     * Equality compares the CornerSize objects, not resolved pixel values. A cut shape never
     * equals a rounded one with the same sizes.
     */
    override fun equals( other: Any? ): Boolean {
        if ( this === other ) return true
        if ( other !is CutCornerShape ) return false

        if ( topStart != other.topStart ) return false
        if ( topEnd != other.topEnd ) return false
        if ( bottomEnd != other.bottomEnd ) return false
        if ( bottomStart != other.bottomStart ) return false

        return true
    }

    /**
     * This uses the same four fields as equals, so equal shapes hash alike.
     */
    override fun hashCode(): Int {
        var result = topStart.hashCode()
        result = 31 * result + topEnd.hashCode()
        result = 31 * result + bottomEnd.hashCode()
        result = 31 * result + bottomStart.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(56338) + topStart +
            StringDecoder.decode(56339) + topEnd + StringDecoder.decode(56340) +
            bottomEnd + StringDecoder.decode(56341) + bottomStart + ")"
    }
}
