package com.zennotor.vcc.android.receivers.mock

import android.content.Intent
import com.zennotor.vcc.android.receivers.listeners.mock.MOCKPopupRequestListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mock popup broadcast hands its request to the listener. */
@RunWith(RobolectricTestRunner::class)
class MOCKPopupRequestReceiverTest {

    /** A custom request (extras named by hidden texts, here their placeholders) reaches the listener with each value in its place. */
    @Test
    fun aCustomRequestReachesTheListenerWithItsIdHeaderAndItems() {
        val heard = mutableListOf<List<Any?>>()
        val receiver = MOCKPopupRequestReceiver(object : MOCKPopupRequestListener {
            override fun MOCKNotifyPopupRequested(pendingRequestId: CharSequence?, caption: CharSequence?, header: CharSequence?,
                                                  items: Array<CharSequence>?) {
                heard.add(listOf(pendingRequestId, caption, header, items?.toList()))
            }
        })

        receiver.onReceive(RuntimeEnvironment.getApplication(), Intent()
            .putExtra("s21617", "Choose an account")
            .putExtra("s21618", "request-7")
            .putExtra("s21619", arrayOf("Savings", "Current")))

        assertEquals(listOf(listOf("request-7", null, "Choose an account", listOf("Savings", "Current"))), heard)
    }
}
