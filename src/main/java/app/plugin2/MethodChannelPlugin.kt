/*
 * Registers a method channel for the engine's lifetime, with calls answered by a ContextHandler
 * built from the application context. Attaching creates the channel and its handler. Detaching
 * removes the handler and drops the channel reference, so a later attach starts with a fresh
 * channel.
 */
package app.plugin2

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import strings2.StringDecoder

internal class MethodChannelPlugin : FlutterPlugin {
    private var channel: MethodChannel? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        attach(binding.binaryMessenger, binding.applicationContext)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        detach()
    }

    private fun attach(messenger: BinaryMessenger, context: Context) {
        channel = MethodChannel(messenger, StringDecoder.decode(16550)).also {
            it.setMethodCallHandler(ContextHandler(context))
        }
    }

    private fun detach() {
        channel?.setMethodCallHandler(null)
        channel = null
    }
}
