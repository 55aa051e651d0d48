/*
 * Audio-change predicate that returns true only for a PermissionGranted response; every other
 * response gives false.
 */
package com.zennotor.vcc.android.activities

import com.zennotor.vcc.android.components.permissions.PermissionsComponent

internal object AudioChangeGranted : (PermissionsComponent.PermissionResponse) -> Boolean {
    override fun invoke(it: PermissionsComponent.PermissionResponse) = it is PermissionsComponent.PermissionResponse.PermissionGranted
}
