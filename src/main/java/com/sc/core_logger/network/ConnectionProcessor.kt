/*
 * Uploads queued logs to the configured endpoint in one POST, and clears them only after it
 * succeeds. run first calls checkValid. It then reads the pending entries, turns them through
 * LogPayload into a JSON body plus hash, and sends them with NetworkClient's shared client. On a
 * 200 reply it deletes the same entries. Any exception along the way ends the run with the queue
 * left as it was, so a later run sends the entries again.
 */
package com.sc.core_logger.network

import com.sc.core_logger.LoggerConfig
import com.sc.core_logger.queue.PendingLogQueue
import com.sc.core_logger.util.LogUtil
import com.sc.core_logger.util.NetworkStatus
import strings2.StringDecoder
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import okhttp3.Response

internal class ConnectionProcessor(private val queue: PendingLogQueue) {

    internal suspend fun run() {
        try {
            if (!checkValid()) {
                return
            }

            // The list read here is the one deleted at the end, so entries queued while the upload
            // runs stay for a later run.
            val encrypted = queue.getPendingLogs()
            // fromJson decrypts every entry, and a null from buildPayload ends the run without
            // sending anything.
            val payloadPair = LogPayload.fromJson(encrypted).buildPayload() ?: return
            val (body, sha) = payloadPair
            LogUtil.tagFor(this)
            encrypted.size
            LoggerConfig.instance.logTag

            val requestBody: RequestBody = body.toRequestBody()

            val request: Request = Request.Builder()
                .url(LoggerConfig.instance.logTag!!)
                .addHeader(StringDecoder.decode(21877), sha)
                .addHeader(StringDecoder.decode(21878), LoggerConfig.instance.appInfo!!)
                .addHeader(StringDecoder.decode(21879), LoggerConfig.instance.fallbackValue!!)
                .post(requestBody)
                .build()

            val response: Response = NetworkClient.client.newCall(request).await()
            response.close()

            // Only exactly 200 counts as success; any other code, even another 2xx, keeps the logs
            // queued.
            if (response.code != 200) {
                LogUtil.tagFor(this)
                return
            }

            LogUtil.tagFor(this)
            queue.deleteLogs(encrypted)
        } catch (t: Exception) {
            LogUtil.tagFor(this)
            t.toString()
        }
    }


    /**
     * Returns true only when the queue has entries, logTag passes isWebUrl, callback exists and
     * returns non-blank text, and the device is online; the first failing check returns false.
     */
    private suspend fun checkValid(): Boolean {
        //Check if we have data to transfer
        if (queue.isNotEmpty()) {
            //We have data, but do we have enough to do something
            when {
                
                
                !LogUtil.isWebUrl(LoggerConfig.instance.logTag) -> {
                    LogUtil.tagFor(this)
                    return false
                }

                
                LoggerConfig.instance.callback == null || 
                LoggerConfig.instance.callback?.invoke().isNullOrBlank() -> {
                    LogUtil.tagFor(this)
                    return false
                }

                
                !NetworkStatus.isOnline() -> {
                    LogUtil.tagFor(this)
                    return false
                }
            }
        } else {
            LogUtil.tagFor(this)
            return false
        }
        return true //Everything is OK
    }

    private companion object
}
