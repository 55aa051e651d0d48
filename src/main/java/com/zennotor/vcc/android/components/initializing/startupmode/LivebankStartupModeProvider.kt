/*
 * Keeps one in-memory startup mode decision, starting at DEFAULT, and a list of callbacks to
 * notify when it changes. Each update logs and stores the new value, then runs every registered
 * callback in order with this provider. Callbacks read the new decision back through
 * getStartupModeDecision.
 */
package com.zennotor.vcc.android.components.initializing.startupmode


import com.zennotor.vcc.android.components.initializing.viewcontrol.models.StartupModeDecision

import java.util.ArrayList

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton

import com.gartenix.timber.log.Timber

import strings2.StringDecoder

@Singleton
internal class LivebankStartupModeProvider @Inject constructor() : StartupModeProvider {
    /**
     * Callbacks are never removed, and a callback added twice runs twice on each update.
     */
    private val startupModeSubscribers: MutableList<(StartupModeProvider) -> Unit> = ArrayList()
    private var startupModeDecision = StartupModeDecision.DEFAULT

    override fun updateStartupModeDecision(startupModeDecision: StartupModeDecision) {
        Timber.d(StringDecoder.decode(60122) + startupModeDecision)
        this.startupModeDecision = startupModeDecision
        // Notifying after the assignment lets subscribers see the new decision.
        notifySubscribers()
    }

    override fun getStartupModeDecision(): StartupModeDecision {
        Timber.d(StringDecoder.decode(60119) + startupModeDecision)
        return startupModeDecision
    }

    override fun subscribeToStartupModeDecisionChanges(action: (StartupModeProvider) -> Unit) {
        // Adding a callback does not run it, so a late subscriber must read the current value
        // itself.
        startupModeSubscribers.add(action)
    }

    private fun notifySubscribers() {
        for (subscriberCallback in startupModeSubscribers) {
            subscriberCallback.invoke(this)
        }
    }
}
