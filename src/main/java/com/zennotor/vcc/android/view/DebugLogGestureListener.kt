/*
 * Opens the log files dialog on a long press, but only when the client configuration allows
 * customers to see logs. The companion wraps a new listener in a GestureDetector, and the
 * listener's init injects the configuration provider before any gesture can arrive.
 */
package com.zennotor.vcc.android.view

import android.view.GestureDetector
import android.view.MotionEvent

import androidx.fragment.app.FragmentActivity

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider

internal class DebugLogGestureListener
constructor(val activity: FragmentActivity) : GestureDetector.SimpleOnGestureListener() {
    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    init {
        InjectionContext.uiComponent.inject(this)
    }

    override fun onLongPress(event: MotionEvent) {
        // The setting is read on every long press, so a change takes effect without a new
        // detector.
        if (applicationConfigurationProvider.customerAllowDisplayLogs) {
            LogFilesDialog.newInstance().show(activity.supportFragmentManager, null)
        }
    }

    companion object {
        fun createGestureDetector(activity: FragmentActivity): GestureDetector {
            return GestureDetector(activity, DebugLogGestureListener(activity))
        }
    }
}
