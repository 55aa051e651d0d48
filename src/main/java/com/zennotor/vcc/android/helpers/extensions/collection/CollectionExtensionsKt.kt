/*
 * Extensions that keep leading elements while a predicate holds and also keep the first element
 * that fails it, for sequences, every primitive array, arrays, iterables and text. Each version
 * carries a flag holding the previous element's predicate result, so an element is kept only when
 * the element before it passed. For example, [1, 2, 5, 3] with `it < 4` gives [1, 2, 5]. The list
 * versions build a new mutable list, the text versions return a prefix, and empty input gives an
 * empty result.
 */
package com.zennotor.vcc.android.helpers.extensions.collection

// Like takeWhile, but the first element that fails the predicate is taken as well
inline fun <T> Sequence<T>.takeWhileInclusive(crossinline predicate: (T) -> Boolean): Sequence<T> {
    // The first element is always kept because no element comes before it to fail.
    var shouldContinue = true
    // The lambda passes the previous result to takeWhile and stores the current one, so takeWhile
    // stops one element after the first failure and the failing element is included.
    return takeWhile { element -> shouldContinue.also { shouldContinue = predicate(element) } }
}

inline fun <T> Array<T>.takeWhileInclusive(predicate: (T) -> Boolean): List<T> {
    val list = mutableListOf<T>()
    var shouldContinue = true
    for (element in this) {
        // The predicate runs before the flag check, so it is also called on the element just after
        // the first failure, which is then dropped; with [1, 2, 5, 3] and `it < 4` it sees 3 but 3
        // is not added.
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun ByteArray.takeWhileInclusive(predicate: (Byte) -> Boolean): List<Byte> {
    val list = mutableListOf<Byte>()
    var shouldContinue = true
    for (element in this) {
        // As in the other array versions, the predicate also runs on the element after the first
        // failure, which is not kept.
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun ShortArray.takeWhileInclusive(predicate: (Short) -> Boolean): List<Short> {
    val list = mutableListOf<Short>()
    var shouldContinue = true
    for (element in this) {
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

/**
 * The body matches the other array versions, but without inline the lambda cannot make a non-local
 * return.
 */
fun IntArray.takeWhileInclusive(predicate: (Int) -> Boolean): List<Int> {
    val list = mutableListOf<Int>()
    var shouldContinue = true
    for (element in this) {
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun LongArray.takeWhileInclusive(predicate: (Long) -> Boolean): List<Long> {
    val list = mutableListOf<Long>()
    var shouldContinue = true
    for (element in this) {
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun FloatArray.takeWhileInclusive(predicate: (Float) -> Boolean): List<Float> {
    val list = mutableListOf<Float>()
    var shouldContinue = true
    for (element in this) {
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun DoubleArray.takeWhileInclusive(predicate: (Double) -> Boolean): List<Double> {
    val list = mutableListOf<Double>()
    var shouldContinue = true
    for (element in this) {
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun BooleanArray.takeWhileInclusive(predicate: (Boolean) -> Boolean): List<Boolean> {
    val list = mutableListOf<Boolean>()
    var shouldContinue = true
    for (element in this) {
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun CharArray.takeWhileInclusive(predicate: (Char) -> Boolean): List<Char> {
    val list = mutableListOf<Char>()
    var shouldContinue = true
    for (element in this) {
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun <T> Iterable<T>.takeWhileInclusive(predicate: (T) -> Boolean): List<T> {
    val list = mutableListOf<T>()
    var shouldContinue = true
    for (element in this) {
        // The predicate also runs on the element after the first failure, so it is evaluated at
        // most once more than there are kept elements.
        val result = predicate(element)
        if (!shouldContinue) break
        list += element
        shouldContinue = result
    }
    return list
}

inline fun CharSequence.takeWhileInclusive(predicate: (Char) -> Boolean): CharSequence {
    var shouldContinue = true
    for (index in indices) {
        val element = this[index]
        val result = predicate(element)
        if (!shouldContinue) {
            // index is the position just past the first failing character, so that character is
            // included in the prefix.
            return subSequence(0, index)
        }
        shouldContinue = result
    }
    // Reached when no character failed or only the last one did, so the whole sequence is returned
    // as a subsequence.
    return subSequence(0, length)
}

inline fun String.takeWhileInclusive(predicate: (Char) -> Boolean): String {
    var shouldContinue = true
    for (index in indices) {
        val element = this[index]
        val result = predicate(element)
        if (!shouldContinue) {
            return substring(0, index)
        }
        shouldContinue = result
    }
    // Returns the receiver itself when every character is kept, so no new string is made.
    return this
}
