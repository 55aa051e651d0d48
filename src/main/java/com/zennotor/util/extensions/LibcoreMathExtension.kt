/*
 * Forwards sign, max, min and float rounding to java.lang.Math under names with a CORE suffix, and
 * adds a maximum over an int array.
 */
package com.zennotor.util.extensions

fun signCORE(x: Double): Double {
    return Math.signum(x)
}

fun signCORE(x: Float): Float {
    return Math.signum(x)
}

fun maxCORE(first: Int, second: Int): Int {
    return Math.max(first, second)
}

fun maxCORE(first: Float, second: Float): Float {
    return Math.max(first, second)
}

fun maxCORE(first: Long, second: Long): Long {
    return Math.max(first, second)
}

/**
 * Returns null for an empty array; otherwise it scans once from index 1 and keeps the larger
 * value, so [3, 9, 2] yields 9.
 */
fun IntArray.maxCORE(): Int? {
    if (this.isEmpty()) return null
    var max = this[0]
    for (i in 1..this.lastIndex) {
        if (max < this[i]) {
            max = this[i]
        }
    }
    return max
}

fun minCORE(first: Int, second: Int): Int {
    return Math.min(first, second)
}

fun minCORE(first: Float, second: Float): Float {
    return Math.min(first, second)
}

fun minCORE(first: Long, second: Long): Long {
    return Math.min(first, second)
}

/**
 * Halves round up, so 2.5f gives 3 and -2.5f gives -2.
 */
fun Float.roundToIntCORE(): Int {
    return Math.round(this)
}
