/*
 * Routes three broadcast actions to the injected ScreenSharingComponent: app maximized, app
 * minimized, and stopping screen sharing from outside. Injection runs inside onReceive on every
 * broadcast, since the receiver is created by the system rather than by the injector.
 */
package com.zennotor.vcc.android.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import strings.StringLookup

class ClientScreenSharingBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var screenSharingComponent: ScreenSharingComponent
    private val TAG = StringLookup.get(28847)
    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("$TAG${StringLookup.get(28849)}$intent")
        try {
            InjectionCoreContext.getCoreComponent().inject(this)
            // A null intent or an action other than these three matches no branch and does
            // nothing.
            when(intent?.action) {
                StringLookup.get(28851) -> screenSharingComponent.onBankingAppMaximized()
                StringLookup.get(28850) -> screenSharingComponent.onBankingAppMinimized()
                StringLookup.get(28852) -> screenSharingComponent.stopScreenSharingExternal()
            }
        } catch (e: Exception) {
            // Any failure, including injection, is logged and swallowed so the receiver never
            // throws back to the system.
            Timber.e(e, "$TAG${StringLookup.get(28853)}")
        }
    }
}
