/*
 * Typed accessors for MethodCall arguments by key. Absent values give null, or, for booleans, a
 * default chosen by the caller.
 */
package app.provider

import io.flutter.plugin.common.MethodCall

internal object MethodArguments {

    fun getString(call: MethodCall, key: String): String? =
        call.argument<String>(key)

    fun getInteger(call: MethodCall, key: String): Int? =
        call.argument<Int>(key)

    /**
     * Accepts a Boolean, or an Int or Long where any non-zero value means true. Non-map arguments,
     * missing keys and other types give the default.
     */
    fun getBoolean(call: MethodCall, key: String, default: Boolean): Boolean {
        val map = call.arguments as? Map<*, *> ?: return default
        return when (val value = map[key]) {
            is Boolean -> value
            is Int -> value != 0
            is Long -> value != 0L
            else -> default
        }
    }

    fun getMap(call: MethodCall, key: String): Map<*, *>? =
        call.argument<Map<*, *>>(key)
}
