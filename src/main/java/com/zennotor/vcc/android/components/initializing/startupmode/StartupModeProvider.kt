/*
 * Contract for a settable startup mode decision whose change callbacks receive the provider
 * itself.
 */
package com.zennotor.vcc.android.components.initializing.startupmode


import com.zennotor.vcc.android.components.initializing.viewcontrol.models.StartupModeDecision

interface StartupModeProvider {
    fun updateStartupModeDecision(startupModeDecision: StartupModeDecision)
    /**
     * The return type is nullable, but the singleton implementation's field is non-null.
     */
    fun getStartupModeDecision():StartupModeDecision?

    fun subscribeToStartupModeDecisionChanges(action: (StartupModeProvider) -> Unit)
}
