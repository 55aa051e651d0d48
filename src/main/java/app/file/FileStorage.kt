/*
 * Maps each call onto one file resolved from the "path" argument, runs the file operation and
 * answers through postSuccess or the main handler.
 */
package app.file

import android.content.Context
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.concurrent.ExecutorService

/** Text files under the app's files directory: read, write, delete, exists. "path" is relative to filesDir. */
open class FileStorage(context: Context, executor: ExecutorService) : BackgroundMethodHandler(context, executor) {

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        // The path is required for every method: a call without it fails here before any dispatch,
        // unknown methods included.
        val file = File(context.filesDir, call.argument<String>("path")!!)
        when (call.method) {
            "read" -> postSuccess(result, if (file.exists()) file.readText() else null)
            "write" -> {
                // Creates missing parent directories, so a path such as "notes/a.txt" can be
                // written on first use.
                file.parentFile?.mkdirs()
                file.writeText(call.argument<String>("content") ?: "")
                postSuccess(result, file.length())
            }
            "delete" -> postSuccess(result, file.delete())
            "exists" -> postSuccess(result, file.exists())
            else -> mainHandler.post { result.notImplemented() }
        }
    }
}
