package simulate

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Test builds: answers every request with the simulated JSON it was built with, without reaching
 * the server. Without a simulated JSON the request goes to the server.
 */
class SimulateInterceptor(private val simulateJson: String?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val json = simulateJson ?: return chain.proceed(chain.request())
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(json.toResponseBody("application/json".toMediaType()))
            .build()
    }
}
