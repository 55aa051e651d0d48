/*
 * Declares four operations for implementers; this interface imposes no behavior or call order.
 */
package com.zennotor.vcc.android.helpers

interface FlavorChecker {
    fun isProperVersion(): Boolean
    fun showFlavorEnvironmentWarning()
    fun isErrorDialogsEnabled(): Boolean
    fun logFlavorVersion()
}
