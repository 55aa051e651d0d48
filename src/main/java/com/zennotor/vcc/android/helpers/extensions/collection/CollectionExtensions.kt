package com.zennotor.vcc.android.helpers.extensions.collection

// Like takeWhile, but also keeps the first element for which the predicate fails.
fun <T> Iterable<T>.takeWhileInclusive(predicate: (T) -> Boolean): List<T> {
    // Each element is tested before the continue flag is checked, so the element right after the
    // first failure is also passed to the predicate. For [1, 2, 5, 3] with it < 3 the result is
    // [1, 2, 5]. An empty input gives an empty list.
    val list = arrayListOf<T>()
    var shouldContinue = true
    for (t in this) {
        val res = predicate(t)
        if (shouldContinue) {
            list.add(t)
            shouldContinue = res
        } else {
            break
        }
    }
    return list
}

// Like takeWhile, but also keeps the first character for which the predicate fails.
fun String.takeWhileInclusive(predicate: (Char) -> Boolean): String {
    var shouldContinue = true
    this.forEachIndexed { index, char ->
        val res = predicate(char)
        if (shouldContinue) {
            shouldContinue = res
        } else {
            // Cuts just after the first failing character. For "ab1c" with isLetter the result is
            // "ab1".
            return this.substring(0, index)
        }
    }
    // Reached when no character fails, or only the last one does, so the whole string comes back.
    return this
}
