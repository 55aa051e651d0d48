/*
 * Fetches the client app's branding colors and images from the branding service and writes them
 * into one FastCustomizationConfig that lives as long as this provider. parse zips two deferred
 * requests, one for colors and one for images. Once both succeed, the color DTO fills the config's
 * color and button-gradient fields, the image DTO fills its background and logo fields, and that
 * same object is emitted. Because the object is created once and changed in place,
 * fastCustomization and every value emitted by parse are the same instance, and each later parse
 * overwrites the color fields an earlier one wrote. A color missing from the response falls back
 * to one fixed decoded string, while a null image DTO leaves the image fields as they were.
 */
package com.zennotor.vcc.business.configuration.color

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.rest.ClientAppColorResourceKeys
import com.zennotor.vcc.android.rest.ClientAppColorResourcesDto
import com.zennotor.vcc.android.rest.ClientAppImageResourcesDto
import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.shared.communication.service.IBrandingService
import strings.StringLookup

/**
 * One instance per injection scope, so every injected user shares the single config object below
 * and sees each parse's writes.
 */
@Singleton
internal class LivebankColorProvider @Inject constructor(private val brandingService: IBrandingService) : IColorProvider {

        /**
         * Assigned once in init and never replaced. mapToFastCustomization and parseAppImages
         * change it in place and fastCustomization exposes it, so until a parse succeeds it holds
         * whatever FastCustomizationConfig(true) set.
         */
        private val fastCustomizationConfig: FastCustomizationConfig

        /**
         * This is a getter, not a stored value: each read builds a new Single. The branding
         * request is sent only when that Single is subscribed, and again for each subscription.
         */
        private val appColors: Single<ClientAppColorResourcesDto>
        get() = Single.create { emitter ->
                Timber.d(StringLookup.decode(19376))
                // The service answers through two callbacks, which forward the DTO or the error to
                // the emitter, so the subscriber receives the outcome as the Single's success or
                // error.
                brandingService.getClientAppColors({ emitter.onSuccess(it) }, { emitter.onError(it) })
        }

        /**
         * Follows the same pattern as appColors, for the image resources; parse zips the two.
         */
        private val appImages: Single<ClientAppImageResourcesDto>
        get() = Single.create { emitter ->
                Timber.d(StringLookup.decode(19379))
                brandingService.getClientAppImages({ emitter.onSuccess(it) }, { emitter.onError(it) })
        }

        /**
         * Runs at construction, so the shared config exists before any call to fastCustomization
         * or parse.
         */
        init {
                fastCustomizationConfig = FastCustomizationConfig(true)
        }

        /**
         * Looks up the entry stored under the enum constant's name, so keys in the response must
         * match ClientAppColorResourceKeys names exactly.
         */
        private fun getString(dto: ClientAppColorResourcesDto?, key: ClientAppColorResourceKeys): String {
                val entries = (dto?.entries)
                // A null dto, null entries or an absent key all fall through the elvis to the one
                // decoded fallback string. The result is cast to String, so a present entry must
                // be a String. For example, if the response lacks ClientPopupColor,
                // clientPopupColor gets the fallback.
                return (entries?.get(key.name) ?: StringLookup.decode(19380)) as String
        }

        /**
         * Writes every color field of the shared config and returns that same object. With a null
         * dto every field is still written, each with the fallback, and isBlank still becomes
         * false.
         */
        private fun mapToFastCustomization(dto: ClientAppColorResourcesDto?): FastCustomizationConfig {
                val config = fastCustomizationConfig
                // Logs the whole DTO through its toString.
                Timber.d(StringLookup.decode(19381) + dto)
                config.apply {
                        // This class sets isBlank nowhere else, so any config that has passed
                        // through a color mapping is marked non-blank, even when every value fell
                        // back.
                        isBlank = false
                        clientMainColor = getString(dto, ClientAppColorResourceKeys.ClientMainColor)
                        clientSecondaryColor = getString(dto, ClientAppColorResourceKeys.ClientSecondaryColor)
                        clientConsultantNameColor = getString(dto, ClientAppColorResourceKeys.ClientConsultantNameColor)
                        clientConsultantTitleColor = getString(dto, ClientAppColorResourceKeys.ClientConsultantTitleColor)
                        clientOffButtonColor = getString(dto, ClientAppColorResourceKeys.ClientOffButtonColor)
                        clientFontColor = getString(dto, ClientAppColorResourceKeys.ClientFontColor)
                        clientButtonFilledFontColor = getString(dto, ClientAppColorResourceKeys.ClientButtonFilledFontColor)
                        clientButtonEmptyFontColor = getString(dto, ClientAppColorResourceKeys.ClientButtonEmptyFontColor)
                        clientPopupColor = getString(dto, ClientAppColorResourceKeys.ClientPopupColor)
                        clientHintBackgroundColor = getString(dto, ClientAppColorResourceKeys.ClientHintBackgroundColor)
                        clientHintFontColor = getString(dto, ClientAppColorResourceKeys.ClientHintFontColor)
                        clientChatCustomerBackgroundColor = getString(dto, ClientAppColorResourceKeys.ClientChatCustomerBackgroundColor)
                        clientPopupFontColor = getString(dto, ClientAppColorResourceKeys.ClientPopupFontColor)
                        clientChatBackgroundColor = getString(dto, ClientAppColorResourceKeys.ClientChatBackgroundColor)
                        clientChatCustomerFontColor = getString(dto, ClientAppColorResourceKeys.ClientChatCustomerFontColor)
                        clientChatAgentBackgroundColor = getString(dto, ClientAppColorResourceKeys.ClientChatAgentBackgroundColor)
                        clientChatAgentFontColor = getString(dto, ClientAppColorResourceKeys.ClientChatAgentFontColor)
                        clientBackgroundColor = getString(dto, ClientAppColorResourceKeys.ClientBackgroundColor)
                        clientLinkFontColor = getString(dto, ClientAppColorResourceKeys.ClientLinkFontColor)
                        clientChatAgentMessageBorderColor = getString(dto, ClientAppColorResourceKeys.ClientChatAgentMessageBorderColor)
                        clientChatCustomerMessageBorderColor = getString(dto, ClientAppColorResourceKeys.ClientChatCustomerMessageBorderColor)
                        // Several field names differ from their keys; here the keys carry
                        // "InputField" while the fields do not. Keep each pairing as written when
                        // renaming either side.
                        clientChatInputBackgroundColor = getString(dto, ClientAppColorResourceKeys.ClientChatInputFieldBackgroundColor)
                        clientChatInputCursorColor = getString(dto, ClientAppColorResourceKeys.ClientChatInputFieldCursorColor)
                        clientChatInputFontColor = getString(dto, ClientAppColorResourceKeys.ClientChatInputFontColor)
                        clientChatInputFieldBorderColor = getString(dto, ClientAppColorResourceKeys.ClientChatInputFieldBorderColor)
                        clientChatDetailsFontColor = getString(dto, ClientAppColorResourceKeys.ClientChatDetailsFontColor)
                        clientSystemMessageFontColor = getString(dto, ClientAppColorResourceKeys.ClientSystemMessageFontColor)
                        clientSystemMessageBackgroundColor = getString(dto, ClientAppColorResourceKeys.ClientSystemMessageBackgroundColor)
                        clientFileText = getString(dto, ClientAppColorResourceKeys.ClientFileText)
                        clientFileTitle = getString(dto, ClientAppColorResourceKeys.ClientFileTitle)
                        clientPositiveButtonsFontColor = getString(dto, ClientAppColorResourceKeys.ClientPositiveButtonsFontColor)
                        clientNegativeButtonsFontColor = getString(dto, ClientAppColorResourceKeys.ClientNegativeButtonFontColor)
                        clientColoredElementsOfTheSurvey = getString(dto, ClientAppColorResourceKeys.ClientColoredElementsOfTheSurvey)
                        // The field and key names differ here: messageNotificationColor reads
                        // ClientChatMessageNotificationColor.
                        messageNotificationColor = getString(dto, ClientAppColorResourceKeys.ClientChatMessageNotificationColor)
                        clientActiveDeviceFontColor = getString(dto, ClientAppColorResourceKeys.ClientActiveDeviceFontColor)
                        clientIconDarkColor = getString(dto, ClientAppColorResourceKeys.ClientIconDarkColor)
                        clientIconLightColor = getString(dto, ClientAppColorResourceKeys.ClientIconLightColor)
                        clientFaceBorderDeafultColor = getString(dto, ClientAppColorResourceKeys.ClientFaceBorderDefaultColor)
                        clientPlaceholderFontColor = getString(dto, ClientAppColorResourceKeys.ClientPlaceholderFontColor)
                        // Keys starting with "Agent" and no "Client" feed fields starting with
                        // "clientAgent".
                        clientAgentFileTextColor = getString(dto, ClientAppColorResourceKeys.AgentFileTextColor)
                        clientIconColor = getString(dto, ClientAppColorResourceKeys.ClientIconColor)
                        clientAgentIconColor  = getString(dto, ClientAppColorResourceKeys.AgentIconColor)
                        clientAgentFileBoxAdditionalElementsColor  = getString(dto, ClientAppColorResourceKeys.AgentFileBoxAdditionalElementsColor)
                        clientFileBoxAdditionalElementsColor  = getString(dto, ClientAppColorResourceKeys.ClientFileBoxAdditionalElementsColor)
                        clientAgentFileTitleColor  = getString(dto, ClientAppColorResourceKeys.AgentFileTitleColor)
                        // fileExpiredInfoColor reads the ExpiredFileTextColor key.
                        fileExpiredInfoColor  = getString(dto, ClientAppColorResourceKeys.ExpiredFileTextColor)
                       // Four gradients are passed by position, each as start, end and border from
                       // its own key group: call button, active device button, non-active device
                       // button, then positive button. The argument order decides which button
                       // each gradient reaches.
                       buttonBackground = FastCustomizationConfig.ButtonBackground(
                               FastCustomizationConfig.GradientBackground(
                                       getString(dto, ClientAppColorResourceKeys.ClientCallButtonBackgroundGradientStart),
                                       getString(dto, ClientAppColorResourceKeys.ClientCallButtonBackgroundGradientEnd),
                                       getString(dto, ClientAppColorResourceKeys.ClientCallButtonBorder)
                               ),
                               FastCustomizationConfig.GradientBackground(
                                       getString(dto, ClientAppColorResourceKeys.ClientActiveDeviceButtonBackgroundGradientStart),
                                       getString(dto, ClientAppColorResourceKeys.ClientActiveDeviceButtonBackgroundGradientEnd),
                                       getString(dto, ClientAppColorResourceKeys.ClientActiveDeviceButtonBorder)
                               ),
                               FastCustomizationConfig.GradientBackground(
                                       getString(dto, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBackgroundGradientStart),
                                       getString(dto, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBackgroundGradientEnd),
                                       getString(dto, ClientAppColorResourceKeys.ClientNonActiveDeviceButtonBorder)
                               ),
                               FastCustomizationConfig.GradientBackground(
                                       getString(dto, ClientAppColorResourceKeys.ClientPositiveButtonBackgroundGradientStart),
                                       getString(dto, ClientAppColorResourceKeys.ClientPositiveButtonBackgroundGradientEnd),
                                       getString(dto, ClientAppColorResourceKeys.ClientPositiveButtonBorder)
                               )
                       )
                       // The call button icon color is read from the ClientCallButtonFont key.
                       clientCallButtonIconColor = getString(dto, ClientAppColorResourceKeys.ClientCallButtonFont)
                }
                return config
        }

        /**
         * Copies the background choice, background image and logo into the shared config. A null
         * dto skips all three, leaving whatever the constructor or an earlier parse put there.
         */
        private fun parseAppImages(dto: ClientAppImageResourcesDto?): FastCustomizationConfig {
                val config = fastCustomizationConfig
                Timber.d(StringLookup.decode(19383))
                dto?.run {
                        val clientBackgroundChoose = dto.getClientBackgroundChoose()
                        config.isClientBackgroundChoose = clientBackgroundChoose
                        config.clientBackgroundImage = dto.getClientBackgroundImage()
                        config.clientLogo = dto.getClientLogo()
                }
                return config
        }

        /**
         * Returns the live shared object, not a snapshot, so later parse calls change what every
         * holder of this reference sees.
         */
        override val fastCustomization: FastCustomizationConfig
        get() = fastCustomizationConfig

        /**
         * Nothing runs until the returned Single is subscribed, and each subscription fetches both
         * colors and images again through the appColors and appImages getters.
         */
        override fun parse(clientAppSettingsDTO: ClientAppSettingsDTO): Single<FastCustomizationConfig> {
                // zip emits only after both requests succeed. If either fails, the result fails
                // and neither mapping runs, so the shared config keeps its previous contents.
                return Single.zip(appColors, appImages, { dtoColors, dtoImages ->
                        mapToFastCustomization(dtoColors);
                // Colors are mapped first, then images. Both return the same shared object, so the
                // emitted value is that object with both sets of fields updated.
                parseAppImages(dtoImages)
                })
        }

        companion object {
                private val DEFAULT_BLACK: String? = null

                init {
                        // Fills this class's static string fields
                        StringLookup.decodeFields(LivebankColorProvider::class.java, 1562)
                }
        }
}
