/*
 * Declares the contract for checking and asking for runtime permissions, and the responses those
 * requests produce. Implementations route checks, requests and dialogs through a
 * PermissionRequestHandler. The platform's result callback is forwarded through
 * onRequestPermissionsResult, which resolves the streams returned by askForPermission,
 * askForPermissions and checkPermissions. Each response names its permission and is a grant, a
 * denial or a permanent disable.
 */
package com.zennotor.vcc.android.components.permissions

import android.app.Activity
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single

interface PermissionsComponent {
  interface PermissionRequestHandler {
    /**
     * The implementation compares this result with PackageManager.PERMISSION_GRANTED.
     */
    fun checkForPermission(permission: String): Int

    fun requestForPermissions(permissions: Array<String>, requestCode: Int)

    fun showDisabledPermissionDialog(permission: String)
  }

  fun setPermissionsRequestHandler(handler: PermissionRequestHandler)

  fun removePermissionsRequestHandler(handler: PermissionRequestHandler)

  fun hasPermission(permission: String): Boolean

  fun isPermanentlyDisabledByUser(permission: String): Boolean

  fun askForPermission(
      permission: String,
      showPermissionDisabledPopup: Boolean = false
  ): Single<PermissionResponse>

  fun askForPermissions(
      permissions: Array<String>,
      showPermissionDisabledPopup: Boolean = false
  ): Observable<out PermissionResponse>

  /**
   * requestBody defaults to a no-op, so callers may pass only the permission list.
   */
  fun checkPermissions(
      permissions: List<String>,
      showPermissionDisabledPopup: Boolean = false,
      requestBody: (ArrayList<String>) -> Unit = {}
  ): Observable<out PermissionResponse>

  fun onRequestPermissionsResult(
      activity: Activity,
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  )

  // region Nested Types

  sealed class PermissionResponse(val permission: String) {
    // The action runs only for a grant of exactly the named permission. Denials, disables and
    // grants of other permissions do nothing, so a subscriber to a multi-permission stream can
    // react per permission.
    fun onGranted(permission: String, action: () -> Unit) {
      if (this is PermissionGranted && this.permission == permission) {
        action()
      }
    }

    class PermissionGranted(permission: String) : PermissionResponse(permission)

    class PermissionDenied(permission: String) : PermissionResponse(permission)

    // Emitted for denials treated as permanent, where the implementation will not ask again.
    class PermissionDisabled(permission: String) : PermissionResponse(permission)
  }

  // endregion

  companion object {
    const val PERMISSION_REQUEST_CODE: Int = 0
    val VCC_CAMERA: String? = null
    val VCC_AUDIO: String? = null
  }

}
