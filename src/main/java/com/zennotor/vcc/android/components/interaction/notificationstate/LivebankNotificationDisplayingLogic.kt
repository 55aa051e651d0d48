/*
 * Decides whether an interaction notification should stay visible when the user leaves. It
 * combines the session mode, interaction type and interaction state, each read from its provider
 * at the moment of the call.
 */
package com.zennotor.vcc.android.components.interaction.notificationstate

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState

@Singleton public class LivebankNotificationDisplayingLogic @Inject constructor(applicationConfigurationProvider: IClientApplicationConfigurationProvider, interactionStateProvider: InteractionStateProvider, interactionTypeProvider: InteractionTypeProvider, sessionProvider: SessionProvider) : NotificationDisplayingLogic {

    private val applicationConfigurationProvider = applicationConfigurationProvider

    private val interactionStateProvider = interactionStateProvider

    private val interactionTypeProvider = interactionTypeProvider

    private val sessionProvider = sessionProvider

    // Shown for session modes other than CC and NoWaiting, or for a non-chat interaction that is still active.
    public override fun shouldInteractionNotificationBeDisplayedOnExit(): Boolean {
        // && binds tighter than ||, so this reads as (mode not CC and not NoWaiting) or (type not
        // Chat and state Initialized or OnCall). Example: in NoWaiting mode a non-chat interaction
        // in OnCall state returns true, while a Chat interaction returns false in any state. CC is
        // tested with is, so any CC subtype matches, whereas NoWaiting is compared by equality.
        return !(this.sessionProvider.sessionMode is SessionProvider.SessionMode.CC) && this.sessionProvider.sessionMode != SessionProvider.SessionMode.NoWaiting || this.interactionTypeProvider.type !== InteractionType.Chat && (this.interactionStateProvider.getState() === InteractionObjectState.Initialized || this.interactionStateProvider.getState() === InteractionObjectState.OnCall)
    }
}
