/*
 * Base for summary screens: it inflates the shared summary layout, lets subclasses fill it through
 * initViews, and cancels the disconnect notification on creation. Back presses go to the exit
 * navigator instead of closing the activity, and each resume stops the VCC service.
 */
package com.zennotor.vcc.android.activities

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent

import com.gartenix.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.view.DebugLogGestureListener

import strings.StringLookup

abstract class LiveBankSummaryActivity : VccBaseActivity() {

    /**
     * True only for the timeout and client-inactivity disconnect codes; any other status counts as
     * no error.
     */
    protected val hasErrorOccurred: Boolean
        get() = interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_Timeout
                || interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_ClientInactivity

    @Inject
    lateinit var cleanupManager: ICleanupManager

    private val gestureDetector: GestureDetector by lazy {
        DebugLogGestureListener.createGestureDetector(this)
    }

    private fun cancelDisconnectInteractionNotification() {
        val nm = getSystemService(StringLookup.get(19361)) as NotificationManager
        nm.cancel(122)
    }

    /**
     * Every touch goes to the debug gesture detector first. Its result is ignored, so the event
     * still reaches the views normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Does not call super, so back never finishes the activity by itself.
     */
    override fun onBackPressed() {
        exitActionsNavigator.exitSummaryPressed()
    }

    /**
     * Injection runs before super.onCreate, so cleanupManager is set before any base-class code
     * runs. initViews is called only after the layout is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionContext.uiComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_livebank_summary)

        initViews()

        cancelDisconnectInteractionNotification()
    }

    abstract fun initViews()

    override fun subscribeEvents() {}

    override fun onResume() {
        super.onResume()
        val intent = Intent(this, LauncherActivity.getVccServiceClass(StringLookup.get(19364)))
        stopService(intent)
    }
}
