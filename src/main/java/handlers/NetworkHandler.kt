/*
 * Posts a map of three booleans about the active network through postSuccess: connected, wifi and
 * cellular. The call's method and arguments are not read.
 */
package handlers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.provider.BackgroundMethodHandler
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

/** Whether the active network is connected, and whether over wifi or cellular. */
class NetworkHandler(context: Context, executor: ExecutorService) : BackgroundMethodHandler(context, executor) {
    private var activityBinding: ActivityPluginBinding? = null

    fun setActivityBinding(binding: ActivityPluginBinding?) {
        activityBinding = binding
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, caps comes back null and each == true test turns its flag false
        // instead of throwing.
        val caps = manager.getNetworkCapabilities(manager.activeNetwork)
        // connected checks only NET_CAPABILITY_INTERNET, which a network can claim before it has
        // been validated.
        postSuccess(result, mapOf(
            "connected" to (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true),
            "wifi" to (caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true),
            "cellular" to (caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true),
        ))
    }
}
