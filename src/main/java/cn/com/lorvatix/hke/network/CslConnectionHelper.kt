package cn.com.lorvatix.hke.network

import cn.com.lorvatix.hke.model.HKEConstants
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import simulate.SimulateInterceptor
import strings2.StringDecoder

object CslConnectionHelper {

    private val loggingLevel: HttpLoggingInterceptor.Level
        get() = HttpLoggingInterceptor.Level.NONE

    /**
     * Built once, when this object is first used. The header interceptor runs on every request.
     */
    private val client: OkHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // The access token is read each time a request is sent, so a token changed later
                // still applies to calls made through this client.
                builder.addHeader(StringDecoder.decode(28558), HKEConstants.accessToken)
                builder.addHeader(StringDecoder.decode(28559), StringDecoder.decode(28560))
                builder.addHeader(StringDecoder.decode(28561), StringDecoder.decode(28562))

                chain.proceed(builder.build())
            }
            .apply {
                val logging = HttpLoggingInterceptor()
                // NONE means this interceptor logs nothing.
                logging.level=loggingLevel
                addInterceptor(logging)

                // Test builds answer requests with simulated responses
                if (HKEConstants.isTestBuildType) {
                    // Called only once, during client construction, so the simulated responses
                    // stay fixed for the life of this client.
                    // gap: the simulated JSON came from HkePlugin.inquireCertificate(), which returns
                    // nothing in this tree, so test builds go to the server
                    val simulateJsonStr: String? = null
                    val simulateInterceptor =
                            SimulateInterceptor(simulateJsonStr)
                    addInterceptor(simulateInterceptor)
                }
            }
            .build()

    /**
     * Lazy, so the base URL is read on the first getApi call and later changes to it are ignored.
     */
    private val retrofitService: CSLInterface by lazy { buildRetrofit().create(CSLInterface::class.java) }

    fun getApi() = retrofitService

    private fun buildRetrofit() = Retrofit.Builder()
            .baseUrl(System.getProperty("hke.csl.baseUrl") ?: HKEConstants.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()

}
