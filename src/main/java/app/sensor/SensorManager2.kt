/*
 * Lists the device's sensors or takes a single reading from one, answering through postSuccess,
 * postError or the main handler.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.provider.BackgroundMethodHandler
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.ExecutorService

/** Device sensors: "list" gives each sensor's name and type, "read" gives the next values of the default sensor of "type". */
class SensorManager2(context: Context, executor: ExecutorService) : BackgroundMethodHandler(context, executor) {

    /**
     * Looked up once at construction and shared by all calls.
     */
    private val sensors = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    override fun handle(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "list" -> postSuccess(result, sensors.getSensorList(Sensor.TYPE_ALL).map { mapOf("name" to it.name, "type" to it.type) })
            "read" -> {
                // "type" is a required sensor type constant such as Sensor.TYPE_ACCELEROMETER; a
                // call without it throws here.
                val sensor = sensors.getDefaultSensor(call.argument<Int>("type")!!)
                // A device without a sensor of that type gets an error answer instead of waiting
                // for a reading.
                if (sensor == null) {
                    postError(result, "no sensor")
                    return
                }
                // One reading answers the call; the listener is removed at once.
                sensors.registerListener(object : SensorEventListener {
                    override fun onSensorChanged(event: SensorEvent) {
                        sensors.unregisterListener(this)
                        // Floats are widened to doubles; an accelerometer event, for example,
                        // gives a list of three values for x, y and z.
                        postSuccess(result, event.values.map { it.toDouble() })
                    }

                    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
                }, sensor, SensorManager.SENSOR_DELAY_NORMAL)
            }
            else -> mainHandler.post { result.notImplemented() }
        }
    }
}
