/*
 * Models a corner size fixed in advance rather than scaled to the shape, with equality, hashing
 * and text all derived from the single size value.
 */
package app.shape

import X.d_2
import strings2.StringDecoder

/**
 * An absolute corner size.
 * @param size The size.
 */
internal class AbsoluteCornerSize(
    val size: Float
) : CornerSize {
    /**
     * shapeSize is ignored, so the result depends only on size and density.
     */
    override fun toPx(shapeSize: Long, density: d_2): Float = density.A1( size )

    override fun equals( other: Any? ): Boolean {
        if ( this === other ) return true
        if ( other !is AbsoluteCornerSize ) return false

        if ( !X.h_2.j( size, other.size ) ) return false

        return true
    }

    override fun hashCode(): Int { return X.h_2.k( size ) }

    override fun toString(): String {
        return StringDecoder.decode(56601) + size +
            StringDecoder.decode(56602)
    }
}
