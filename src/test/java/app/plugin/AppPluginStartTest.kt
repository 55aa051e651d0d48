/*
 * Starts the app through Start.launch and sends calls on the plugin's channel with start.call,
 * whose replies are compared as text: "success" plus the value, or "not implemented". The routes
 * are those AppPluginTest uses, so the accounts list, file write and read, cache path and
 * default-ringtone calls must answer as they do there.
 */
package app.plugin

import android.provider.Settings
import com.sc.retail.scmobile.Start
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app plugin reached as `./start` reaches it: the app and MainActivity started, the Dart side's calls sent. */
@RunWith(RobolectricTestRunner::class)
class AppPluginStartTest {
    @Test
    fun routesAnswerFromTheStart() {
        val start = Start.launch()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("success []", start.call("s55069", "s55077s55098s57600", null))
        // The reply 5 is the byte count of "hello".
        assertEquals("success 5", start.call("s55069", "s53407r33430mzulf", mapOf("path" to "a.txt", "content" to "hello")))
        assertEquals("success hello", start.call("s55069", "s50236a63140vihl", mapOf("path" to "a.txt")))
        assertEquals("success " + app.cacheDir.absolutePath, start.call("s55069", "s51876c71023udrle", null))
        assertEquals("success " + Settings.System.DEFAULT_RINGTONE_URI,
            start.call("s55069", "s55085s55098s33031", mapOf("s44386" to "S38963")))
        assertEquals("not implemented", start.call("s55069", "nope", null))
    }
}
