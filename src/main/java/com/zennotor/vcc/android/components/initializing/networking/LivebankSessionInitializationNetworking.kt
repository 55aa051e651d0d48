/*
 * Wraps the callback-based session and configuration services in RxJava Singles for the three
 * calls that start a session: create the mobile session, load client app settings and load text
 * resources. Each method hands the service a success callback that calls onSuccess and a failure
 * callback that calls onError, so every Single yields one DTO or one error. Only createSession
 * sends a request body, which buildCreateSessionRequest assembles from screen, device, interaction
 * config and init params. Nothing is sent until a Single is subscribed.
 */
package com.zennotor.vcc.android.components.initializing.networking

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.checkUnsupportedFeatures
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.android.rest.ClientPlatform
import com.zennotor.vcc.android.rest.ClientTechInformation
import com.zennotor.vcc.android.rest.ResourcesDTO
import com.zennotor.vcc.android.rest.VccCreateMobileSessionDTO
import com.zennotor.vcc.android.rest.VccSessionDTO
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IConfigurationService
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider

import strings.StringLookup

@Singleton
class LivebankSessionInitializationNetworking @Inject constructor(
    private val clientSessionService: IVccClientSessionService,
    private val interactionConfig: InteractionConfig,
    private val clientSystemInfoProvider: IClientSystemInfoProvider,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val configurationService: IConfigurationService
) : SessionInitializationNetworking {
    
    /**
     * Builds a new request on every call. The screen resolution is read once and used both in the
     * tech information and for DeviceInfoHelper's video resolution, so the two always match.
     */
    private fun buildCreateSessionRequest(): VccCreateMobileSessionDTO {
        val resolution = clientSystemInfoProvider.getScreenResolution()
        val information = ClientTechInformation().apply {
            // The operating system text is a looked-up prefix followed by the Android release
            // version.
            operatingSystem = kotlin.text.StringBuilder().append(
                StringLookup.lookup(19941)
            ).append(
                android.os.Build.VERSION.RELEASE
            ).toString()
            this.resolution = resolution.toString()
            // Holds the device model, with each occurrence of one looked-up substring replaced by
            // another, even though the field is named webBrowser.
            webBrowser = android.os.Build.MODEL.replace(
                StringLookup.lookup(19943), StringLookup.lookup(19944)
            )
            platform = ClientPlatform.MobileAndroid
        }
        val result = VccCreateMobileSessionDTO().apply {
            clientIpAddress = DeviceInfoHelper.getLocalIpAddress()
            version = interactionConfig.version
            clientTechInformation = information
            initParams = applicationConfigurationProvider.initParams
            unsupportedFeatures = checkUnsupportedFeatures()
        }
        // Side effect on shared helper state that runs every time a request is built, after the
        // DTO is filled.
        DeviceInfoHelper.setVideoResolution(resolution)

        // Logs the whole request at debug level.
        Timber.d(StringLookup.lookup(19945), result)

        return result
    }
    
    
    /**
     * The request is built inside the emitter block, so device info is read at subscribe time and
     * read again on each resubscription.
     */
    override fun createSession(): Single<VccSessionDTO> {
        return Single.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }
            clientSessionService.createMobileSession(
                buildCreateSessionRequest(),
                {
                    dto: VccSessionDTO ->
                    emitter.onSuccess(dto)
                }
            ) {
                exception: Exception ->
                emitter.onError(exception)
            }
        }
    }
    
    /**
     * Same callback-to-Single bridge as createSession, but the service call takes no request body.
     */
    override fun getSettings(): Single<ClientAppSettingsDTO> {
        return Single.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }
            configurationService.getClientAppSettings(
                {
                    dto: ClientAppSettingsDTO ->
                    emitter.onSuccess(dto)
                }
            ) {
                exception: Exception ->
                emitter.onError(exception)
            }
        }
    }
    
    /**
     * Same bridge again, for the client text resources.
     */
    override fun getTextResources(): Single<ResourcesDTO> {
        return Single.create { emitter ->
            if (emitter.isDisposed) {
                return@create
            }
            configurationService.getClientTextResources(
                {
                    dto: ResourcesDTO ->
                    emitter.onSuccess(dto)
                }
            ) {
                exception: Exception ->
                emitter.onError(exception)
            }
        }
    }
}
