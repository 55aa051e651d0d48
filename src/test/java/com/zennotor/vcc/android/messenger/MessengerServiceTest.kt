/*
 * Runs MessengerService under Robolectric after launching the app through Start, so that the SDK's
 * core component exists. The test binds to the service and talks to it with Messages. Each send
 * carries arg1 7 and a replyTo Messenger whose handler runs on the main looper, then idles that
 * looper. This lets the service's handling and its reply both finish before the assertions. The
 * tests check three things: a Bitmap becomes the core component's local screenshot and is answered
 * with a status reply; a non-Bitmap is ignored; and the service's notification lasts exactly as
 * long as the service.
 */
package com.zennotor.vcc.android.messenger

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.sc.retail.scmobile.Start
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.vcc.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.util.Arrays

/** The screen-sharing IPC service: a client binds, sends a screenshot, and is answered with the sharing state. */
@RunWith(RobolectricTestRunner::class)
class MessengerServiceTest {
    private val replies = ArrayList<Message>()
    private val client = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // The looper recycles a delivered Message once handleMessage returns, so a copy is
            // kept; storing msg itself would keep an object that gets reused.
            replies.add(Message.obtain(msg))
        }
    })
    private lateinit var controller: ServiceController<MessengerService>
    private lateinit var service: Messenger

    @Before
    fun bind() {
        // The launch must run before the service is created, because the service writes into the
        // core component that the assertions later read.
        val start = Start.launch()
        start.call("dev.flutter.pigeon.LauncherApi.launch", "@message", Arrays.asList("token-1", true))
        start.topActivity() // runs the launch up to the SDK's dependencies
        controller = Robolectric.buildService(MessengerService::class.java).create()
        // Wrapping the IBinder from onBind gives a Messenger that targets the service's handler,
        // the same object a bound client would get.
        service = Messenger(controller.get().onBind(Intent(RuntimeEnvironment.getApplication(), MessengerService::class.java)))
    }

    private fun send(what: Int, obj: Any?) {
        // The fields are what, arg1 = 7, arg2 = 0 and obj. The first test checks that the 7 ends
        // up in the service's mValue.
        val message = Message.obtain(null, what, 7, 0, obj)
        message.replyTo = client
        service.send(message)
        // Sending only queues the message. Idling runs the service's handler and then the client
        // handler that receives the reply, both on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aScreenshotBecomesTheLocalScreenshotAndTheSenderIsToldSharingIsOff() {
        val screenshot = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)

        send(MessengerService.MSG_SET_BITMAP, screenshot)

        assertSame(screenshot, InjectionCoreContext.getCoreComponent().webRtcObject().localScreenshot)
        assertEquals(1, replies.size)
        assertEquals(MessengerService.MSG_REPLY_STATUS, replies[0].what)
        // The reply's arg1 is the service instance's hashCode, and its arg2 of 0 is the state the
        // test reads as sharing off.
        assertEquals(controller.get().hashCode(), replies[0].arg1)
        assertEquals(0, replies[0].arg2)
        assertEquals(7, controller.get().mValue)
    }

    @Test
    fun aSetBitmapMessageWithoutABitmapIsNotAnswered() {
        // A String in obj under MSG_SET_BITMAP must store nothing and send no reply.
        send(MessengerService.MSG_SET_BITMAP, "not a bitmap")

        assertNull(InjectionCoreContext.getCoreComponent().webRtcObject().localScreenshot)
        assertTrue(replies.isEmpty())
    }

    @Test
    fun theServiceShowsItsNotificationWhileItRuns() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertNotNull(notifications.getNotification(R.string.sss_ipc_remote_service_started))

        // destroy runs the service's onDestroy. The notification, looked up by the id
        // R.string.sss_ipc_remote_service_started, must be gone afterwards.
        controller.destroy()

        assertNull(notifications.getNotification(R.string.sss_ipc_remote_service_started))
    }
}
