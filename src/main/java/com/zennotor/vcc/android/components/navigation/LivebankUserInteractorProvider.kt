/*
 * Holds the interactors that UI components register for permission prompts and initialization
 * questions, as one injected singleton. The permissions interactor is a plain nullable field whose
 * getter throws UninitializedPropertyAccessException while none is set, whereas the initialization
 * getter always returns the same wrapper, whose calls wait for a registration instead of failing.
 */
package com.zennotor.vcc.android.components.navigation

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber

import kotlin.UninitializedPropertyAccessException

import strings.StringLookup

@Singleton
class LivebankUserInteractorProvider @Inject constructor() : UserInteractorProvider {

    private val initializationUserInteractorWrapper = LivebankInitializationUserInteractorWrapper()
    private var userPermissionsInteractorNullableWrapper: UserPermissionsInteractor? = null

    override val userPermissionsInteractor: UserPermissionsInteractor
        get() = userPermissionsInteractorNullableWrapper ?: throw UninitializedPropertyAccessException()

    override fun setUserPermissionsInteractor(value: UserPermissionsInteractor) {
        userPermissionsInteractorNullableWrapper = value
    }

    override fun removeUserPermissionsInteractor(value: UserPermissionsInteractor) {
        // Clears only if the given interactor is still the current one, so removing a replaced
        // interactor leaves its successor set.
        if (userPermissionsInteractorNullableWrapper == value) {
            userPermissionsInteractorNullableWrapper = null
        }
    }

    override val initializationUserInteractor: InitializationUserInteractor
        get() = initializationUserInteractorWrapper

    override fun removeInitializationUserInteractor(value: InitializationUserInteractor) {
        Timber.d(StringLookup.lookup(34919) + value)
        (initializationUserInteractor as LivebankInitializationUserInteractorWrapper).removeInitializationUserInteractor(value)
    }

    override fun setInitializationUserInteractor(value: InitializationUserInteractor) {
        Timber.d(StringLookup.lookup(34923) + value)
        initializationUserInteractorWrapper.setInitializationUserInteractor(value)
    }
}
