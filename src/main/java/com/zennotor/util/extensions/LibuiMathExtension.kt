/*
 * Forwards sign, max, min and float rounding to java.lang.Math under plain names, with the same
 * behaviour as the CORE-suffixed helpers in this package.
 */
package com.zennotor.util.extensions

/**
 * Math.signum returns NaN for NaN, and it keeps a signed zero, so -0.0 gives -0.0.
 */
fun sign(x: Double): Double {
    return Math.signum(x)
}

fun sign(x: Float): Float {
    return Math.signum(x)
}

fun max(first: Int, second: Int): Int {
    return Math.max(first, second)
}

fun max(first: Float, second: Float): Float {
    return Math.max(first, second)
}

fun max(first: Long, second: Long): Long {
    return Math.max(first, second)
}

fun min(first: Int, second: Int): Int {
    return Math.min(first, second)
}

fun min(first: Float, second: Float): Float {
    return Math.min(first, second)
}

fun min(first: Long, second: Long): Long {
    return Math.min(first, second)
}

fun Float.roundToInt(): Int {
    return Math.round(this)
}
