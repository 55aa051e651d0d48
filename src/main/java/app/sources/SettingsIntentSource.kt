/*
 * Opens a settings screen on API 33 (TIRAMISU) or newer and fails the call on older versions; the
 * launch and the success reply run in that order on the main handler.
 */
package app.sources

import android.content.Context
import android.content.Intent
import android.os.Build
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import strings2.StringDecoder
import java.util.concurrent.ExecutorService

class SettingsIntentSource(
  context: Context,
  executor: ExecutorService,
) : BackgroundMethodHandler(context, executor) {
  override fun handle(call: MethodCall, result: MethodChannel.Result) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      // No intent is built on older versions.
      postError(result, StringDecoder.decode(3212))
      return
    }

    val intent = Intent(StringDecoder.decode(3213))
    // Required when starting an activity from a Context that may not be an Activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    mainHandler.post {
      startIntent(intent, result)
    }
  }

  private fun startIntent(intent: Intent, result: MethodChannel.Result) {
    // If this throws, no success reply is posted.
    context.startActivity(intent)
    postSuccess(result, null)
  }
}
