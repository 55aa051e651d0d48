/*
 * Runs Android runtime permission requests for a Flutter plugin and reports the outcome to a
 * PermissionCallback. requestPermissions drops permissions that are already granted, may show a
 * rationale dialog, and then asks the system. The result arrives later through
 * onRequestPermissionsResult, which matches it by request code. The listener, request code and
 * pending list are overwritten by each call, so only the latest request is reported.
 * showSettingsDialog works on its own and offers to start another activity when asking again is no
 * longer useful.
 */
package com.zalmevio.ocr.plugin.zalmevio_ocr

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import io.flutter.plugin.common.PluginRegistry

import proxy.StringLookup

class PermissionRequester(private val activity: Activity) : PluginRegistry.RequestPermissionsResultListener {

    /**
     * Must match the code passed to ActivityCompat.requestPermissions; results with any other code
     * are left for other listeners.
     */
    private var pendingRequestCode = 146
    private var listener: PermissionCallback? = null
    /**
     * Missing permissions of the latest request, reported as denied when a result arrives with an
     * empty permissions array.
     */
    private var pendingPermissions = mutableListOf<String>()

    fun requestPermissions(
        permissions: Array<String>,
        permissionListener: PermissionCallback,
        note: String = activity.getString(R.string.permission_rationale_message),
        requestCode: Int = 146
    ) {
        this.listener = permissionListener
        this.pendingRequestCode = requestCode
        //确定权限列表
        val toRequestPermissions = mutableListOf<String>()
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                toRequestPermissions.add(permission)
            }
        }
        //如果所有权限均已授权则直接回调
        if (toRequestPermissions.isEmpty()) {
            // When nothing is missing, no dialog or system prompt appears and the callback runs at
            // once.
            permissionListener.onPermissionGranted()
            return
        }
        //判断权限是否需要提示用户
        this.pendingPermissions = toRequestPermissions
        val shouldShowRequestUI = ActivityCompat.shouldShowRequestPermissionRationale(activity, toRequestPermissions[0])
        //申请权限，如需则要先提醒用户
        if(shouldShowRequestUI){
            // The rationale check uses only the first missing permission. Choosing cancel
            // dismisses the dialog and reports the missing permissions as denied.
            val builder = AlertDialog.Builder(activity)
                .setMessage(note)
                .setNegativeButton(activity.getString(R.string.cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                    permissionListener.onPermissionDenied(toRequestPermissions)
                }
                .setPositiveButton(activity.getString(R.string.allow)
                ) { dialog, _ ->
                    dialog.dismiss()
                    ActivityCompat.requestPermissions(activity, toRequestPermissions.toTypedArray(), requestCode)
                }
            builder.show()
        } else {
            // The grant or denial comes back asynchronously through onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, toRequestPermissions.toTypedArray(), requestCode)
        }
    }

    fun showSettingsDialog(permission: String, message: String = activity.getString(R.string.permission_settings_message)) {
        // The rationale check returns false both before the first request and after the user chose
        // not to be asked again, so the dialog shows in either case.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            //仍可直接申请本权限，无需跳转到设置页面
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(activity.getString(R.string.settings)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // The action and the URI scheme come from StringLookup; the URI carries this app's
                // package name.
                val intent = Intent().apply {
                    action = StringLookup.get(4647)
                    data = Uri.fromParts(StringLookup.get(4648), activity.packageName, null)
                }
                activity.startActivity(intent)
            }
            .setNegativeButton(activity.getString(R.string.cancel)
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Returning true marks the result as handled by this listener.
        if (requestCode == this.pendingRequestCode) {
            // An empty permissions array means the request was interrupted; it is reported as a
            // denial of the pending permissions.
            if (permissions.isNotEmpty()) {
                val deniedPermissions = mutableListOf<String>()
                // grantResults and permissions are parallel arrays, so index i names the
                // permission whose result is checked; for example, results GRANTED and DENIED for
                // permissions A and B report only B.
                for (i in grantResults.indices) {
                    val result = grantResults[i]
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i])
                    }
                }
                listener?.let {
                    if (deniedPermissions.isEmpty()) {
                        it.onPermissionGranted()
                    } else {
                        it.onPermissionDenied(deniedPermissions)
                    }
                }
            } else {
                listener?.onPermissionDenied(pendingPermissions)
            }
            return true
        } else {
            return false
        }
    }
}
