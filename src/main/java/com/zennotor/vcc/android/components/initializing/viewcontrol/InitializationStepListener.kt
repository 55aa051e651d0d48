/*
 * Receives notice of each initialization step; every method has an empty default body, so
 * implementers override only the steps they need.
 */
package com.zennotor.vcc.android.components.initializing.viewcontrol

interface InitializationStepListener {

    fun onSessionInitializationStarted() {}

    fun onTechnicalVerificationStarted() {}

    fun onInteractionInitializationStarted() {}

    fun onSessionInitializationFinished() {}
}
