/*
 * Single lookup from a session mode to the flow that runs it.
 */
package com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow

import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.flows.SessionFlow

interface SessionFlowProvider {
    fun getSessionFlow(sessionMode: SessionProvider.SessionMode): SessionFlow
}
