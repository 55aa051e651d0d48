package com.zennotor.vcc.android.components.navigation

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.rest.InteractionType

/**
 * Asks the user for runtime permissions; each answer arrives as a Single.
 */
interface UserPermissionsInteractor {
    /**
     * Called when we need user to give us permission to video.
     */
    fun askForVideoPermission(): Single<PermissionsComponent.PermissionResponse>

    /**
     * Called when we need user to give us permission to audio call.
     */
    fun askForAudioPermission(): Single<PermissionsComponent.PermissionResponse>

    /**
     * Called when we need user to give us the permissions needed to upgrade to [type].
     */
    fun askForPermissionsOnUpgrade(type: InteractionType): Single<out PermissionsComponent.PermissionResponse>
}
