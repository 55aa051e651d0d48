/*
 * Resolves a method name to one of the app's directories and answers its absolute path through
 * postSuccess.
 */
package app.path

import android.content.Context
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.concurrent.ExecutorService

/** Absolute paths of the app's own directories, one method per directory. */
class PathManager(context: Context, executor: ExecutorService) : BackgroundMethodHandler(context, executor) {

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        // The external entries can be null when shared storage is unavailable, hence the nullable
        // type; a null directory answers null.
        val dir: File? = when (call.method) {
            "files" -> context.filesDir
            "cache" -> context.cacheDir
            "codeCache" -> context.codeCacheDir
            "noBackup" -> context.noBackupFilesDir
            "externalFiles" -> context.getExternalFilesDir(null)
            "externalCache" -> context.externalCacheDir
            else -> {
                mainHandler.post { result.notImplemented() }
                // Returns so that an unknown method is answered only once, with notImplemented.
                return
            }
        }
        postSuccess(result, dir?.absolutePath)
    }
}
