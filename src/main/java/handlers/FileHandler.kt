package handlers

import android.content.Context
import app.file.FileStorage
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

/** The SDK's file route: the jobs of the app's FileStorage, named by the "action" argument. */
class FileHandler(context: Context, executor: ExecutorService) : FileStorage(context, executor) {
    private var activityBinding: ActivityPluginBinding? = null

    fun setActivityBinding(binding: ActivityPluginBinding?) {
        activityBinding = binding
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) =
        super.handle(MethodCall(call.argument<String>("action")!!, call.arguments), result)
}
