package com.sc.feature_invest.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable

import androidx.core.content.ContextCompat

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.sc.connectivity.invest.InvestShareExecutor
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

import strings2.StringDecoder

object WeChatSDKManager : InvestShareExecutor {

    private var appContext: Context? = null

    /**
     * Built on first use with whatever appContext holds then, so setAppContext must run before the
     * first share or broadcast.
     */
    private val api: IWXAPI by lazy {
        val appid = StringDecoder.decode(61950)
        WXAPIFactory.createWXAPI(appContext, appid, true).apply {
            registerApp(appid)
        }
    }

    override fun setAppContext(context: Context) {
        appContext = context
    }
    override fun registerReceiver() {
        // Without a context set, no receiver is registered and this returns silently.
        appContext?.let {
            ContextCompat.registerReceiver(it, object : BroadcastReceiver() {
                override fun onReceive(
                    context: Context,
                    intent: Intent
                ) {
                    api.registerApp(StringDecoder.decode(1401))
                }
            }, IntentFilter(StringDecoder.decode(26680)), ContextCompat.RECEIVER_EXPORTED)
        }
    }

    suspend fun shareUrl(url: String?, title: String?, description: String?, imageUrl: String?, isTimeline: Boolean) {
        // Empty or null url or image sends nothing, and it guarantees the non-null assertions
        // below.
        if (!isValidShareParams(url, imageUrl)) return
        val unknown = StringDecoder.decode(26677)
        // A missing title or description falls back to the same placeholder text.
        val title = title ?: unknown
        val description = description ?: unknown
        // Create WeChat web page object
        val webpage = createWebpageObject(url!!)
        // Build WeChat message
        val message = buildWxUrlMessage(webpage, title, description, imageUrl!!)
        // Create send request
        val request = createSendRequest(message, isTimeline)
        // Send request via WeChat API
        api.sendReq(request)
    }

    /**
     * Validate WeChat sharing parameters
     * @param url Share URL
     * @param imagePath Image path
     * @return Whether parameters are valid
     */
    private fun isValidShareParams(url: String?, imagePath: String?): Boolean {
        return !url.isNullOrEmpty() && !imagePath.isNullOrEmpty()
    }

    /**
     * Create WeChat web page object
     * @param url Share URL
     * @return Web page object
     */
    private fun createWebpageObject(url: String): WXWebpageObject {
        return WXWebpageObject().apply {
            webpageUrl = url
        }
    }

    /**
     * Build WeChat share message
     * @param webpage Web page object
     * @param title Title
     * @param description Description
     * @param imagePath Image path
     * @return WeChat message object
     */
    private suspend fun buildWxUrlMessage(
        webpage: WXWebpageObject,
        title: String,
        description: String,
        imagePath: String
    ): WXMediaMessage {
        return WXMediaMessage(webpage).apply {
            this.title = truncateTitle(title)
            this.description = truncateDescription(description)
            // No thumbnail when the image can't be loaded; the message is sent without one.
            thumbData = downloadImg(imagePath)?.compressThumbnail()
        }
    }

    private suspend fun downloadImg(imageUrl : String): Bitmap? {
        // Throws if setAppContext was never called.
        val request = ImageRequest.Builder(appContext!!).data(imageUrl)
            .allowHardware(false) // Disable hardware bitmaps.
            .build()
        val loader = ImageLoader.Builder(appContext!!).build()
        val result = loader.execute(request)
        // 成功获取Bitmap
        return ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
    }

    private fun Bitmap.compressThumbnail(): ByteArray {
        val output = ByteArrayOutputStream()

        this.compress(Bitmap.CompressFormat.JPEG, 100, output)
        val thumb = this.scaleBitmap(180).apply {
            // Clears the earlier full-size JPEG so the returned bytes hold only the scaled image
            // at quality 90.
            output.reset() // 重置输出流
            this.compress(Bitmap.CompressFormat.JPEG, 90, output)
        }

        return output.toByteArray()
    }

    private fun Bitmap.scaleBitmap(targetSize: Int): Bitmap {
        val sourceWidth = this.width
        val sourceHeight = this.height

        // Scale comes from the width alone and is applied to both axes, so aspect ratio is kept.
        // For example, 720x1280 gives 0.25 and a 180x320 thumbnail.
        val scale = targetSize * 1.0f / sourceWidth
        val matrix = Matrix().apply { postScale(scale, scale) }

        return Bitmap.createBitmap(
            this,
            0, 0,
            sourceWidth, sourceHeight,
            matrix, true
        )
    }

    /**
     * Create send request
     * @param message WeChat message object
     * @param isTimeline Whether to share to Moments
     * @return WeChat send request object
     */
    private fun createSendRequest(message: WXMediaMessage, isTimeline: Boolean): SendMessageToWX.Req {
        return SendMessageToWX.Req().apply {
            transaction = StringDecoder.decode(26664)
            this.message = message
            // Timeline shares to Moments; otherwise the message goes to a chat session.
            this.scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
    }

    /**
     * Precisely truncate description to specified byte length
     * @param source Original string
     * @return Truncated string
     */
    private fun truncateDescription(source: String): String {
        // Descriptions up to 1024 UTF-8 bytes pass unchanged; if truncation throws, fixed text
        // replaces it.
        return if (source.toByteArray(Charsets.UTF_8).size <= 1024) {
            source
        } else try {
            truncateToBytes(source, 1024)
        } catch (e: Exception) {
            StringDecoder.decode(26667)
        }
    }
    /**
     * Precisely truncate title to specified byte length
     * @param source Original string
     * @return Truncated string
     */
    private fun truncateTitle(source: String): String {
        // Titles are capped at 512 UTF-8 bytes, with the same fallback rule as descriptions.
        return if (source.toByteArray(Charsets.UTF_8).size <= 512) {
            source
        } else try {
            truncateToBytes(source, 512)
        } catch (e: Exception) {
            StringDecoder.decode(26669)
        }
    }

    /**
     * Precisely truncate string to specified byte length
     * @param source Original string
     * @param maxLength Maximum byte length
     * @return Truncated string
     */
    private fun truncateToBytes(source: String, maxLength: Int): String {
        // Initial guess try a conservative length
        var validCutLength = if (source.length < maxLength) source.length else maxLength
        var processed = source.substring(0, validCutLength)
        var byteSize = processed.toByteArray(Charsets.UTF_8).size

        // Check if byte length exceeds limit
        while (byteSize > maxLength) {
            validCutLength--
            processed = source.substring(0, (if (validCutLength > source.length) source.length else validCutLength))
            processed.toByteArray(Charsets.UTF_8).also {
                byteSize = it.size
            }
        }
        return processed
    }
}
