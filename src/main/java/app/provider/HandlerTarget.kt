package app.provider

import io.flutter.plugin.common.MethodChannel

/**
 * One entry of a method router: receives the call (method name without its route prefix) and
 * answers through the result.
 */
interface HandlerTarget : MethodChannel.MethodCallHandler
