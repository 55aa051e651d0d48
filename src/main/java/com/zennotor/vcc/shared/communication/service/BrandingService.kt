package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto
import com.zennotor.vcc.android.rest.RestRequest
import http.Body
import http.POST
import reactive.EventStream
import retrofit2.Response
import strings2.StringDecoder

interface BrandingService {
    @POST("Branding/GetClientAppColors")
    fun getClientAppColors(@Body request: RestRequest<Unit>): EventStream<Response<ClientAppColorResourcesDto>>
    @POST("Branding/GetClientAppImages")
    fun getClientAppImages(@Body request: RestRequest<Unit>): EventStream<Response<ClientAppImageResourcesDto>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(BrandingService::class.java, 1003)
            StringDecoder.decodeFields(Companion::class.java, 1195)
        }
    }
}
