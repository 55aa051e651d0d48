/*
 * Handles notification calls, answering each through postSuccess or, for unknown methods, through
 * the main handler.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

/** Local notifications: "show" posts one (id, title, body), "cancel" removes one (id). */
class NotificationManager2(context: Context, executor: ExecutorService) : BackgroundMethodHandler(context, executor) {

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        val manager = NotificationManagerCompat.from(context)
        // A missing id falls back to 0, so calls without one all share a single notification slot.
        val id = call.argument<Int>("id") ?: 0
        when (call.method) {
            "show" -> {
                // From Android 8.0 a notification needs a channel; creating one whose id already
                // exists still leaves a single channel, so repeating it on every show is allowed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT))
                }
                // Uses the app icon, or the system info icon when the app declares none (icon id
                // 0); auto-cancel removes the notification when it is tapped.
                val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info)
                    .setContentTitle(call.argument<String>("title"))
                    .setContentText(call.argument<String>("body"))
                    .setAutoCancel(true)
                    .build()
                // Posting again with an id that is already shown replaces that notification.
                manager.notify(id, notification)
                postSuccess(result, id)
            }
            "cancel" -> {
                manager.cancel(id)
                postSuccess(result, null)
            }
            else -> mainHandler.post { result.notImplemented() }
        }
    }

    private companion object {
        const val CHANNEL_ID = "app_plugin"
    }
}
