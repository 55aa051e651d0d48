/*
 * Pairs each user interactor with a getter and set and remove methods, so a component can register
 * an implementation and later withdraw it.
 */
package com.zennotor.vcc.android.components.navigation

interface UserInteractorProvider {
    val userPermissionsInteractor: UserPermissionsInteractor
    fun setUserPermissionsInteractor(value: UserPermissionsInteractor)
    fun removeUserPermissionsInteractor(value: UserPermissionsInteractor)

    val initializationUserInteractor: InitializationUserInteractor
    fun setInitializationUserInteractor(value: InitializationUserInteractor)
    fun removeInitializationUserInteractor(value: InitializationUserInteractor)
}
