/*
 * Asks the user for a permission group and reports the outcome to a Flutter call. handle stores
 * the caller's result as the single pending callback and posts requestPermissions to the main
 * handler. The activity binding later calls onRequestPermissionsResult, which clears the pending
 * callback and posts one of three results. setHost keeps the listener registration on the current
 * binding.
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
import io.flutter.plugin.common.PluginRegistry.RequestPermissionsResultListener
import strings2.StringDecoder

class PermissionRequestHandler(
  context: Context,
  executor: ExecutorService,
  private var host: ActivityPluginBinding?
) : BackgroundMethodHandler(context, executor), RequestPermissionsResultListener {

  /**
   * Lets this listener ignore permission results meant for other requesters.
   */
  private val requestCode = 1001
  /**
   * Only one request may be outstanding, and handle rejects a second call while this is set.
   */
  private var pendingCallback: MethodChannel.Result? = null

  init {
    host?.addRequestPermissionsResultListener(this)
  }

  override fun onRequestPermissionsResult(req: Int, perms: Array<out String>, grants: IntArray): Boolean {
    if (req != requestCode) return false
    // Without a pending callback the result is left for other listeners.
    val cb = pendingCallback ?: return false
    // Cleared before posting, so the next handle call can start a new request.
    pendingCallback = null

    // An interrupted request can deliver empty arrays. The map is then empty, the loop below does
    // nothing, and the last result is posted.
    val results = perms.mapIndexed { i, perm -> perm to (grants[i] == PackageManager.PERMISSION_GRANTED) }.toMap()
    if (results.isNotEmpty() && results.values.all { it }) {
      postSuccess(cb, StringDecoder.decode(18885))
      return true
    }

    val activity = host?.activity
    if (activity != null) {
      for ((perm, granted) in results) {
        if (!granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
          postSuccess(cb, StringDecoder.decode(18883))
          return true
        }
      }
    }
    postSuccess(cb, StringDecoder.decode(18884))
    return true
  }

  /**
   * The listener is removed from the old binding first, so results are never delivered twice.
   */
  fun setHost(newHost: ActivityPluginBinding?) {
    host?.removeRequestPermissionsResultListener(this)
    newHost?.addRequestPermissionsResultListener(this)
    host = newHost
  }

  fun permissionsFor(group: String): List<String> = when (group) {
    StringDecoder.decode(18894) -> listOf(StringDecoder.decode(18893))
    StringDecoder.decode(18895) -> listOf(StringDecoder.decode(18892))
    StringDecoder.decode(18896) -> listOf(StringDecoder.decode(18892), StringDecoder.decode(18893))
    else -> throw IllegalArgumentException(StringDecoder.decode(18897) + group)
  }

  override fun handle(call: MethodCall, result: MethodChannel.Result) {
    val group = call.argument<String>(StringDecoder.decode(18888))!!
    if (pendingCallback != null) {
      postError(result, StringDecoder.decode(18889))
      return
    }
    val perms = permissionsFor(group)

    // The whole group is requested, including permissions already granted.
    val missing = perms.toTypedArray()
    for (perm in missing) {
      if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
        val activity = host?.activity
        if (activity != null) {
          pendingCallback = result
          mainHandler.post { ActivityCompat.requestPermissions(activity, missing, requestCode) }
        } else {
          // There is no activity to show the dialog, so no callback is stored.
          postError(result, StringDecoder.decode(18890))
        }
        return
      }
    }
    postSuccess(result, StringDecoder.decode(18891))
  }
}
