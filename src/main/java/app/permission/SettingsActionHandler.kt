/*
 * Opens the system settings screen for this app's package in response to a Flutter call, then
 * posts a null success result.
 */
package app.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.provider.BackgroundMethodHandler
import java.util.concurrent.ExecutorService
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import strings2.StringDecoder

class SettingsActionHandler(
  context: Context,
  executor: ExecutorService
) : BackgroundMethodHandler(context, executor) {
  override fun handle(call: MethodCall, result: MethodChannel.Result) {
    val intent = Intent(StringDecoder.decode(18980)).apply {
      data = Uri.fromParts(StringDecoder.decode(18981), context.packageName, null)
      // The context need not be an activity, and starting an activity from a non-activity context
      // requires a new task.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    mainHandler.post {
      context.startActivity(intent)
      // This is posted only after startActivity returns on the main thread.
      postSuccess(result, null)
    }
  }
}
