/*
 * Decides the session mode from five yes/no conditions: authentication, no-waiting chat,
 * continuous chat, an audio or video interaction type, and a deeplink start. It then creates the
 * matching session flow. The mode is recomputed by initialize, which also passes it to a
 * caller-supplied factory and stores the flow that comes back. The mode is also recomputed
 * whenever the interaction type provider reports a changed type. A second subscription records
 * whether an interaction went from Initialized to OnCall, which the no-waiting summary check
 * needs. The other methods answer questions about the current mode, the token state and the
 * configuration.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.RMEngagementModelDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import zq.StringLookup

/**
 * As a singleton, sessionMode, currentSessionFlow and the OnCall flag are state shared by every
 * holder of this instance.
 */
@Singleton
class LivebankSessionProvider @Inject constructor(
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val sessionObject: ISessionObject,
    private val interactionTypeProvider: InteractionTypeProvider,
    private val clientWindowStateController: ClientWindowStateController,
    interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
    private val interactionObject: IInteractionObject
) : SessionProvider {

    /**
     * Reading this before initialize runs throws UninitializedPropertyAccessException. Within this
     * class only initialize assigns it, so a later mode change from the type stream leaves the
     * stored flow as it was.
     */
    override lateinit var currentSessionFlow: SessionFlow

    /**
     * Becomes true on the first Initialized to OnCall transition and is never set back to false
     * here. It is one of the conditions checked by canRunSummaryForNoWaiting.
     */
    private var wasInteractionInitialized = false

    /**
     * A full truth table of all 32 combinations of the five flags, so getValue in
     * determineSessionMode always finds a row. With fromDeeplink true, the result is
     * CcFromDeeplink only when the user is authenticated, CC is on and AV is off; otherwise it is
     * ModeUnset. Without a deeplink, an authenticated user with CC gets AvWithCc or ChatWithCc
     * depending on AV. Otherwise the result is NoWaiting when no-waiting chat is on and AV is off,
     * and NonCc in every other case. For example, an unauthenticated user with CC on, no-waiting
     * on and chat only gets NoWaiting.
     */
    private val chatModesMap = mapOf(
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = true,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = true,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.CC.AvWithCc,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = true,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.CC.CcFromDeeplink,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = true,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.CC.ChatWithCc,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = false,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = false,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = false,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = true,
            isCC = false,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NoWaiting,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = true,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = true,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.CC.AvWithCc,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = true,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.CC.CcFromDeeplink,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = true,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.CC.ChatWithCc,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = false,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = false,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = false,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = true,
            isNoWaitingChat = false,
            isCC = false,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = true,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = true,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = true,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = true,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NoWaiting,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = false,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = false,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = false,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = true,
            isCC = false,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NoWaiting,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = true,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = true,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = true,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = true,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = false,
            isAV = true,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = false,
            isAV = true,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = false,
            isAV = false,
            fromDeeplink = true
        ) to SessionProvider.SessionMode.ModeUnset,
        ChatModeCriteria(
            isAuthenticated = false,
            isNoWaitingChat = false,
            isCC = false,
            isAV = false,
            fromDeeplink = false
        ) to SessionProvider.SessionMode.NonCc
    )

    /**
     * Starts as Uninitialized, which no row of chatModesMap produces. Inside this class it changes
     * only in determineSessionMode.
     */
    override var sessionMode: SessionProvider.SessionMode = SessionProvider.SessionMode.Uninitialized

    /**
     * Both subscriptions are made at construction, so the OnCall flag and type-driven
     * recomputation can already happen before initialize is called.
     */
    init {
        interactionStateChangedEventStream.subscribeWithDefaults {
            // Only the exact transition from Initialized to OnCall sets the flag; every other
            // transition leaves it as it is.
            if (it.oldState == InteractionObjectState.Initialized && it.currentState == InteractionObjectState.OnCall) {
                wasInteractionInitialized = true
            }
        }

        interactionTypeProvider.getTypeChangesStream().subscribeWithDefaults {
            // Emissions the provider marks as unchanged are ignored. A recomputation here updates
            // sessionMode but not currentSessionFlow.
            if (interactionTypeProvider.hasChanged) {
                determineSessionMode()
            }
        }
    }

    /**
     * Reads the five flags from the current configuration, session and interaction type at call
     * time. It packs them into a ChatModeCriteria and stores the mode found for it in
     * chatModesMap.
     */
    private fun determineSessionMode() {
        val authenticated = sessionObject.isUserAuthenticated()
        val ccEnabled = isContinuousChat()
        val noWaitingChatEnabled = isNoWaitingChat()
        val fromDeeplink = isStartedFromDeeplink()
        // Only Audio or Video counts as AV; Chat or any other type makes this false.
        val avEnabled = interactionTypeProvider.type == InteractionType.Audio
                || interactionTypeProvider.type == InteractionType.Video

        // The arguments are positional and must follow the constructor order: isAuthenticated,
        // isNoWaitingChat, isCC, isAV, fromDeeplink. The locals above are read in a different
        // order, so swapping two arguments here would silently change the chosen mode.
        val chatModeCriteria = ChatModeCriteria(
            authenticated,
            noWaitingChatEnabled,
            ccEnabled,
            avEnabled,
            fromDeeplink
        )

        Timber.d(StringLookup.a(30270) + chatModeCriteria)

        // getValue throws NoSuchElementException for a missing key, but the table covers every
        // combination. For example, authenticated, CC on, Video and no deeplink gives AvWithCc.
        val sessionMode = chatModesMap.getValue(chatModeCriteria)

        Timber.d(StringLookup.a(30271) + sessionMode.name)
        // The local val shadows the property, so the qualifier is needed to write the field.
        this.sessionMode = sessionMode
    }

    private fun isContinuousChat() = applicationConfigurationProvider.isContinuousChatEnabled

    private fun isNoWaitingChat() = applicationConfigurationProvider.isNoWaitingChatEnabled

    private fun isStartedFromDeeplink() = applicationConfigurationProvider.isStartedFromExternalCommunicator

    /**
     * Logs both flags, then returns true only for a deeplink start whose token has not expired.
     */
    override fun canInitializeFromDeeplink(): Boolean {
        Timber.d(StringLookup.a(30272) + applicationConfigurationProvider.isStartedFromExternalCommunicator + StringLookup.a(30273) + sessionObject.tokenIsExpired)
        return applicationConfigurationProvider.isStartedFromExternalCommunicator
                && !sessionObject.tokenIsExpired
    }

    /**
     * All conditions must hold: NoWaiting mode, a non-null session id, an interaction that reached
     * OnCall, and an ended no-waiting interaction. The visibility test applies only when
     * withForegroundAppCheck is true. For example, if everything else holds and the app is in the
     * background, the result is true when the check is off and false when it is on.
     */
    override fun canRunSummaryForNoWaiting(withForegroundAppCheck: Boolean): Boolean {
        val canRunSummary = sessionMode is SessionProvider.SessionMode.NoWaiting
                && sessionObject.sessionId != null
                && wasInteractionInitialized
                && interactionObject.interactionNoWaitingHasEnded
                && (!withForegroundAppCheck || clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground)

        // The logged values are read again separately from the ones used above, one for each
        // condition, including visibility even when that check was skipped.
        Timber.d(StringLookup.a(30274) + canRunSummary + StringLookup.a(30275) + wasInteractionInitialized + StringLookup.a(30276) + (sessionMode is SessionProvider.SessionMode.NoWaiting) + StringLookup.a(30277) + (sessionObject.sessionId != null) + StringLookup.a(30278) + interactionObject.interactionNoWaitingHasEnded + StringLookup.a(30279) + (clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground))

        return canRunSummary
    }

    /**
     * Read straight from sessionObject on each access, so it is null whenever the session holds
     * none.
     */
    override val rMEngagementModelDTO: RMEngagementModelDTO?
        get() = sessionObject.rmEngagementModelDTO

    /**
     * For a deeplink start, exactly one of this and canInitializeFromDeeplink is true; without a
     * deeplink start, both are false.
     */
    override fun hasExternalTokenExpired(): Boolean {
        Timber.d(StringLookup.a(30281) + applicationConfigurationProvider.isStartedFromExternalCommunicator + StringLookup.a(30282) + sessionObject.tokenIsExpired)
        return applicationConfigurationProvider.isStartedFromExternalCommunicator && sessionObject.tokenIsExpired
    }

    /**
     * The mode must be computed before the factory is called, because the factory receives the
     * fresh sessionMode. If the factory throws, as getSessionFlow does for ModeUnset,
     * currentSessionFlow stays unassigned.
     */
    override fun initialize(sessionFlowFactory: (sessionMode: SessionProvider.SessionMode) -> SessionFlow) {
        determineSessionMode()
        currentSessionFlow = sessionFlowFactory.invoke(sessionMode)
        Timber.d(StringLookup.a(30284) + sessionMode + StringLookup.a(30285) + currentSessionFlow)
    }

    /**
     * Uses a type check, so it is true for every CC subtype, including AvWithCc, which
     * isChatWithCc excludes.
     */
    override fun isCC() = sessionMode is SessionProvider.SessionMode.CC
    /**
     * Reads the interaction type live rather than the stored mode, so it can change without the
     * mode changing.
     */
    override fun isChat() = interactionTypeProvider.type == InteractionType.Chat
    override fun isChatWithCc() =
        sessionMode == SessionProvider.SessionMode.CC.ChatWithCc ||
                sessionMode == SessionProvider.SessionMode.CC.CcFromDeeplink
    /**
     * Needs both the stored NoWaiting mode and a Chat type at the moment of the call.
     */
    override fun isChatWithNWC() = sessionMode == SessionProvider.SessionMode.NoWaiting && isChat()
    override fun isNWC() = sessionMode is SessionProvider.SessionMode.NoWaiting
    override fun isUserAuthenticated() = sessionObject.isUserAuthenticated()

    /**
     * Data-class equality and hashing over the five fields are what let a freshly built instance
     * match a key in chatModesMap.
     */
    data class ChatModeCriteria(
        val isAuthenticated: Boolean,
        val isNoWaitingChat: Boolean,
        val isCC: Boolean,
        val isAV: Boolean,
        val fromDeeplink: Boolean
    ) {
        // Replaces the generated toString for log output: looked-up labels before each field,
        // closed by a parenthesis.
        override fun toString(): String {
            return StringLookup.a(13016) + isAuthenticated +
                    StringLookup.a(13017) + isNoWaitingChat +
                    StringLookup.a(13018) + isCC +
                    StringLookup.a(13019) + isAV +
                    StringLookup.a(13020) + fromDeeplink +
                    ")"
        }
    }
}
