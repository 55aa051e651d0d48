/*
 * Contract for client branding: a current customization config, plus parse, which delivers a
 * customization config as a Single for given client app settings.
 */
package com.zennotor.vcc.business.configuration.color

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO

interface IColorProvider {
    val fastCustomization: FastCustomizationConfig
    fun parse(clientAppSettingsDTO: ClientAppSettingsDTO): Single<FastCustomizationConfig>
}
