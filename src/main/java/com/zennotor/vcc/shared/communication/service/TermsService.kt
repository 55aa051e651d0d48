/*
 * Declares one Retrofit POST call that submits a TermsResponseListDto in a RestRequest envelope
 * and returns no body, so acceptance is confirmed only by a successful HTTP status.
 */
package com.zennotor.vcc.shared.communication.service

import bootstrap.ClassBootstrap
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.TermsResponseListDto
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Response
import com.gartenix.reactivex.Observable

interface TermsService {
    companion object {
        @JvmField
        val SERVICE_NAME: String? = null

        // Class initialisation hooks for the interface and its companion
        init {
            ClassBootstrap.initClass(TermsService::class.java, 1827)
            ClassBootstrap.initClass(Companion::class.java, 318)
        }
    }

    @POST(value = "Terms/AcceptTerms")
    fun acceptTerms(@Body request: RestRequest<TermsResponseListDto>): Observable<Response<Unit>>
}
