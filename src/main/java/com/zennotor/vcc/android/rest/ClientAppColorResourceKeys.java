/*
 * Lists the color resource keys a client app can be themed with, and pairs each enum constant with
 * a fixed string id. Each constant passes its own name, spelled exactly the same, to the
 * constructor. The constructor stores that text in the id field, and getId() hands it back
 * unchanged. Because the ids are written out as literals, they stay the same even if a constant is
 * renamed or the enum's toString() is overridden. Keys with unusual spellings keep that spelling
 * in their ids, and changing one changes the text callers receive.
 */
package com.zennotor.vcc.android.rest;

/**
 * The constants are listed in alphabetical order of their ids, and values() and ordinal() follow
 * that order. Inserting a new key in the middle shifts the ordinal of every constant after it.
 * Anything that stores or compares ordinals would then see different numbers, while getId()
 * results for existing keys stay the same.
 */
public enum ClientAppColorResourceKeys {
    /**
     * De-serialized property
     */
    AgentFileBoxAdditionalElementsColor("AgentFileBoxAdditionalElementsColor"),
    /**
     * De-serialized property
     */
    AgentFileTextColor("AgentFileTextColor"),
    /**
     * De-serialized property
     */
    AgentFileTitleColor("AgentFileTitleColor"),
    /**
     * De-serialized property
     */
    AgentIconColor("AgentIconColor"),
    /**
     * De-serialized property
     */
    ClientActiveDeviceButtonBackgroundGradientEnd("ClientActiveDeviceButtonBackgroundGradientEnd"),
    /**
     * De-serialized property
     */
    ClientActiveDeviceButtonBackgroundGradientStart("ClientActiveDeviceButtonBackgroundGradientStart"),
    /**
     * De-serialized property
     */
    ClientActiveDeviceButtonBorder("ClientActiveDeviceButtonBorder"),
    /**
     * De-serialized property
     */
    ClientActiveDeviceFontColor("ClientActiveDeviceFontColor"),
    /**
     * De-serialized property
     */
    ClientAudioConverstaionIndicationColor("ClientAudioConverstaionIndicationColor"),
    /**
     * De-serialized property
     */
    ClientBackgroundColor("ClientBackgroundColor"),
    /**
     * De-serialized property
     */
    ClientButtonBorderColor("ClientButtonBorderColor"),
    /**
     * De-serialized property
     */
    ClientButtonEmptyFontColor("ClientButtonEmptyFontColor"),
    /**
     * De-serialized property
     */
    ClientButtonFilledFontColor("ClientButtonFilledFontColor"),
    /**
     * De-serialized property
     */
    ClientButtonOutlineColor("ClientButtonOutlineColor"),
    /**
     * De-serialized property
     */
    ClientCallButtonBackgroundGradientEnd("ClientCallButtonBackgroundGradientEnd"),
    /**
     * De-serialized property
     */
    ClientCallButtonBackgroundGradientStart("ClientCallButtonBackgroundGradientStart"),
    /**
     * De-serialized property
     */
    ClientCallButtonBorder("ClientCallButtonBorder"),
    /**
     * De-serialized property
     */
    ClientCallButtonFont("ClientCallButtonFont"),
    /**
     * De-serialized property
     */
    ClientChatAgentBackgroundColor("ClientChatAgentBackgroundColor"),
    /**
     * De-serialized property
     */
    ClientChatAgentFontColor("ClientChatAgentFontColor"),
    /**
     * De-serialized property
     */
    ClientChatAgentGuestBackgroudColor("ClientChatAgentGuestBackgroudColor"),
    /**
     * De-serialized property
     */
    ClientChatAgentGuestFontColor("ClientChatAgentGuestFontColor"),
    /**
     * De-serialized property
     */
    ClientChatAgentGuestMessageBorderColor("ClientChatAgentGuestMessageBorderColor"),
    /**
     * De-serialized property
     */
    ClientChatAgentMessageBorderColor("ClientChatAgentMessageBorderColor"),
    /**
     * De-serialized property
     */
    ClientChatBackgroundColor("ClientChatBackgroundColor"),
    /**
     * De-serialized property
     */
    ClientChatCustomerBackgroundColor("ClientChatCustomerBackgroundColor"),
    /**
     * De-serialized property
     */
    ClientChatCustomerFontColor("ClientChatCustomerFontColor"),
    /**
     * De-serialized property
     */
    ClientChatCustomerMessageBorderColor("ClientChatCustomerMessageBorderColor"),
    /**
     * De-serialized property
     */
    ClientChatDetailsFontColor("ClientChatDetailsFontColor"),
    /**
     * De-serialized property
     */
    ClientChatInputFieldBackgroundColor("ClientChatInputFieldBackgroundColor"),
    /**
     * De-serialized property
     */
    ClientChatInputFieldBorderColor("ClientChatInputFieldBorderColor"),
    /**
     * De-serialized property
     */
    ClientChatInputFieldCursorColor("ClientChatInputFieldCursorColor"),
    /**
     * De-serialized property
     */
    ClientChatInputFontColor("ClientChatInputFontColor"),
    /**
     * De-serialized property
     */
    ClientChatMessageNotificationColor("ClientChatMessageNotificationColor"),
    /**
     * De-serialized property
     */
    ClientColoredElementsOfTheSurvey("ClientColoredElementsOfTheSurvey"),
    /**
     * De-serialized property
     */
    ClientConsultantNameColor("ClientConsultantNameColor"),
    /**
     * De-serialized property
     */
    ClientConsultantTitleColor("ClientConsultantTitleColor"),
    /**
     * De-serialized property
     */
    ClientFaceBorderDefaultColor("ClientFaceBorderDefaultColor"),
    /**
     * De-serialized property
     */
    ClientFileBoxAdditionalElementsColor("ClientFileBoxAdditionalElementsColor"),
    /**
     * De-serialized property
     */
    ClientFileText("ClientFileText"),
    /**
     * De-serialized property
     */
    ClientFileTitle("ClientFileTitle"),
    /**
     * De-serialized property
     */
    ClientFontColor("ClientFontColor"),
    /**
     * De-serialized property
     */
    ClientHintBackgroundColor("ClientHintBackgroundColor"),
    /**
     * De-serialized property
     */
    ClientHintFontColor("ClientHintFontColor"),
    /**
     * De-serialized property
     */
    ClientIconColor("ClientIconColor"),
    /**
     * De-serialized property
     */
    ClientIconDarkColor("ClientIconDarkColor"),
    /**
     * De-serialized property
     */
    ClientIconLightColor("ClientIconLightColor"),
    /**
     * De-serialized property
     */
    ClientLinkFontColor("ClientLinkFontColor"),
    /**
     * De-serialized property
     */
    ClientMainColor("ClientMainColor"),
    /**
     * De-serialized property
     */
    ClientNegativeButtonFontColor("ClientNegativeButtonFontColor"),
    /**
     * De-serialized property
     */
    ClientNonActiveDeviceButtonBackgroundGradientEnd("ClientNonActiveDeviceButtonBackgroundGradientEnd"),
    /**
     * De-serialized property
     */
    ClientNonActiveDeviceButtonBackgroundGradientStart("ClientNonActiveDeviceButtonBackgroundGradientStart"),
    /**
     * De-serialized property
     */
    ClientNonActiveDeviceButtonBorder("ClientNonActiveDeviceButtonBorder"),
    /**
     * De-serialized property
     */
    ClientOffButtonColor("ClientOffButtonColor"),
    /**
     * De-serialized property
     */
    ClientOnHoverOnFocusButtonBrightnessLevel("ClientOnHoverOnFocusButtonBrightnessLevel"),
    /**
     * De-serialized property
     */
    ClientPlaceholderFontColor("ClientPlaceholderFontColor"),
    /**
     * De-serialized property
     */
    ClientPopupColor("ClientPopupColor"),
    /**
     * De-serialized property
     */
    ClientPopupFontColor("ClientPopupFontColor"),
    /**
     * De-serialized property
     */
    ClientPopupSecondaryColor("ClientPopupSecondaryColor"),
    /**
     * De-serialized property
     */
    ClientPopupSecondaryFontColor("ClientPopupSecondaryFontColor"),
    /**
     * De-serialized property
     */
    ClientPositiveButtonBackgroundGradientEnd("ClientPositiveButtonBackgroundGradientEnd"),
    /**
     * De-serialized property
     */
    ClientPositiveButtonBackgroundGradientStart("ClientPositiveButtonBackgroundGradientStart"),
    /**
     * De-serialized property
     */
    ClientPositiveButtonBorder("ClientPositiveButtonBorder"),
    /**
     * De-serialized property
     */
    ClientPositiveButtonsFontColor("ClientPositiveButtonsFontColor"),
    /**
     * De-serialized property
     */
    ClientSecondaryColor("ClientSecondaryColor"),
    /**
     * De-serialized property
     */
    ClientSurveyStarsColor("ClientSurveyStarsColor"),
    /**
     * De-serialized property
     */
    ClientSystemMessageBackgroundColor("ClientSystemMessageBackgroundColor"),
    /**
     * De-serialized property
     */
    ClientSystemMessageFontColor("ClientSystemMessageFontColor"),
    /**
     * De-serialized property
     */
    ClientSystemMessageIconColor("ClientSystemMessageIconColor"),
    /**
     * De-serialized property
     */
    ExpiredFileTextColor("ExpiredFileTextColor");
    /**
     * Final and assigned only in the constructor, so each constant's id is fixed once the enum
     * class is initialized and cannot be changed later. The value is the literal given in the
     * constants list, not something computed from name(). For example, ClientMainColor carries the
     * id ClientMainColor.
     */
    private final String id;

    /**
     * Enum constructors are implicitly private, so the only ids that can exist are the ones
     * written in the constants list above. A new key needs a new constant with its id literal.
     * There is no way to create a key at runtime from an arbitrary string.
     */
    ClientAppColorResourceKeys(String id)
    {
        // Stores the literal exactly as given; no trimming, case change or validation is applied.
        // An empty or mistyped literal would be kept as is.
        this.id = id;
    }

    /**
     * Returns the stored id, which for every constant listed here equals its name. For example,
     * ClientPopupColor.getId() returns "ClientPopupColor". This is the same result name() gives
     * today, but it comes from the literal rather than from the declaration.
     */
    public String getId()
    {
        // A plain field read with no lookup, so calling it repeatedly is cheap. Each call on the
        // same constant returns the same String instance.
        return this.id;
    }
}
