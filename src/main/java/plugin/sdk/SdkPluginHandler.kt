/*
 * Routes SDK calls to one of four handlers through the key map that MethodRouter declares, with
 * each key a decoded constant. All four handlers share the constructor's context and executor and
 * are built once, when this object is created.
 */
package plugin.sdk

import android.content.Context
import app.provider.HandlerTarget
import app.provider.MethodRouter
import handlers.CacheHandler
import handlers.DataHandler
import handlers.FileHandler
import handlers.NetworkHandler
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import java.util.concurrent.ExecutorService
import strings2.StringDecoder

class SdkPluginHandler(
    val context: Context,
    val executor: ExecutorService,
    @JvmField var activityBinding: ActivityPluginBinding?
) : MethodRouter() {

    // Initialize handlers
    val dataHandler = DataHandler(context, executor, activityBinding)
    /**
     * Unlike dataHandler, these three get no activity binding at construction and only receive one
     * through setActivityBinding.
     */
    val fileHandler = FileHandler(context, executor)
    val cacheHandler = CacheHandler(context, executor)
    val networkHandler = NetworkHandler(context, executor)

    // Register handlers by key
    override val handlers: Map<String, HandlerTarget> = mapOf(
        StringDecoder.decode(64019) to dataHandler,
        StringDecoder.decode(64020) to fileHandler,
        StringDecoder.decode(64021) to cacheHandler,
        StringDecoder.decode(64022) to networkHandler
    )

    /**
     * Set activity binding for handlers that need it
     */
    fun setActivityBinding(binding: ActivityPluginBinding?) {
        // The binding is stored on this object and also pushed to all four handlers, so they stay
        // in step; passing null forwards null to each of them.
        this.activityBinding = binding

        // Update handlers that need activity
        dataHandler.updateActivityBinding(binding)
        fileHandler.setActivityBinding(binding)
        cacheHandler.setActivityBinding(binding)
        networkHandler.setActivityBinding(binding)
    }
}
