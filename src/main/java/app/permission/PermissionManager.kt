/*
 * Builds one handler per permission method, keyed by method name, from the shared context and
 * executor; this map is the handler table that MethodRouter reads.
 */
package app.permission

import android.content.Context
import app.provider.HandlerTarget
import app.provider.MethodRouter
import java.util.concurrent.ExecutorService

/** The permission route: check, request and the app's settings page. */
class PermissionManager(context: Context, executor: ExecutorService) : MethodRouter() {
    override val handlers: Map<String, HandlerTarget> = mapOf(
        "check" to PermissionCheckHandler(context, executor, null),
        "request" to PermissionRequestHandler(context, executor, null),
        "settings" to SettingsActionHandler(context, executor),
    )
}
