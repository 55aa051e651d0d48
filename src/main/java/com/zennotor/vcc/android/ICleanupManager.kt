/*
 * Contract for full teardown versus teardown of only the current interaction.
 */
package com.zennotor.vcc.android

interface ICleanupManager {
    fun cleanup()
    fun cleanupInteraction()
}
