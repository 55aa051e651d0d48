/*
 * Sends WebView resource loads through OkHttp. Requests without a host, or whose suffix matches a
 * listed value, go to the fallback. The rest are rebuilt as OkHttp requests, executed
 * synchronously, and converted into a WebResourceResponse. The mime type and encoding are parsed
 * from a single response header value. Most failures while building, parsing or copying return
 * null instead of throwing.
 */
package webkit.okhttp

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.io.ByteArrayInputStream
import kotlin.reflect.KFunction2
import okhttp3.OkHttpClient
import okhttp3.Request
import strings2.StringDecoder

/**
 * [OkHttpClient] backed [WebInterceptor]: requests are loaded through the client, except those whose
 * last path segment suffix is one of the listed values, which are passed to the fallback
 */
class OkHttpWebInterceptor(
    private val client: OkHttpClient
) : WebInterceptor {
    private val tag = OkHttpWebInterceptor::class.simpleName
    override fun intercept(
        fallback: KFunction2<WebView?, WebResourceRequest?, WebResourceResponse?>,
        view: WebView?,
        request: WebResourceRequest?,
    ): WebResourceResponse? {
        val url = request?.url
        if (request == null || url == null || url.host == null) return fallback(view, request)
        // The suffix is the text after the last delimiter in the last path segment. A segment
        // without the delimiter yields the second argument instead, and a null segment matches no
        // branch.
        when (url.lastPathSegment?.substringAfterLast(StringDecoder.decode(5777), StringDecoder.decode(5778))) {
            StringDecoder.decode(5779), StringDecoder.decode(5780),
            StringDecoder.decode(5781), StringDecoder.decode(5782),
            StringDecoder.decode(5783), StringDecoder.decode(5784),
            StringDecoder.decode(5785), StringDecoder.decode(5786),
            StringDecoder.decode(5787), StringDecoder.decode(5788),
            StringDecoder.decode(5789), StringDecoder.decode(5790) -> return fallback(view, request)
        }
        val okRequest = try {
            Request.Builder().apply {
                url(url.toString())
                request.requestHeaders.forEach { (k, v) -> addHeader(k, v) }
                // No body is given, so OkHttp's builder rejects methods that require one, such as
                // POST, and the catch then returns null.
                method(request.method, null)
            }.build()
        } catch (e: Exception) {
            return null
        }
        val response = try {
            // execute blocks the calling thread, and any failure is turned into a null response.
            client.newCall(okRequest).execute()
        } catch (e: Exception) {
            null
        }
        val defaultMimeType = StringDecoder.decode(5794)
        val contentTypeRaw = try {
            // The default value applies only when the header is missing from a real response.
            response?.header(StringDecoder.decode(5795), defaultMimeType)
        } catch (e: Exception) {
            return null
        }
        val defaultEncoding = StringDecoder.decode(5797)
        val mimeType: String?
        val encoding: String?

        try {
            // Without a response there is no header value and the null check ends the interception
            if (contentTypeRaw!!.contains(StringDecoder.decode(5796))) {
                // Only the first two pieces are used. The encoding comes from the second piece
                // after its own delimiter, or stays null and later falls back to the default.
                val split = contentTypeRaw.split(StringDecoder.decode(5798))
                if (split.size > 1) {
                    mimeType = split[0].replace(StringDecoder.decode(5799), StringDecoder.decode(5800)).trim()
                    val encodingParts = split[1].split(StringDecoder.decode(5801))
                    if (encodingParts.size > 1) {
                        encoding = encodingParts[1].trim()
                    } else encoding = null
                } else {
                    // A value that contains the marker but cannot be split leaves both values
                    // null, so both defaults are used.
                    encoding = null
                    mimeType = null
                }
            } else {
                // Without the marker, the whole trimmed value is the mime type and the default
                // encoding is assumed.
                mimeType = contentTypeRaw.trim()
                encoding = defaultEncoding
            }
        } catch (e: Exception) {
            return null
        }
        try {
            val headers = mutableMapOf<String, String>()
            // Headers are copied into a map, so a header name that repeats keeps only its last
            // value.
            response?.headers?.forEach { headers[it.first] = it.second }
            val data = if (response == null) {
                val data = StringDecoder.decode(5802).toByteArray()
                data
            } else {
                // bytes() reads the whole body into memory, and a missing body ends the
                // interception with null.
                response.body?.bytes() ?: return null
            }
            // The reason phrase is a fixed decoded string, not the server's, while the status code
            // is taken from the response.
            return WebResourceResponse(
                mimeType ?: defaultMimeType,
                encoding ?: defaultEncoding,
                response?.code ?: 500,
                StringDecoder.decode(5804),
                headers,
                ByteArrayInputStream(data)
            )
        } catch (e: Exception) {
            return null
        }
    }
}
