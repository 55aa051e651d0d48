package app.plugin2

import android.content.Context
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** Answers from the application context: "packageInfo" gives the package name, version name and version code. */
internal class ContextHandler(private val context: Context) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "packageInfo") return result.notImplemented()
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        result.success(mapOf(
            "packageName" to context.packageName,
            "versionName" to info.versionName,
            "versionCode" to info.longVersionCode,
        ))
    }
}
