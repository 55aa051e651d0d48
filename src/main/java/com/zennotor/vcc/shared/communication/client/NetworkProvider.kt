/*
 * Builds the HTTP stack. provideOkHttpClient returns an OkHttp client with a 30-second connect
 * timeout, a one-minute read timeout and a logging interceptor that sends output to Timber.
 * createUrlService wraps a caller-supplied client in Retrofit with a Gson converter and an RxJava2
 * call adapter. It then binds the base URL and returns an implementation of the service interface
 * T.
 */
package com.zennotor.vcc.shared.communication.client

import com.gartenix.gson.Gson
import com.gartenix.timber.log.Timber
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkProvider {

    private fun provideClientServiceBuilder(clientBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val httpLoggingInterceptor = HttpLoggingInterceptor { message -> Timber.d(message) }
        // BODY level logs the headers and full bodies of every request and response.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

        clientBuilder.addInterceptor(httpLoggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(1, TimeUnit.MINUTES)

        return clientBuilder
    }

    fun createBuilder(client: OkHttpClient, converterFactory: Converter.Factory): Retrofit.Builder {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
    }

    /**
     * Being public and inline, this function can only call public members, which is why
     * createBuilder is not private.
     */
    inline fun <reified T> createUrlService(client: OkHttpClient, url: String, gson: Gson): T {
        return createBuilder(client, GsonConverterFactory.create(gson))
            .baseUrl(url)
            .build()
            .create(T::class.java)
    }

    fun provideOkHttpClient(): OkHttpClient? {
        val okHttpClientBuilder = OkHttpClient.Builder()
        provideClientServiceBuilder(okHttpClientBuilder)
        return okHttpClientBuilder.build()
    }
}
