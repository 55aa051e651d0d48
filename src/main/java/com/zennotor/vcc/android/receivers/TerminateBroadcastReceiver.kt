/*
 * Ends the session on any broadcast it receives by injecting itself through the core component and
 * calling ExitActionsNavigator.sessionExpired; the intent is only logged, not checked.
 */
package com.zennotor.vcc.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import strings.StringLookup

class TerminateBroadcastReceiver : BroadcastReceiver() {
    private val TAG = StringLookup.get(24850)
    @Inject
    lateinit var exitActionsNavigator: ExitActionsNavigator
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("$TAG${StringLookup.get(24852)}$intent")
        try {
            InjectionCoreContext.getCoreComponent().inject(this)
            exitActionsNavigator.sessionExpired()
        } catch (e: Exception) {
            // Failures in injection or navigation are logged and swallowed.
            Timber.e(e, "$TAG${StringLookup.get(24853)}")
        }
    }
}
