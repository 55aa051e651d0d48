/*
 * Wraps an Int as a mode, with Primary as 1 and Secondary as 2; toString maps each of these to its
 * own decoded label and every other value to a third label.
 */
package value

import strings2.StringDecoder

/**
 * Operational mode values
 */
@JvmInline
value class Mode constructor(val value: Int) {

    companion object {
        /**
         * Primary mode value
         */
        val Primary: Mode = Mode(1)

        /**
         * Secondary mode value
         */
        val Secondary: Mode = Mode(2)
    }

    override fun toString(): String {
        return when {
            this == Primary -> StringDecoder.decode(56267)
            this == Secondary -> StringDecoder.decode(56268)
            else -> StringDecoder.decode(56269)
        }
    }
}
