package handlers

import android.content.Context
import cache.CacheManager
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

/** The SDK's cache route: the jobs of the app's CacheManager, named by the "action" argument. */
class CacheHandler(context: Context, executor: ExecutorService) : CacheManager(context, executor, null) {
    fun setActivityBinding(binding: ActivityPluginBinding?) = setBinding(binding)

    override fun handle(call: MethodCall, result: MethodChannel.Result) =
        super.handle(MethodCall(call.argument<String>("action")!!, call.arguments), result)
}
