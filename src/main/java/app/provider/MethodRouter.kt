/*
 * Sends each method call to the HandlerTarget registered under its method name, and replies not
 * implemented when no entry matches.
 */
package app.provider

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

abstract class MethodRouter : HandlerTarget {

    abstract val handlers: Map<String, HandlerTarget>

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val handler = handlers[call.method]
        if (handler != null) {
            handler.onMethodCall(call, result)
        } else {
            result.notImplemented()
        }
    }
}
