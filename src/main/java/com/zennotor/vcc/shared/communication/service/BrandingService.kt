/*
 * Retrofit client for the Branding controller, with two calls that send a RestRequest typed on
 * Unit. One returns color resources and the other returns image resources, each wrapped in a
 * Response whose body is null when the call does not succeed. The companion initializer calls
 * StringDecoder.decodeFields with the interface class and with Companion.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface BrandingService {
    @POST("Branding/GetClientAppColors")
    fun getClientAppColors(@Body request: RestRequest<Unit>): Observable<Response<ClientAppColorResourcesDto>>
    @POST("Branding/GetClientAppImages")
    fun getClientAppImages(@Body request: RestRequest<Unit>): Observable<Response<ClientAppImageResourcesDto>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(BrandingService::class.java, 1003)
            StringDecoder.decodeFields(Companion::class.java, 1195)
        }
    }
}
