/*
 * Implements InteractionComponent as a thin facade that keeps no state of its own. Every listener,
 * query and initialization call is passed unchanged to InitializingComponent, and the
 * exit-notification question goes to NotificationDisplayingLogic. All UserInteractorProvider
 * members come from Kotlin class delegation to the injected provider. Any ordering or threading
 * rules, such as whether a session must exist before the interaction starts, are therefore those
 * of InitializingComponent.
 */
package com.zennotor.vcc.android.components.interaction

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.components.initializing.InitializingComponent
import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.components.interaction.notificationstate.NotificationDisplayingLogic
import com.zennotor.vcc.android.components.navigation.UserInteractorProvider
import com.zennotor.vcc.android.rest.InteractionType

@Singleton
class LivebankInteractionComponent @Inject constructor(
        private val initializingComponent: InitializingComponent,
        private val userInteractorProvider: UserInteractorProvider,
        private val notificationDisplayingLogic: NotificationDisplayingLogic
) : InteractionComponent,
        UserInteractorProvider by userInteractorProvider {

    /**
     * The public name says add, but registration goes through attachVccResourcesListener;
     * removeResourcesDownloadedListener is its counterpart.
     */
    override fun addResourcesDownloadedListener(resourcesDownloadedListener: VccResourcesListener) {
        initializingComponent.attachVccResourcesListener(resourcesDownloadedListener)
    }

    override fun attachInitializationStepListener(initializationStepListener: InitializationStepListener) {
        initializingComponent.attachInitializationStepListener(initializationStepListener)
    }

    override fun attachInitializingErrorListener(initializingErrorListener: InitializingErrorListener) {
        initializingComponent.attachInitializingErrorListener(initializingErrorListener)
    }

    override fun detachInitializationStepListener(initializationStepListener: InitializationStepListener) {
        initializingComponent.detachInitializationStepListener(initializationStepListener)
    }

    override fun detachInitializingErrorListener(initializingErrorListener: InitializingErrorListener) {
        initializingComponent.detachInitializingErrorListener(initializingErrorListener)
    }

    override fun hasInitializationStarted(): Boolean {
        return initializingComponent.hasInitializationStarted()
    }

    override fun initializeInteraction() {
        initializingComponent.initializeInteraction()
    }

    override fun initializeSession(interactionMode: InteractionType) {
        initializingComponent.initializeSession(interactionMode)
    }

    /**
     * Counterpart to addResourcesDownloadedListener: pass the listener that was added to detach
     * it.
     */
    override fun removeResourcesDownloadedListener(resourcesDownloadedListener: VccResourcesListener) {
        initializingComponent.detachVccResourcesListener(resourcesDownloadedListener)
    }

    override fun shouldShowInteractionNotificationOnExit(): Boolean {
        return notificationDisplayingLogic.shouldInteractionNotificationBeDisplayedOnExit()
    }
}
