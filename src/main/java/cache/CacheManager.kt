/*
 * Measures the cache directory before every call, then either answers that size or deletes the
 * directory's children and answers the difference.
 */
package cache

import android.content.Context
import app.provider.BackgroundMethodHandler
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.concurrent.ExecutorService

/** The app's cache directory: "size" gives its bytes, "clear" deletes its contents and gives the bytes freed. */
open class CacheManager(
    context: Context,
    executor: ExecutorService,
    private var binding: ActivityPluginBinding?
) : BackgroundMethodHandler(context, executor) {

    fun setBinding(binding: ActivityPluginBinding?) {
        this.binding = binding
    }

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        // Measured even for unknown methods, because it happens before dispatch.
        val size = sizeOf(context.cacheDir)
        when (call.method) {
            "size" -> postSuccess(result, size)
            "clear" -> {
                context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                // Freed bytes are before minus after: 5000 bytes before, with a 200-byte file that
                // could not be deleted, gives 4800.
                postSuccess(result, size - sizeOf(context.cacheDir))
            }
            else -> mainHandler.post { result.notImplemented() }
        }
    }

    /**
     * Sums the lengths of regular files only, so directories add nothing.
     */
    private fun sizeOf(dir: File): Long = dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }
}
