/*
 * Reports a permission group's status to the Flutter side. The group argument is turned into a
 * fixed permission list, and each entry is checked against the app's grants. The first missing one
 * ends the scan, and the bound activity's rationale answers then pick one of two denied results.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.provider.BackgroundMethodHandler
import java.util.concurrent.ExecutorService
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import strings2.StringDecoder

class PermissionCheckHandler(
  context: Context,
  executor: ExecutorService,
  private var host: ActivityPluginBinding?
) : BackgroundMethodHandler(context, executor) {

  /**
   * Each known group yields one or two permissions, and the third group combines the other two. An
   * unknown group throws IllegalArgumentException out of handle.
   */
  private fun permissionsFor(group: String): List<String> {
    return when (group) {
      StringDecoder.decode(19059) -> listOf(StringDecoder.decode(19058))
      StringDecoder.decode(19060) -> listOf(StringDecoder.decode(19057))
      StringDecoder.decode(19061) -> listOf(StringDecoder.decode(19057), StringDecoder.decode(19058))
      else -> throw IllegalArgumentException(StringDecoder.decode(19062) + group)
    }
  }

  fun setHost(newHost: ActivityPluginBinding?) {
    // With a null host, handle skips the rationale check and always posts the plain denied result.
    host = newHost
  }

  override fun handle(call: MethodCall, result: MethodChannel.Result) {
    // `!!` throws NullPointerException when the caller omits the argument.
    val group = call.argument<String>(StringDecoder.decode(19065))!!
    val perms = permissionsFor(group)
    if (perms.isEmpty()) {
      postSuccess(result, StringDecoder.decode(19068))
      return
    }

    for (perm in perms) {
      // The first ungranted permission decides the outcome, so later entries are not checked.
      if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
        val activity = host?.activity
        if (activity != null && perms.isNotEmpty()) {
          var showRationale = false
          // The scan covers the whole group, including permissions already granted.
          for (permission in perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
              showRationale = true
              break
            }
          }
          if (showRationale) {
            postSuccess(result, StringDecoder.decode(19066))
            return
          }
        }
        // Reached when there is no activity or no permission needs a rationale.
        postSuccess(result, StringDecoder.decode(19067))
        return
      }
    }
    postSuccess(result, StringDecoder.decode(19068))
  }
}
