/*
 * Connects a Flutter method channel to a set of handler objects and routes each incoming call to
 * one of them by a name prefix. On engine attach it opens the channel, makes sure the shared
 * thread pool is running, builds each handler with the application context and that pool, and
 * fills the lookup map. onMethodCall then splits the method name, finds the handler and forwards a
 * new call. Activity lifecycle events pass the activity binding, or null when it goes away, to
 * three of the handlers. Engine detach clears the channel handler and shuts the pool down.
 */
package app.plugin

import android.content.Context
import androidx.annotation.NonNull
import cache.CacheManager
import app.engine.EngineDelegate
import app.file.FileStorage
import app.notification.NotificationManager2
import app.path.PathManager
import app.permission.PermissionManager
import app.provider.HandlerTarget
import app.providers.ProviderMap
import app.sensor.SensorManager2
import app.service.ServiceRegistry
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import plugin.sdk.SdkPluginHandler
import strings2.StringDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class AppPlugin : FlutterPlugin, ActivityAware, MethodCallHandler {

    private lateinit var channel: MethodChannel

    /**
     * Shared by all handlers and shut down on engine detach; a later attach creates a new one
     * before handing it to the handlers.
     */
    private var executor: ExecutorService = Executors.newCachedThreadPool()

    private lateinit var context: Context
    private lateinit var fileHandler: FileStorage
    private lateinit var databaseHandler: ProviderMap
    private lateinit var pathHandler: PathManager
    private lateinit var storageHandler: CacheManager
    private lateinit var cacheHandler: SdkPluginHandler
    private lateinit var networkHandler: ServiceRegistry
    private lateinit var notificationHandler: NotificationManager2
    private lateinit var permissionHandler: PermissionManager
    private lateinit var sensorHandler: SensorManager2

    private lateinit var engineBinding: EngineDelegate

    /**
     * Like the handler fields above, it is lateinit and set only in onAttachedToEngine, so reading
     * it before that throws.
     */
    private lateinit var handlers: Map<String, HandlerTarget>

    override fun onAttachedToEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {

        channel = MethodChannel(binding.binaryMessenger, StringDecoder.decode(55069))

        context = binding.applicationContext
        // Checking isShutdown rather than always creating a pool keeps the one made at
        // construction for the first attach; this must come before the constructors below, which
        // each capture the executor reference.
        if (executor.isShutdown) {
            executor = Executors.newCachedThreadPool()
        }
        fileHandler = FileStorage(context, executor)
        databaseHandler = ProviderMap(context, executor)
        pathHandler = PathManager(context, executor)
        storageHandler = CacheManager(context, executor, null)
        cacheHandler = SdkPluginHandler(context, executor, null)
        networkHandler = ServiceRegistry(context, executor)
        notificationHandler = NotificationManager2(context, executor)
        permissionHandler = PermissionManager(context, executor)
        sensorHandler = SensorManager2(context, executor)

        channel.setMethodCallHandler(this)

        // The delegate gets the same engine binding here and is released with it in
        // onDetachedFromEngine.
        engineBinding = EngineDelegate()
        engineBinding.onAttachedToEngine(binding)

        // Each key is the prefix a channel method name must carry to reach that handler; if two
        // decoded keys were equal, mapOf would keep only the later pair.
        handlers = mapOf(
                Pair(StringDecoder.decode(55075), fileHandler),
                Pair(StringDecoder.decode(55077), databaseHandler),
                Pair(StringDecoder.decode(55079), pathHandler),
                Pair(StringDecoder.decode(55081), storageHandler),
                Pair(StringDecoder.decode(55083), cacheHandler),
                Pair(StringDecoder.decode(55085), networkHandler),
                Pair(StringDecoder.decode(55087), notificationHandler),
                Pair(StringDecoder.decode(55089), permissionHandler),
                Pair(StringDecoder.decode(55091), sensorHandler),
        )
    }

    override fun onMethodCall(@NonNull call: MethodCall, @NonNull result: Result) {
        // Method names have the form "<handler><separator><method>"
        val parts = call.method.split(StringDecoder.decode(55098), limit = 2)
        // With limit = 2 the name is split only at the first separator, so "a<sep>b<sep>c" gives
        // name "a" and method "b<sep>c"; a name with no separator yields one part and is answered
        // with notImplemented.
        if (parts.size != 2) {
            result.notImplemented()
            return
        }
        val (name, method) = parts
        // An unknown prefix gets the same notImplemented reply as a malformed name.
        val handler = handlers[name]
        if (handler != null) {
            // The forwarded call keeps the original arguments object, so the handler sees the
            // arguments unchanged but only the part of the name after the separator.
            handler.onMethodCall(MethodCall(method, call.arguments), result)
        } else {
            result.notImplemented()
        }
    }

    override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
        // Clearing the handler first stops new calls from arriving before the pool they would run
        // on is shut down.
        channel.setMethodCallHandler(null)
        engineBinding.onDetachedFromEngine(binding)
        // shutdown lets tasks already submitted finish but makes the pool reject new ones.
        executor.shutdown()
    }

    override fun onAttachedToActivity(@NonNull binding: ActivityPluginBinding) {
        bindActivity(binding)
    }

    /**
     * A full detach and a detach for a configuration change both clear the binding the same way,
     * and reattaching goes through the same path as a first attach.
     */
    override fun onDetachedFromActivity() {
        bindActivity(null)
    }

    override fun onDetachedFromActivityForConfigChanges() {
        bindActivity(null)
    }

    override fun onReattachedToActivityForConfigChanges(@NonNull binding: ActivityPluginBinding) {
        bindActivity(binding)
    }

    /**
     * Requires onAttachedToEngine to have run, since all three target fields are lateinit.
     */
    private fun bindActivity(binding: ActivityPluginBinding?) {
        storageHandler.setBinding(binding)
        cacheHandler.setActivityBinding(binding)
        networkHandler.dispatch(binding)
    }
}
