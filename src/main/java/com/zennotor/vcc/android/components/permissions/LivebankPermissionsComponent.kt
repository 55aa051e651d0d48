/*
 * Keeps track of runtime permissions and turns the platform's permission results into reactive
 * streams of responses. A registered handler does the actual checks, requests and dialogs.
 * askForPermissions sends a request through the handler and returns askedPermissionsEmitter,
 * capped at one response per permission asked; onRequestPermissionsResult feeds that emitter. A
 * per-permission boolean in the injected SharedPreferences marks a permanent denial. It is set
 * when a denial comes back with no rationale to show, and cleared whenever the permission is found
 * granted. Without a handler, no request is sent, and the returned stream never emits.
 */
package com.zennotor.vcc.android.components.permissions

import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import com.gartenix.dagger.Lazy
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import strings.StringLookup

@Singleton class LivebankPermissionsComponent @Inject constructor(
  @Named("permissionsPreferences") private val permissionsPreferences: Lazy<SharedPreferences>
) : PermissionsComponent {
  /**
   * A PublishSubject replays nothing, so a caller only receives responses emitted after it
   * subscribes.
   */
  private val askedPermissionsEmitter = PublishSubject.create<PermissionsComponent.PermissionResponse>()
  private var handler: PermissionsComponent.PermissionRequestHandler? = null

  private fun clearPermanentlyDisabledByUser(permission: String) {
    permissionsPreferences.get()
        .edit()
        .putBoolean(permission, false)
        .apply()
  }

  private fun setPermanentlyDisabledByUser(permission: String) {
    permissionsPreferences.get()
        .edit()
        .putBoolean(permission, true)
        .apply()
  }

  /**
   * Below API 23, hasPermission treats every permission as held and never consults the handler.
   */
  fun areDynamicPermissionsSupported(): Boolean =
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

  override fun askForPermission(
      permission: String,
      showPermissionDisabledPopup: Boolean
  ): Single<PermissionsComponent.PermissionResponse> {
    // An already held permission answers at once, with no request sent. Otherwise the single
    // response from take(1) becomes the Single's value.
    return when (hasPermission(permission)) {
      true -> Single.just(PermissionsComponent.PermissionResponse.PermissionGranted(permission))
      else -> Single.fromObservable(askForPermissions(arrayOf(permission), showPermissionDisabledPopup))
    }
  }

  override fun askForPermissions(
      permissions: Array<String>,
      showPermissionDisabledPopup: Boolean
  ): Observable<out PermissionsComponent.PermissionResponse> {
    // An empty array throws IllegalStateException.
    check(permissions.isNotEmpty()) { StringLookup.lookup(6136) }
    // One missing, permanently disabled permission aborts the whole batch. For example, with
    // ["camera", "audio"] and audio disabled, the caller gets only PermissionDisabled(audio), and
    // no request is sent for camera.
    permissions.forEach { permission ->
      if (!hasPermission(permission) && isPermanentlyDisabledByUser(permission)) {
        if (showPermissionDisabledPopup) {
          handler?.showDisabledPermissionDialog(permission)
        }
        return Observable.just(PermissionsComponent.PermissionResponse.PermissionDisabled(permission))
      }
    }
    // request code 666 marks requests made by this component
    handler?.requestForPermissions(permissions, 666)
    // The stream completes after as many responses as permissions asked. Two permissions complete
    // after two results arrive. Every request marked 666 feeds this same subject, so overlapping
    // requests can receive each other's responses.
    return askedPermissionsEmitter.take(permissions.size.toLong())
  }

  override fun checkPermissions(
      permissions: List<String>,
      showPermissionDisabledPopup: Boolean,
      requestBody: (ArrayList<String>) -> Unit
  ): Observable<out PermissionsComponent.PermissionResponse> {
    Timber.d(StringLookup.lookup(6139) + permissions + StringLookup.lookup(6140) + showPermissionDisabledPopup)
    // requestBody gets a copy, so changing it does not alter the permissions asked for next.
    requestBody(ArrayList(permissions))
    return askForPermissions(permissions.toTypedArray(), showPermissionDisabledPopup)
  }

  override fun hasPermission(permission: String): Boolean {
    val result: Boolean
    if (areDynamicPermissionsSupported()) {
      // With no handler the comparison is null == PERMISSION_GRANTED, so the permission is
      // reported missing.
      result = handler?.checkForPermission(permission) == PackageManager.PERMISSION_GRANTED
      Timber.d(StringLookup.lookup(6143), permission, result)
      // A grant found here drops a stale permanent-denial flag, for example one left after the
      // user enabled the permission in settings.
      if (result && isPermanentlyDisabledByUser(permission)) {
        clearPermanentlyDisabledByUser(permission)
      }
    } else {
      result = true
    }
    return result
  }

  /**
   * A permission never stored reads as false.
   */
  override fun isPermanentlyDisabledByUser(permission: String) =
      permissionsPreferences.get()
          .getBoolean(permission, false)

  override fun onRequestPermissionsResult(
      activity: Activity,
      requestCode: Int,
      permissions: Array<String>,
      grantResults: IntArray
  ) {
    // Results carrying any other request code are ignored and never reach the subject.
    if (requestCode == 666) {
      for (i in permissions.indices) {
        val permission = permissions[i]
        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
          clearPermanentlyDisabledByUser(permission)
          askedPermissionsEmitter.onNext(PermissionsComponent.PermissionResponse.PermissionGranted(permission))
        } else {
          // On API 23 and above, a denial with no rationale to show is treated as permanent. The
          // flag is stored, and later askForPermissions calls return PermissionDisabled without
          // asking again.
          if (areDynamicPermissionsSupported() &&
              !activity.shouldShowRequestPermissionRationale(permission)) {
            setPermanentlyDisabledByUser(permission)
            askedPermissionsEmitter.onNext(PermissionsComponent.PermissionResponse.PermissionDisabled(permission))
          } else {
            askedPermissionsEmitter.onNext(PermissionsComponent.PermissionResponse.PermissionDenied(permission))
          }
        }
      }
    }
  }

  override fun removePermissionsRequestHandler(handler: PermissionsComponent.PermissionRequestHandler) {
    Timber.d(StringLookup.lookup(6149) + handler + StringLookup.lookup(6150) + this.handler)
    // Only the registered handler can remove itself, so a late removal by an old handler does not
    // drop a newer one.
    if (this.handler == handler) {
      this.handler = null
    }
  }

  override fun setPermissionsRequestHandler(handler: PermissionsComponent.PermissionRequestHandler) {
    Timber.d(StringLookup.lookup(6152) + handler)
    // Replaces any current handler, so only one is active at a time.
    this.handler = handler
  }

}
