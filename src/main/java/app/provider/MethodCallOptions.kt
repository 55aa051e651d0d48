package app.provider

import io.flutter.plugin.common.MethodCall

/** The optional string argument [key], null when absent. */
fun MethodCall.optString(key: String): String? = MethodArguments.getString(this, key)

/** The optional boolean argument [key], [default] when absent. */
fun MethodCall.optBoolean(key: String, default: Boolean): Boolean =
    MethodArguments.getBoolean(this, key, default)
