package exposure

import android.util.Log

/**
 * Reports that a tracked node became visible (exposure tracking); here the report goes to the log.
 */
fun nodeRealExpose() {
    Log.d("exposure", "nodeRealExpose")
}
