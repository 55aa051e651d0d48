/*
 * Maps each session mode to one of three injected session-flow objects, so a caller that already
 * knows the mode can get the flow that should drive that session.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatAVSessionFlow
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.ContinuousChatSessionFlow
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.NoWaitingChatSessionFlow
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow
import zq.StringLookup

@Singleton
class LivebankSessionFlowProvider @Inject constructor(
    ccFlowHelper: ContinuousChatSessionFlow,
    ccAvFlowHelper: ContinuousChatAVSessionFlow,
    noWaitingFlow: NoWaitingChatSessionFlow
) : SessionFlowProvider {

    /**
     * Two pairs of modes share a flow object: ChatWithCc and CcFromDeeplink use the
     * continuous-chat flow, and NonCc and NoWaiting use the no-waiting flow. Modes missing here,
     * such as ModeUnset and Uninitialized, have no flow.
     */
    private val sessionFlows = mapOf<SessionProvider.SessionMode, SessionFlow>(
        SessionProvider.SessionMode.CC.ChatWithCc to ccFlowHelper,
        SessionProvider.SessionMode.CC.CcFromDeeplink to ccFlowHelper,
        SessionProvider.SessionMode.CC.AvWithCc to ccAvFlowHelper,
        SessionProvider.SessionMode.NonCc to noWaitingFlow,
        SessionProvider.SessionMode.NoWaiting to noWaitingFlow
    )


    /**
     * Looks the mode up in the map. If no flow matches, it throws IllegalArgumentException with a
     * message that puts the mode between two looked-up strings. For example, passing ModeUnset
     * throws.
     */
    override fun getSessionFlow(sessionMode: SessionProvider.SessionMode): SessionFlow {
        return sessionFlows[sessionMode]
            ?: throw IllegalArgumentException(StringLookup.a(36220) + sessionMode + StringLookup.a(36221))
    }
}
