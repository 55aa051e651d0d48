/*
 * Public contract for starting and watching interaction setup. Callers register and remove
 * resource, step and error listeners, ask whether initialization has begun, start a session in a
 * chosen InteractionType, start the interaction itself, and ask whether a notification should show
 * on exit. Everything from UserInteractorProvider is exposed as well.
 */
package com.zennotor.vcc.android.components.interaction

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.rest.InteractionType

interface InteractionComponent : UserInteractorProvider {
    fun addResourcesDownloadedListener(resourcesDownloadedListener: VccResourcesListener)

    fun attachInitializationStepListener(initializationStepListener: InitializationStepListener)

    fun attachInitializingErrorListener(initializingErrorListener: InitializingErrorListener)

    fun detachInitializationStepListener(initializationStepListener: InitializationStepListener)

    fun detachInitializingErrorListener(initializingErrorListener: InitializingErrorListener)

    fun hasInitializationStarted(): Boolean

    fun initializeInteraction()

    fun initializeSession(interactionMode: InteractionType)

    fun removeResourcesDownloadedListener(resourcesDownloadedListener: VccResourcesListener)

    fun shouldShowInteractionNotificationOnExit(): Boolean
}
