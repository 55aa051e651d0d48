/*
 * Retrofit endpoint that posts a RestRequest typed on Unit to AgentInfo/GetAgentInfo and emits the
 * HTTP Response carrying an AgentInfoResponse. The companion's initializer passes both the
 * interface class and Companion to StringDecoder.decodeFields.
 */
package com.zennotor.vcc.shared.communication.service

import com.zennotor.vcc.android.rest.AgentInfoResponse
import com.zennotor.vcc.android.rest.RestRequest
import retrofit2.http.Body
import retrofit2.http.POST
import com.gartenix.reactivex.Observable
import retrofit2.Response
import strings2.StringDecoder

interface AgentInfoService {
    @POST("AgentInfo/GetAgentInfo")
    fun getAgentInfo(@Body request: RestRequest<Unit>): Observable<Response<AgentInfoResponse>>

    companion object {
        val SERVICE_NAME: String? = null

        init {
            StringDecoder.decodeFields(AgentInfoService::class.java, 1593)
            StringDecoder.decodeFields(Companion::class.java, 724)
        }
    }
}
