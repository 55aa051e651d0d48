/*
 * Reads typed values from and writes values into String-keyed maps. The read helpers return an
 * empty list or null when a key is missing or holds the wrong type; only requireMapped throws. The
 * write helpers skip null values and empty lists, so those keys stay absent.
 */
package app.contacts.mapping

import strings2.StringDecoder

object MapFields {
    fun readList(map: Map<String, Any?>, key: String, mapper: (Map<*, *>) -> Any?): List<Any?> {
        // Because of type erasure, the cast checks only that the value is a List; its elements
        // reach mapper unchecked.
        val raw = map[key] as? List<Map<*, *>> ?: return emptyList()
        return raw.map { element ->
            mapper(element)
        }
    }

    fun readValue(map: Map<String, Any?>, key: String): Any? = map[key]

    fun readMapped(map: Map<String, Any?>, key: String, mapper: (Map<*, *>) -> Any?): Any? {
        val raw = map[key] as? Map<*, *> ?: return null
        return mapper(raw)
    }

    fun readLong(map: Map<String, Any?>, key: String): Long? {
        // Any Number is accepted and toLong truncates, so 3.9 becomes 3.
        val number = map[key] as? Number ?: return null
        return number.toLong()
    }

    fun requireMapped(map: Map<String, Any?>, key: String, mapper: (Map<*, *>) -> Any?): Any? {
        val raw = map[key] as? Map<*, *>
        // A missing or non-map value throws IllegalArgumentException whose message ends with the
        // key.
        requireNotNull(raw) { StringDecoder.decode(21386) + key }
        return mapper(raw)
    }

    fun writeList(target: MutableMap<String, Any?>, key: String, values: List<Any?>, mapper: (Any?) -> Any?) {
        // An empty list leaves the key absent rather than storing an empty list.
        if (values.isNotEmpty()) {
            target[key] = values.map(mapper)
        }
    }

    fun writeValue(target: MutableMap<String, Any?>, key: String, value: Any?) {
        if (value != null) {
            target[key] = value
        }
    }

    fun writeMapped(target: MutableMap<String, Any?>, key: String, value: Any?, mapper: (Any?) -> Any?) {
        if (value != null) {
            target[key] = mapper(value)
        }
    }

    /**
     * Entries whose key is not a String are dropped.
     */
    fun toPairs(map: Map<*, *>): Map<String, Any?> = map.mapNotNull { (key, value) ->
        (key as? String)?.let { it to value }
    }.toMap()
}
