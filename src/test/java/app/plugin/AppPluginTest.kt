/*
 * Robolectric tests of the app plugin as the Dart side reaches it. setUp builds a fresh
 * FlutterEngine and registers the generated plugins with it. Each test sends method calls through
 * the engine's Dart-side messenger, and tearDown destroys the engine. A method name is a route
 * text, a separator and a method text; call joins them and turns the Result callback into a Reply.
 * The tests set up platform state through Robolectric shadows and two fake content providers, then
 * check both the reply and the state the call left behind.
 */
package app.plugin

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.hardware.Sensor
import android.media.RingtoneManager
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowSensor

/** The Dart side's calls to the app plugin, through the registrant and the plugin's channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppPluginTest {
    /**
     * The plugin's file, path, cache, notification and permission calls act on this application,
     * so the tests check its directories and its shadow.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Created in setUp and destroyed in tearDown, so no channel handler or activity attachment
     * carries over from one test to the next.
     */
    private lateinit var engine: FlutterEngine

    /**
     * Kind is "success", "error" or "notImplemented"; for an error the value holds only the error
     * code, so assertions never see the message or details.
     */
    private data class Reply(val kind: String, val value: Any?)

    @Before
    fun setUp() {
        /**
         * Registering right after creation puts the plugins' handlers on their channels before any
         * test sends a call.
         */
        engine = FlutterEngine(app)
        GeneratedPluginRegistrant.registerWith(engine)
    }

    @After
    fun tearDown() = engine.destroy()

    /** Sends "<route><sep><method>" on the plugin's channel and waits for the reply. */
    private fun call(route: String, method: String, args: Any? = null, channel: String = "s55069", sep: String = "s55098"): Reply {
        // Set by whichever Result callback runs; stays null until the plugin answers, which may
        // happen later on the main looper.
        var reply: Reply? = null
        // With an empty route the method name is sent bare, which is how the engine and
        // package-info channels are called; otherwise route, separator and method are
        // concatenated.
        MethodChannel(engine.dartExecutor.dartSideMessenger, channel).invokeMethod(
            if (route.isEmpty()) method else route + sep + method, args, object : MethodChannel.Result {
                override fun success(result: Any?) { reply = Reply("success", result) }
                override fun error(code: String, message: String?, details: Any?) { reply = Reply("error", code) }
                override fun notImplemented() { reply = Reply("notImplemented", null) }
            })
        // Replies can be posted to the main looper, so the loop idles it in 2 ms steps for up to 5
        // seconds; if no reply arrives by then, reply!! throws NullPointerException.
        val deadline = System.currentTimeMillis() + 5000
        while (reply == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
        return reply!!
    }

    private fun ok(value: Any?) = Reply("success", value)

    @Test
    fun accountsListDefaultAndSettings() {
        // The shadow account manager now holds one account, so the list method must answer a
        // one-element list of type and name maps.
        shadowOf(AccountManager.get(app)).addAccount(Account("alice", "com.example"))
        assertEquals(ok(listOf(mapOf("type" to "com.example", "name" to "alice"))), call(ACCOUNTS, "s57600"))

        // FakeContacts under the contacts authority supplies the default account that the second
        // accounts method answers.
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
        assertEquals(ok(mapOf("type" to "com.example", "name" to "bob")), call(ACCOUNTS, "s57601"))

        // The third accounts method answers null and starts an activity, whose action the test
        // reads from the application's shadow.
        assertEquals(ok(null), call(ACCOUNTS, "s57602"))
        assertEquals("s3213", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun ringtonesDefaultSetGetInfoPlayStop() {
        val uri = "content://media/internal/audio/media/7"
        // After setting the default ringtone, RingtoneManager must read back this same URI.
        assertEquals(ok(null), call(RINGTONES, "s33032", mapOf("s44568" to "s38963", "s44569" to uri)))
        assertEquals(uri, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString())
        // Reading the default for a type answers the platform's DEFAULT_RINGTONE_URI, not the URI
        // just stored.
        assertEquals(ok(Settings.System.DEFAULT_RINGTONE_URI.toString()), call(RINGTONES, "s33031", mapOf("s44386" to "S38963")))
        assertEquals(ok(mapOf("s38923" to uri)), call(RINGTONES, "s33028", mapOf("s44369" to uri, "s44370" to false)))
        // Registers media info with a 1000 ms duration for this URI, so the shadow MediaPlayer can
        // load it for the next call.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(uri)), ShadowMediaPlayer.MediaInfo(1000, 0))
        assertEquals(ok(null), call(RINGTONES, "s33033", mapOf("s44637" to uri)))
        assertEquals(ok(null), call(RINGTONES, "s33034"))
        // The type argument is required: its absence is an error reply, not a crash.
        assertEquals("s29618", call(RINGTONES, "s33031", mapOf<String, Any>()).value)
    }

    @Test
    fun ringtonesListed() {
        Robolectric.setupContentProvider(FakeMedia::class.java, MediaStore.AUTHORITY)
        assertEquals(ok(listOf(mapOf("s38923" to "content://media/internal/audio/media/5"))),
            call(RINGTONES, "s33029", mapOf("s45391" to "s38961")))
    }

    @Test
    fun ringtonePickerNeedsActivityThenAnswersPickedUri() {
        // With no activity attached, the picker call is refused with an error code.
        assertEquals(Reply("error", "s29621"), call(RINGTONES, "s33030", mapOf("s44525" to "s38962")))

        // The picker call is sent by hand because its reply only arrives after the activity
        // result, which call() would never deliver.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        engine.activityControlSurface.attachToActivity(activity)
        var reply: Reply? = null
        MethodChannel(engine.dartExecutor.dartSideMessenger, "s55069").invokeMethod(
            RINGTONES + "s55098s33030", mapOf("s44525" to "s38962"), object : MethodChannel.Result {
                override fun success(result: Any?) { reply = Reply("success", result) }
                override fun error(code: String, message: String?, details: Any?) { reply = Reply("error", code) }
                override fun notImplemented() { reply = Reply("notImplemented", null) }
            })
        var started: Intent? = null
        var requestCode = 0
        val deadline = System.currentTimeMillis() + 5000
        // Idles the main looper until the plugin starts the picker for a result, keeping its
        // intent and request code.
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivityForResult?.let { started = it.intent; requestCode = it.requestCode }
            Thread.sleep(2)
        }
        assertEquals("s44515", started!!.action)
        // Delivering the result through the engine with the same request code completes the
        // pending call with the picked URI as a string.
        engine.activityControlSurface.onActivityResult(requestCode, Activity.RESULT_OK,
            Intent().putExtra("s44521", Uri.parse("content://media/internal/audio/media/9")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ok("content://media/internal/audio/media/9"), reply)
    }

    @Test
    fun filesPathsAndCache() {
        // Write answers 5L, the byte count of "hello"; delete then answers true and exists answers
        // false.
        assertEquals(ok(5L), call(FILE, "write", mapOf("path" to "d/a.txt", "content" to "hello")))
        assertEquals(ok("hello"), call(FILE, "read", mapOf("path" to "d/a.txt")))
        assertEquals(ok(true), call(FILE, "delete", mapOf("path" to "d/a.txt")))
        assertEquals(ok(false), call(FILE, "exists", mapOf("path" to "d/a.txt")))

        assertEquals(ok(app.cacheDir.absolutePath), call(PATH, "cache"))
        assertEquals(ok(app.filesDir.absolutePath), call(PATH, "files"))

        // With a 10-byte file in the cache directory, size answers 10, clear also answers 10, and
        // size is 0 afterwards.
        File(app.cacheDir, "x.bin").writeBytes(ByteArray(10))
        assertEquals(ok(10L), call(CACHE, "size"))
        assertEquals(ok(10L), call(CACHE, "clear"))
        assertEquals(ok(0L), call(CACHE, "size"))
    }

    @Test
    fun sdkRoutes() {
        // The SDK route's methods take an action argument; the value set under key k is read back
        // by get, and writing "hi" answers 2L.
        assertEquals(ok(true), call(SDK, "s64019", mapOf("action" to "set", "key" to "k", "value" to "v")))
        assertEquals(ok("v"), call(SDK, "s64019", mapOf("action" to "get", "key" to "k")))
        assertEquals(ok(2L), call(SDK, "s64020", mapOf("action" to "write", "path" to "b.txt", "content" to "hi")))
        // For these two calls only the reply kind is asserted, not the value.
        assertEquals("success", call(SDK, "s64021", mapOf("action" to "size")).kind)
        assertEquals("success", call(SDK, "s64022").kind)
    }

    @Test
    fun notificationPostedAndCancelled() {
        // Show answers the id it posted, 3; the manager's shadow then holds exactly that
        // notification with title T, and cancel with the same id removes it.
        assertEquals(ok(3), call(NOTIFY, "show", mapOf("id" to 3, "title" to "T", "body" to "B")))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(1, shadowOf(manager).allNotifications.size)
        assertEquals("T", shadowOf(shadowOf(manager).getNotification(3)).contentTitle)
        assertEquals(ok(null), call(NOTIFY, "cancel", mapOf("id" to 3)))
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun permissionsCheckRequestAndSettings() {
        assertEquals(ok("s19067"), call(PERMISSION, "check", mapOf("s19065" to "s19059")))
        // Without an activity no request can be made.
        assertEquals(Reply("error", "s29621"), call(PERMISSION, "request", mapOf("s18888" to "s18894")))
        // Granting both permissions changes the check status, and the request then succeeds even
        // without an activity.
        shadowOf(app).grantPermissions("s19058", "s18893")
        assertEquals(ok("s19068"), call(PERMISSION, "check", mapOf("s19065" to "s19059")))
        assertEquals(ok("s18891"), call(PERMISSION, "request", mapOf("s18888" to "s18894")))
        // The settings method answers null and starts an activity, read from the application's
        // shadow.
        assertEquals(ok(null), call(PERMISSION, "settings"))
        assertEquals("s18980", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun sensorReading() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val shadow = shadowOf(sensors)
        val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        shadow.addSensor(light)
        // Sent by hand because the reply waits for a sensor event that only the test can deliver.
        var reply: Reply? = null
        MethodChannel(engine.dartExecutor.dartSideMessenger, "s55069").invokeMethod(
            SENSOR + "s55098read", mapOf("type" to Sensor.TYPE_LIGHT), object : MethodChannel.Result {
                override fun success(result: Any?) { reply = Reply("success", result) }
                override fun error(code: String, message: String?, details: Any?) { reply = Reply("error", code) }
                override fun notImplemented() { reply = Reply("notImplemented", null) }
            })
        val deadline = System.currentTimeMillis() + 5000
        // Waits until the plugin registers its listener, because an event sent earlier would reach
        // no listener and the call would never answer.
        while (shadow.listeners.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(2)
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(42f)).build())
        shadowOf(Looper.getMainLooper()).idle()
        // The event's single value 42f comes back as a one-element list of doubles.
        assertEquals(ok(listOf(42.0)), reply)
        // No pressure sensor was added, so reading one is an error.
        assertEquals(Reply("error", "s29621"), call(SENSOR, "read", mapOf("type" to Sensor.TYPE_PRESSURE)))
    }

    @Test
    fun engineInfoAndPackageInfo() {
        // These channels take the bare method name, so call gets an empty route and the channel
        // name is passed in.
        val info = call("", "info", channel = "app.plugin/engine").value as Map<*, *>
        assertEquals(35, info["sdkInt"])
        assertEquals(app.packageName, info["packageName"])
        assertEquals(app.packageName, (call("", "packageInfo", channel = "s16550").value as Map<*, *>)["packageName"])
    }

    @Test
    fun unknownOrMalformedRouteIsNotImplemented() {
        // An unknown route, a method without the separator and an unknown method on a known route
        // all answer notImplemented, not an error.
        assertEquals(Reply("notImplemented", null), call("nope", "x"))
        assertEquals(Reply("notImplemented", null), call("", "noseparator"))
        assertEquals(Reply("notImplemented", null), call(ACCOUNTS, "s99999"))
    }

    /** The contacts provider's default-account call, as the platform answers it. */
    class FakeContacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the method and arguments and always returns a bundle holding one account under
         * key_default_account; every other operation returns null or 0.
         */
        override fun call(method: String, arg: String?, extras: Bundle?) =
            Bundle().apply { putParcelable("key_default_account", Account("bob", "com.example")) }
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** The media provider's internal audio table with one ringtone row, as RingtoneManager reads it. */
    class FakeMedia : ContentProvider() {
        override fun onCreate() = true
        /**
         * Only a four-column projection on the internal audio URI gets the one row (id 5, title
         * Bell, base URI and a fourth value); any other query gets an empty cursor with the
         * requested columns, or just _id when no projection is given.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? =
            if (uri == MediaStore.Audio.Media.INTERNAL_CONTENT_URI && p?.size == 4)
                MatrixCursor(p).apply { addRow(arrayOf(5L, "Bell", "content://media/internal/audio/media", "bell")) }
            else MatrixCursor(p ?: arrayOf("_id"))
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Route texts of the plugin's channel; each is the first part of the method name, which call
     * joins to the method text with the separator.
     */
    private companion object {
        const val FILE = "s55075"
        const val ACCOUNTS = "s55077"
        const val PATH = "s55079"
        const val CACHE = "s55081"
        const val SDK = "s55083"
        const val RINGTONES = "s55085"
        const val NOTIFY = "s55087"
        const val PERMISSION = "s55089"
        const val SENSOR = "s55091"
    }
}
