package com.zennotor.vcc.android.components.initializing.flowcontrol

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.rest.InteractionType

/**
 * The component controlling the initialization flows.
 */
interface InitializingFlowController {
    /**
     * Starts the initialization flow for the given interaction type.
     *
     * @param interactionType the kind of interaction to initialize.
     */
    fun startInitialization(interactionType: InteractionType, loadResources: Boolean)

    /**
     * Attaches a listener to be notified about downloaded resources.
     */
    fun addResourcesDownloadedListener(listener: VccResourcesListener)

    /**
     * Removes a listener attached to this component.
     * See [addResourcesDownloadedListener].
     */
    fun removeResourcesDownloadedListener(listener: VccResourcesListener)

    /**
     * Adds the initialization step listener.
     */
    fun attachInitializationStepListener(listener: InitializationStepListener)

    /**
     * Removes the initialization step listener.
     */
    fun detachInitializationStepListener(listener: InitializationStepListener)

    /**
     * Initializes the session.
     */
    fun initializeSession(loadResources: Boolean)

    /**
     * Returns a Single telling whether cancellation of the initialization is possible.
     */
    fun waitForCancellationPossible(): Single<Boolean>

    /**
     * The default of false applies when callers pass no argument.
     */
    fun startInteractionFromChat(fromChat: Boolean = false)
}
