/*
 * Contract for on-screen debug listeners: initialize starts event delivery, dispose stops it, and
 * ChangeListener receives each GeneralScreenDebugInfo update.
 */
package com.zennotor.vcc.business.onscreendebug

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo

interface ScreenDebugManager {
    fun initialize()

    fun detachVideoQualityListener(changeListener: ChangeListener)

    fun attachVideoQualityListener(changeListener: ChangeListener)

    fun dispose()

    interface ChangeListener {
        fun onScreenDebugChange(bitrateInfo: GeneralScreenDebugInfo)

        fun setAgentDirectionId(agentDirectionId: String)
    }
}
