/*
 * Holds a message, line-column locations and an optional code; toString writes null when the
 * message or the location list is missing.
 */
package com.sc.core_model

import strings2.StringDecoder

data class ErrorDetails(
    val message: String?,
    val locations: List<Pair<Long, Long>>?,
    val errorCode: String? = null
) {
    override fun toString() =
        ("$message" + StringDecoder.decode(49891) +
                "${locations?.map { (line, column) -> "$line" + StringDecoder.decode(49890) + column }}")
}
