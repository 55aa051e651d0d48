/*
 * Singleton holding at most one ApplicationNavigator, read through the getter and attached or
 * detached through the setter.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import kotlin.UninitializedPropertyAccessException

@Singleton
internal class ApplicationNavigatorProvider @Inject constructor() : ApplicationNavigatorGetter, ApplicationNavigatorSetter {
    private var currentNavigator: ApplicationNavigator? = null

    override fun attach(navigator: ApplicationNavigator) {
        if (this.currentNavigator != navigator) {
            this.currentNavigator = navigator
        }
    }

    /**
     * Only the navigator now held can clear the slot, so detaching one that was already replaced
     * keeps the newer one.
     */
    override fun detach(navigator: ApplicationNavigator) {
        if (currentNavigator == navigator) {
            currentNavigator = null
        }
    }

    /**
     * Throws UninitializedPropertyAccessException when nothing is attached; callers can check
     * isAvailable first.
     */
    override fun get(): ApplicationNavigator {
        return currentNavigator ?: throw UninitializedPropertyAccessException()
    }

    override val isAvailable: Boolean
        get() = currentNavigator != null
}
