package util

/** Small numeric helpers of the HKE views. */
object MathUtils {
    fun min(a: Float, b: Float): Float = kotlin.math.min(a, b)

    fun min(a: Int, b: Int): Int = kotlin.math.min(a, b)
}
