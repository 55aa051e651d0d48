/*
 * A mutable settings holder for UI colors, images and message toggles. Three boolean flags and a
 * group of hard default color strings get their values when an instance is built, and the hard
 * defaults come from StringLookup. Every client-specific color, image, logo and setting string
 * starts as null and is filled in by whoever owns the instance. ButtonBackground groups four
 * GradientBackground values, and each of those holds optional start, end and border strings. Both
 * nested data classes override toString to build their text from looked-up labels.
 */
package com.zennotor.vcc.android.interaction.model

import strings.StringLookup

/**
 * The class is open, so it can be subclassed, and isBlank is a var, so it can change after
 * construction.
 */
open class FastCustomizationConfig(var isBlank: Boolean) {
    /**
     * All three agent message flags default to false and stay off until a caller sets them.
     */
    var agentTransferMessageEnabled = false
    var agentJoinedInteractionMessageEnabled = false
    var agentLeftInteractionMessageEnabled = false
    /**
     * Each hard default is resolved through StringLookup once per instance, during construction.
     * Key 8082 feeds both this field and hardClientBackgroundColorBlank, so the two start out
     * equal.
     */
    var hardClientFontColorBlank: String = StringLookup.get(8082)
    var hardClientMainColorBlank: String = StringLookup.get(8083)
    var hardClientBackgroundColorBlank: String = StringLookup.get(8082)
    /**
     * hardCameraFlashDisabledButtonColor shares key 8084 with this field, so the two start with
     * the same value.
     */
    var hardButtonDisabledColor: String = StringLookup.get(8084)
    var hardTransparentColor: String = StringLookup.get(8085)
    /**
     * hardBackgroundTransparentColor also reads key 8086, so it starts equal to this value.
     */
    var hardPopupBackgroundSemiTransparentColor: String = StringLookup.get(8086)
    var hardPopupStrokeColor: String = StringLookup.get(8087)
    var hardCameraFlashDisabledButtonColor: String = StringLookup.get(8084)
    var hardCameraMainButtonColor: String = StringLookup.get(8088)
    var hardBackgroundTransparentColor: String = StringLookup.get(8086)

    /**
     * This stays null until assigned, so every read must handle the absent case.
     */
    var buttonBackground: ButtonBackground? = null

    /**
     * These client fields have no fallback in this class, unlike the hard defaults: each stays
     * null until set, so reads need a null check.
     */
    var clientMainColor: String? = null
    var clientFontColor: String? = null
    var clientSystemMessageFontColor: String? = null
    var clientSystemMessageBackgroundColor: String? = null

    var clientOffButtonColor: String? = null

    var clientLogo: String? = null

    var clientBackgroundColor: String? = null
    var clientBackgroundImage: String? = null
    var isClientBackgroundChoose = false

    var clientSecondaryColor: String? = null

    var clientPopupColor: String? = null
    var clientPopupFontColor: String? = null

    var clientActiveDeviceFontColor: String? = null
    var clientConsultantTitleColor: String? = null
    var clientConsultantNameColor: String? = null
    var clientChatAgentFontColor: String? = null
    var clientChatCustomerFontColor: String? = null
    var clientChatAgentBackgroundColor: String? = null
    var clientChatCustomerBackgroundColor: String? = null
    var clientChatAgentMessageBorderColor: String? = null
    var clientChatCustomerMessageBorderColor: String? = null
    var clientChatDetailsFontColor: String? = null
    var clientChatInputBackgroundColor: String? = null
    var clientChatInputFontColor: String? = null
    var clientChatInputCursorColor: String? = null
    var clientChatBackgroundColor: String? = null
    var clientChatInputFieldBorderColor: String? = null
    var messageNotificationColor: String? = null
    var clientPlaceholderFontColor: String? = null
    var clientFaceBorderDeafultColor: String? = null

    var clientLinkFontColor: String? = null
    var clientHintFontColor: String? = null
    var clientPositiveButtonsFontColor: String? = null
    var clientNegativeButtonsFontColor: String? = null
    var clientButtonFilledFontColor: String? = null
    var clientButtonEmptyFontColor: String? = null
    var fileExpiredInfoColor: String? = null
    var clientIconLightColor: String? = null
    var clientIconDarkColor: String? = null
    var clientIconColor: String? = null
    var clientAgentIconColor: String? = null
    var clientCallButtonIconColor: String? = null
    var clientColoredElementsOfTheSurvey: String? = null

    var clientHintBackgroundColor: String? = null

    var clientFileBoxAdditionalElementsColor: String? = null
    var clientFileTitle: String? = null
    var clientFileText: String? = null
    var clientAgentFileBoxAdditionalElementsColor: String? = null
    var clientAgentFileTitleColor: String? = null
    var clientAgentFileTextColor: String? = null

    var deploymentSpecificSettings: String? = null

    /**
     * All four gradients are non-null constructor arguments, but the strings inside each gradient
     * may still be null.
     */
    data class ButtonBackground(
        val clientCallButtonBackgroundGradient: GradientBackground,
        val clientActiveButtonBackgroundGradient: GradientBackground,
        val clientInactiveButtonBackgroundGradient: GradientBackground,
        val clientPositiveButtonBackgroundGradient: GradientBackground
    ) {

        /**
         * The text puts a looked-up label before each gradient and inserts that gradient's own
         * toString output through concatenation. A closing ")" ends the text, so the nested
         * gradient text sits inside this one.
         */
        override fun toString(): String {
            return StringLookup.get(30053) + clientCallButtonBackgroundGradient +
                    StringLookup.get(30054) + clientActiveButtonBackgroundGradient +
                    StringLookup.get(30055) + clientInactiveButtonBackgroundGradient +
                    StringLookup.get(30056) + clientPositiveButtonBackgroundGradient + ")"
        }
    }

    /**
     * Every field defaults to null, so GradientBackground() is valid. Its toString then shows
     * "null" for each of the three values, because Kotlin string concatenation turns null into
     * "null".
     */
    data class GradientBackground(
        val clientButtonBackgroundStart: String? = null,
        val clientButtonBackgroundEnd: String? = null,
        val clientButtonBorder: String? = null) {

        override fun toString(): String {
            return StringLookup.get(33004) + clientButtonBackgroundStart +
                    StringLookup.get(33005) + clientButtonBackgroundEnd +
                    StringLookup.get(33006) + clientButtonBorder + ")"
        }
    }


}
