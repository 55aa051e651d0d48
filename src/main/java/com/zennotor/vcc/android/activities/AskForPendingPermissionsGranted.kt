/*
 * Predicate that accepts a permission response only when it is PermissionGranted; any other
 * response yields false.
 */
package com.zennotor.vcc.android.activities

import com.zennotor.vcc.android.components.permissions.PermissionsComponent

internal object AskForPendingPermissionsGranted : (PermissionsComponent.PermissionResponse) -> Boolean {
    override fun invoke(it: PermissionsComponent.PermissionResponse) = it is PermissionsComponent.PermissionResponse.PermissionGranted
}
