/*
 * Builds the upload body from queued log entries. fromJson decrypts every stored string, parses it
 * into a JSONObject and hands the list to the private constructor. The field initializers take the
 * config values and a timestamp at construction. buildPayload writes those fields and the log
 * array into one JSON object, and returns its text with a SHA-256 hex of the timestamp and appKey.
 */
package com.sc.core_logger.network

import com.sc.core_logger.LoggerConfig
import com.sc.core_logger.util.KeyStoreCrypto
import com.sc.core_logger.util.LogUtil
import com.sc.core_logger.util.UniqueClock
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import strings2.StringDecoder

class LogPayload() {
    /**
     * Read once at construction, so the body and the hash share the same value.
     */
    private var timestamp: Long = UniqueClock.nextUniqueTime()
    private var appKey: String? = LoggerConfig.instance.deviceInfo
    private var sessionId: String? = LoggerConfig.instance.androidId
    private var deviceId: String? = LoggerConfig.instance.appInfo
    private var platform: String? = StringDecoder.decode(7889)
    private var logs: List<JSONObject> = arrayListOf()

    private constructor(logs: List<JSONObject>) : this() {
        this.logs = logs
    }

    /**
        Returns:
        - Pair.first = JSON body
        - Pair.second = hash of the timestamp and appKey
     **/
    fun buildPayload(): Pair<String, String>? {
        try {
            val ts = timestamp

            val body = JSONObject().apply {
                put(StringDecoder.decode(7890), appKey)
                put(StringDecoder.decode(7891), sessionId)
                put(StringDecoder.decode(7892), deviceId)
                put(StringDecoder.decode(7893), platform)
                put(StringDecoder.decode(7894), ts)

                val array = JSONArray()
                for (log in logs) {
                    array.put(log)
                }
                put(StringDecoder.decode(7895), array)
            }
            val rawBody = body.toString()

            // A null appKey is written as "null" by the string template.
            val sha = KeyStoreCrypto.sha256Hex("$ts${StringDecoder.decode(7897)}$appKey")

            return Pair(rawBody, sha)
        } catch (e: JSONException) {
            LogUtil.tagFor(this)
            e.toString()
        }
        return null
    }

    companion object {
        /**
         * A failing decrypt or parse throws out of here uncaught, so one bad entry stops the whole
         * batch; an empty list gives an empty log array.
         */
        fun fromJson(json: List<String>): LogPayload {
            val parsedLogs = json.map { logEntry ->
                JSONObject(KeyStoreCrypto.decrypt(logEntry))
            }
            return LogPayload(parsedLogs)
        }
    }
}
