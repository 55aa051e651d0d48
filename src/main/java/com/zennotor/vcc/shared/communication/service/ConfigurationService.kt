/*
 * Declares the Retrofit contract for four Configuration endpoints. Each is a POST whose body is a
 * RestRequest envelope, and each reply comes back as an Observable of the raw Retrofit Response,
 * so callers check the HTTP status before reading the body.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ConfigurationSummaryDto
import com.zennotor.vcc.android.rest.GetOutOfWorkingHoursStateResponse
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import strings2.StringDecoder

interface ConfigurationService {
    @POST("Configuration/GetClientAppSettings")
    fun getClientAppSettings(@Body request: RestRequest<Unit>): Observable<Response<ClientAppSettingsDTO>>

    @POST("Configuration/GetClientTextResources")
    fun getClientTextResources(@Body request: RestRequest<Unit>): Observable<Response<ResourcesDTO>>

    @POST("Configuration/GetOutOfWorkingHoursState")
    fun getOutOfWorkingHoursState(@Body request: RestRequest<Unit>): Observable<Response<GetOutOfWorkingHoursStateResponse>>

    /**
     * This is the only call here that sends a payload, a ConfigurationSummaryDto. Its reply body
     * is Unit, so the caller acts on the HTTP status alone.
     */
    @POST("Configuration/NotifyConfigurationChanged")
    fun notifyConfigurationChanged(@Body request: RestRequest<ConfigurationSummaryDto>): Observable<Response<Unit>>

    companion object {
        // @JvmField turns this into a static field of the interface, so Java code reads
        // ConfigurationService.SERVICE_NAME directly instead of going through a getter.
        @JvmField
        val SERVICE_NAME: String? = null

        init {
            // Fills in the string constants of the interface and of this object
            StringDecoder.initStrings(ConfigurationService::class.java, 1708)
            StringDecoder.initStrings(Companion::class.java, 1444)
        }
    }
}
