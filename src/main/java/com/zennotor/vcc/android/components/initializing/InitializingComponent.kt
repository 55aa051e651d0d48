package com.zennotor.vcc.android.components.initializing

import com.zennotor.vcc.android.components.initializing.callbacks.InitializingErrorListener
import com.zennotor.vcc.android.components.initializing.callbacks.ServerReadyForMessagingListener
import com.zennotor.vcc.android.components.initializing.callbacks.VccResourcesListener
import com.zennotor.vcc.android.components.initializing.viewcontrol.InitializationStepListener
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.events.EventsSubscriber

/**
 * Entry point for interaction setup; listeners are attached and detached in pairs per listener
 * type.
 */
interface InitializingComponent : EventsSubscriber {
    /**
     * Attaches a [InitializationStepListener] to listen on specific initialization steps.
     */
    fun attachInitializationStepListener(initializationStepListener: InitializationStepListener)

    /**
     * Attaches a [InitializingErrorListener] to listed on any initialization error.
     */
    fun attachInitializingErrorListener(initializingErrorListener: InitializingErrorListener)

    /**
     * Attaches a [VccResourcesListener] to listen for resources access.
     */
    fun attachVccResourcesListener(vccResourcesListener: VccResourcesListener)

    /**
     * Attaches a [ServerReadyForMessagingListener] to listen for event from server
     * that it is ready to accept users messages.
     */
    fun attachServerReadyForMessagingListener(serverReadyForMessagingListener: ServerReadyForMessagingListener)

    /**
     * Detaches a [InitializationStepListener] previously attached.
     */
    fun detachInitializationStepListener(initializationStepListener: InitializationStepListener)

    /**
     * Detaches a [InitializingErrorListener] previously attached.
     */
    fun detachInitializingErrorListener(initializingErrorListener: InitializingErrorListener)

    /**
     * Detaches a [VccResourcesListener] previously attached.
     */
    fun detachVccResourcesListener(vccResourcesListener: VccResourcesListener)

    /**
     * Detaches a [ServerReadyForMessagingListener] previously attached.
     */
    fun detachServerReadyForMessagingListener(serverReadyForMessagingListener: ServerReadyForMessagingListener)

    /**
     * Inform if any initialization process is performed currently.
     */
    fun isInteractionInitializing(): Boolean

    /**
     * Inform if any initialization started.
     */
    fun hasInitializationStarted(): Boolean

    /**
     * performs session initialization based on [interactionType] parameter
     */
    fun initializeSession(interactionType: InteractionType)

    /**
     * Starts the interaction for a session set up by initializeSession.
     */
    fun initializeInteraction()

    /**
     * The restart flag defaults to false, so callers that omit it get the non-restart behaviour.
     */
    fun restartSession(restart: Boolean = false)

    /**
     * Performs session termination on the server-side.
     */
    fun clearSession()
}
