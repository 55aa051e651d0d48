/*
 * Contract to start, stop and feed user-interaction notifications to a monitor.
 */
package com.zennotor.vcc.android

interface InteractionActivityMonitor {
    fun startMonitoring()
    fun notifyUserInteraction()
    fun stopMonitoring()
}
