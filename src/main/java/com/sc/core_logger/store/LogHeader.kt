/*
 * Builds one log entry from an id, tag and message plus app and logger metadata, and turns it into
 * a JSONObject. The public constructor fills the metadata, and create goes through the private
 * constructor, which runs it first. The timestamp is taken from UniqueClock when each instance is
 * made.
 */
package com.sc.core_logger.store

import com.sc.core_logger.LoggerConfig
import com.sc.core_logger.util.AppContext
import com.sc.core_logger.util.LogUtil
import com.sc.core_logger.util.UniqueClock
import androidx.core.content.pm.PackageInfoCompat
import org.json.JSONException
import org.json.JSONObject
import strings2.StringDecoder

internal class LogHeader{

    var id:String? = null
    var tag:String? = null
    var message:String? = null
    var appVersion:String? = null
    var sdkVersion:String? = null
    var sdkName:String? = null
    /**
     * Set once per instance by the property initializer, before any constructor body runs.
     */
    var timestamp = UniqueClock.nextUniqueTime()

    constructor() {
        sdkVersion = LoggerConfig.serverUrl
        sdkName = LoggerConfig.userToken
        val packageManager = AppContext.get().packageManager
        val packageName = AppContext.get().packageName
        val packageInfo = AppContext.getPackageInfo(packageManager, packageName, 0)
        // A null versionName is concatenated as the text null into appVersion.
        val versionName: String? = packageInfo.versionName
        // PackageInfoCompat gives the long version code on every API level.
        val versionCode = PackageInfoCompat.getLongVersionCode(packageInfo)
        appVersion = versionName + StringDecoder.decode(62987) + versionCode + StringDecoder.decode(62988)
    }

    /**
     * The this() call runs first, so the metadata fields are set before id, tag and message.
     */
    private constructor(id:String, tag:String, message:String):this(){
        this.id = id
        this.tag = tag
        this.message = message
    }

    companion object {
        fun create(id:String?,tag: String, message: String): LogHeader {
            // A null id falls back to LogUtil.tagFor, called with the companion object.
            return LogHeader(id ?: LogUtil.tagFor(LogHeader), tag, message)
        }
    }

    /**
     * Returns null when any put throws JSONException.
     */
    fun toJson(): JSONObject? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put(StringDecoder.decode(62989), appVersion)
            jsonObject.put(StringDecoder.decode(62990), timestamp)
            jsonObject.put(StringDecoder.decode(62991), tag)
            jsonObject.put(StringDecoder.decode(62992), id)
            jsonObject.put(StringDecoder.decode(62993), message)
            jsonObject.put(StringDecoder.decode(62994), sdkVersion)
            jsonObject.put(StringDecoder.decode(62995), sdkName)
            return jsonObject
        } catch (e: JSONException) {
            // Serialization failed; the caller receives null
        }
        return null
    }

}
