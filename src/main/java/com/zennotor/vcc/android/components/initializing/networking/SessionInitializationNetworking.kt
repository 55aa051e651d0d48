/*
 * Contract for the three session-start requests, each returned as a Single that gives one DTO or
 * one error.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccSessionDTO

interface SessionInitializationNetworking {
    fun createSession(): Single<VccSessionDTO>
    fun getSettings(): Single<ClientAppSettingsDTO>
    fun getTextResources(): Single<ResourcesDTO>
}
