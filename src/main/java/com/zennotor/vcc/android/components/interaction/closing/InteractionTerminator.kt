/*
 * Entry points for closing an interaction: client-forced, session-expired, summary and tab-switch.
 */
package com.zennotor.vcc.android.components.interaction.closing

interface InteractionTerminator {
    fun closeClientForced()

    fun closeSessionExpired()

    fun closeSummary()

    fun closeTabSwitch()
}
