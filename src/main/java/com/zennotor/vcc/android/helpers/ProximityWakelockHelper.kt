package com.zennotor.vcc.android.helpers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import com.gartenix.timber.log.Timber
import java.lang.reflect.Method
import strings.StringLookup

/**
 * File-private; releaseWakeLock passes PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY as its flag.
 */
private const val WAIT_FOR_PROXIMITY_NEGATIVE = 0

/**
 * File-private; the class uses PowerManager's constant of the same name.
 */
private const val PROXIMITY_SCREEN_OFF_WAKE_LOCK = 0

class ProximityWakelockHelper(context: Context) : SensorEventListener {
    interface ProximitySensorListener {
        fun onScreenTurnedOff()
        fun onScreenTurnedOn()
    }

    var sensorListener: ProximitySensorListener? = null

    private var sensorManager: SensorManager? = null
    /**
     * Responsible for detecting proximity sensor event changes
     */
    private var proximitySensor: Sensor? = null
    /**
     * Identifies whether there is a proximity sensor in the device
     */
    private var isSupported: Boolean = false
    /**
     * Controller of current mobile application power state
     */
    private var powerManager: PowerManager? = null
    /**
     * Wake lock that turns the screen off while the proximity sensor is covered
     */
    private var proximityWakeLock: PowerManager.WakeLock? = null

    /**
     * Returns the wakelock release method for release with release reason
     */
    private val wakelockParameterizedRelease: Method?
        get() {
            return try {
                return PowerManager.WakeLock::class.java.getDeclaredMethod(StringLookup.get(19456), Integer.TYPE)
            } catch (ex: NoSuchMethodException) {
                Timber.e(ex)
                null
            }

        }

    init {
        isSupported = context.packageManager.hasSystemFeature(StringLookup.get(19451))
        powerManager = context.getSystemService(StringLookup.get(19452)) as PowerManager
        sensorManager = context.getSystemService(StringLookup.get(19454)) as SensorManager
    }

    private val isProximityLockHeld: Boolean
        get() {
            return proximityWakeLock?.isHeld ?: false
        }

    /**
     * Acquires the proximity wakelock
     */
    fun acquireWakeLock() {
        Timber.d(StringLookup.get(19457) + isProximityLockHeld + StringLookup.get(19458) + proximityWakeLock)
        // The wake lock is not reference counted, so acquiring it only when not held keeps one
        // acquire per release and avoids a second acquire being logged as a state change.
        if (proximityWakeLock != null && !proximityWakeLock!!.isHeld) {
            proximityWakeLock!!.acquire()
        }
        // The sensor listener is registered even when the wake lock is absent, so screen on and
        // off callbacks still reach sensorListener; with a null proximitySensor nothing is
        // delivered.
        sensorManager?.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Create a PROXIMITY_SCREEN_OFF Wakelock if device has a proximity sensor to turn off screen if the phone-to-ear is detected
     */
    fun newWakelock() {
        // Without a proximity sensor both fields stay null, which makes acquireWakeLock and
        // releaseWakeLock skip the wake lock entirely.
        if (!isSupported) {
            return
        }

        try {
            proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            @Suppress("DEPRECATION")
            proximityWakeLock = powerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, StringLookup.get(19459))
            // Not reference counted: a single release drops the lock no matter how many acquires
            // came before.
            proximityWakeLock?.setReferenceCounted(false)
        } catch (ex: Exception) {
            Timber.w(ex)
            // Any failure clears both fields together so later calls see a consistent "no wake
            // lock" state.
            proximitySensor = null
            proximityWakeLock = null
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        Timber.d(StringLookup.get(19462) + event)
        if (sensorListener != null) {
            // A reading of exactly 0 is treated as covered; any other distance, including the
            // sensor's maximum, counts as uncovered.
            if (event.values[0] == 0f) {
                sensorListener!!.onScreenTurnedOff()
            } else {
                sensorListener!!.onScreenTurnedOn()
            }
        }
    }

    /**
     * Releases the proximity wakelock
     */
    fun releaseWakeLock() {
        Timber.d(StringLookup.get(19463) + (proximityWakeLock == null) + StringLookup.get(19464) + isProximityLockHeld)
        if (proximityWakeLock != null) {
            var released = false

            try {
                val wakelockRelease = wakelockParameterizedRelease
                // The release variant taking an int flag is looked up by reflection; if it is
                // missing or throws, released stays false and the plain release below runs instead.
                wakelockRelease?.invoke(proximityWakeLock, PowerManager.RELEASE_FLAG_WAIT_FOR_NO_PROXIMITY)
                released = !proximityWakeLock!!.isHeld
            } catch (e: Exception) {
                Timber.w(e, StringLookup.get(19465))
            }

            // Falls back to the plain release only when the flagged release did not leave the lock
            // free.
            if (!released && proximityWakeLock!!.isHeld) {
                proximityWakeLock!!.release()
            }

            Timber.d(StringLookup.get(19466) + isProximityLockHeld)
            // Unregistering only happens when a wake lock exists, so a listener registered without
            // one stays registered.
            sensorManager?.unregisterListener(this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
