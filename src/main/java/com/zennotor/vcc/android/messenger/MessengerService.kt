/*
 * A bound service that lets another process hand it a screenshot bitmap over a Messenger and
 * answers with the current screen-sharing status. A client binds through onBind and gets the
 * binder of mMessenger, and each message it sends goes to IncomingHandler. For MSG_SET_BITMAP the
 * handler records replyTo, arg1 and obj, stores a Bitmap in the injected WebRtcObject and then
 * calls replySssStatus, which answers the recorded client with MSG_REPLY_STATUS. onCreate posts a
 * status-bar notification keyed by a string resource id, and onDestroy cancels it under the same
 * id.
 */
package com.zennotor.vcc.android.messenger

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.InjectingService
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent
import com.zennotor.vcc.android.webrtc.WebRtcObject
import strings.StringLookup

class MessengerService : InjectingService() {
    /**
     * Client that status replies are sent to.
     */
    var mClient: Messenger? = null
    /**
     * Holds last value set by a client.
     */
    var mValue = 0

    /**
     * Holds the obj of the last MSG_SET_BITMAP message; only a Bitmap leads to further work.
     */
    var mObject: Any? = null
    /**
     * When binding to the service, we return an interface to our messenger
     * for sending messages to the service.
     */
    val mMessenger = Messenger(IncomingHandler())
    private val TAG = StringLookup.get(30923)
    /**
     * Handler of incoming messages from clients.
     */
    inner class IncomingHandler : Handler() {
        // Handler() with no arguments takes the Looper of the thread that built it, so messages
        // are handled one at a time on that thread.
        override fun handleMessage(msg: Message) {
            try {
                when (msg.what) {
                    MSG_SET_BITMAP -> {
                        mClient = msg.replyTo
                        mValue = msg.arg1
                        mObject = msg.obj
                        (mObject as? Bitmap)?.let { with(this@MessengerService) {
                            webRtcObject.localScreenshot = it
                            replySssStatus()
                        } }
                    }
                    else -> super.handleMessage(msg)
                }
            } catch (e: Exception) {
                // Any exception, including one thrown while sending the reply, is logged with the
                // message and swallowed, so the handler keeps taking messages.
                Timber.e(e, "$TAG${StringLookup.get(23202)}$msg")
            }
        }
    }

    private fun replySssStatus() {
        val active = screenSharingComponent.isRunning
        // arg1 carries this service's hashCode and arg2 is 1 while screen sharing runs, else 0;
        // obj is null.
        val reply = Message.obtain(null, MSG_REPLY_STATUS, hashCode(), if (active) 1 else 0, null)
        // mClient is null when the sender set no replyTo, and then no reply is sent.
        mClient?.send(reply)
    }

    var mNM: NotificationManager? = null

    override fun onCreate() {
        Timber.d("$TAG${StringLookup.get(30932)}")
        super.onCreate()
        mNM = getSystemService(StringLookup.get(30933)) as NotificationManager
        // Display a notification about us starting.  We put an icon in the status bar.
        showNotification()
    }

    override fun onDestroy() {
        Timber.d("$TAG${StringLookup.get(30935)}")
        // Uses the same resource id as the notify call in showNotification, so exactly that
        // notification is removed.
        mNM!!.cancel(R.string.sss_ipc_remote_service_started)
    }

    @Inject
    lateinit var webRtcObject: WebRtcObject
    @Inject
    lateinit var screenSharingComponent: ScreenSharingComponent

    override fun inject() {
        Timber.d("$TAG${StringLookup.get(30929)}")
        // Fills webRtcObject and screenSharingComponent; the handler reads both, so they must be
        // set before the first message arrives.
        InjectionContext.uiComponent.inject(this)
    }

    override fun onBind(intent: Intent): IBinder {
        Timber.d("$TAG${StringLookup.get(30931)}$intent")
        return mMessenger.binder
    }

    private fun showNotification() {
        Timber.d("$TAG${StringLookup.get(30924)}")
        val text = getText(R.string.sss_ipc_remote_service_started)
        val notification: Notification = Notification.Builder(this)
                .setSmallIcon(R.drawable.sss_ipc_stat_sample)
                .setTicker(text)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getText(R.string.sss_ipc_local_service_label))
                .setContentText(text).build()
        // mNM is assigned in onCreate just before this call, so the method must not run before
        // that assignment.
        mNM!!.notify(R.string.sss_ipc_remote_service_started, notification)
    }

    companion object {
        init {
            // Runs when the class is initialised, so the lookup table is loaded before any
            // instance field such as TAG calls StringLookup.get.
            StringLookup.load(MessengerService::class.java, 145)
        }

        // Message codes exchanged with the bound client.
        const val MSG_REPLY_STATUS = 20210323
        const val MSG_SET_BITMAP = 20210308
    }
}
