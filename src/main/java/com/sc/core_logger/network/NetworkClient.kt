/*
 * Holds one shared OkHttp client with 30-second timeouts, no retry on connection failure, and
 * optional certificate pinning. An interceptor adds headers to every request. The builder is set
 * up once, when the object is first used, so pinning follows LoggerConfig at that moment. The
 * interceptor reads the callback and user token afresh for each request.
 */
package com.sc.core_logger.network

import com.sc.core_logger.LoggerConfig
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.Request
import strings2.StringDecoder
import java.util.UUID

internal object NetworkClient {
    private val builder = OkHttpClient().newBuilder().apply {
        callTimeout(30, TimeUnit.SECONDS)
        connectTimeout(30, TimeUnit.SECONDS)
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        retryOnConnectionFailure(false)

        addInterceptor { chain ->
            val original: Request = chain.request()
            val requestBuilder: Request.Builder = original.newBuilder()

            val auth: String = authorization()
            requestBuilder.addHeader(StringDecoder.decode(48692), auth)

            // When userToken is null, a fixed default value is sent instead.
            val token = LoggerConfig.instance.userToken ?: StringDecoder.decode(48693)
            requestBuilder.addHeader(StringDecoder.decode(48694), token)

            // A fresh UUID for each request, so every call carries its own ID.
            val reqId: String = UUID.randomUUID().toString()
            requestBuilder.addHeader(StringDecoder.decode(48696), reqId)
            requestBuilder.addHeader(StringDecoder.decode(48697), StringDecoder.decode(48698))

            chain.proceed(requestBuilder.build())
        }

        //SSL Pinning
        configurePinning(this)
    }

    val client: OkHttpClient = builder.build()

    private fun configurePinning(builder: OkHttpClient.Builder) {
        val certificates = LoggerConfig.instance.extraInfo
        if (!certificates.isNullOrEmpty()) {
            val certificateBuilder = CertificatePinner.Builder()

            // Each map entry pins one host to all of its listed pins.
            certificates.forEach { (host, pins) ->
                certificateBuilder.add(host, *pins.toTypedArray())
            }

            builder.certificatePinner(certificateBuilder.build())
        }
    }

    private fun authorization(): String {
        val token: String? = LoggerConfig.instance.callback?.invoke()
        // A null callback or a null result is appended as "null" after the prefix.
        return StringDecoder.decode(7979) + token
    }
}
