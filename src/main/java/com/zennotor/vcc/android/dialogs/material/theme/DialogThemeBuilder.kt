/*
 * Computes dialog colors from a FastCustomizationConfig and exposes them as mutable settings that
 * create() bundles into a DialogTheme. A config color that is null falls back to a StringLookup
 * string. Each result goes through Color.parseColor, which throws IllegalArgumentException on an
 * unrecognized color string.
 */
package com.zennotor.vcc.android.dialogs.material.theme

import android.graphics.Color
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import strings.StringLookup

open class DialogThemeBuilder(fastCustomizationConfig: FastCustomizationConfig) {


    /**
     * Being inner lets its initial colors read the enclosing builder's private defaults.
     */
    inner class ButtonTheme {
        var enabledButtonColor = defaultTextColor
        var disabledButtonColor = defaultTextColor
    }

    inner class InputTheme {
        var inputTextColor = defaultTextColor
        var inputHintColor = defaultTextColor
        var inputUnderLineColor = defaultTextColor
        var enabledPasswordIcon = R.drawable.ic_password_eye
        var disabledPasswordIcon = R.drawable.ic_password_eye_off
    }

    inner class ListItemTheme {
        var labelColor = defaultTextColor
        var iconColor = defaultIconColor
        var highlightColor = defaultHighlightColor
    }

    private val defaultTextColor =
        Color.parseColor(fastCustomizationConfig.clientPopupFontColor ?: StringLookup.get(21190))

    private val defaultLinksColor =
        Color.parseColor(fastCustomizationConfig.clientLinkFontColor ?: StringLookup.get(21190))

    private val defaultBackgroundColor =
        Color.parseColor(fastCustomizationConfig.clientPopupColor ?: StringLookup.get(21191))
    private val defaultPositiveFontColor = Color.parseColor(
        fastCustomizationConfig.clientPositiveButtonsFontColor ?: StringLookup.get(21192)
    )
    private val defaultNegativeFontColor = Color.parseColor(
        fastCustomizationConfig.clientNegativeButtonsFontColor ?: StringLookup.get(21193)
    )
    private val defaultIconColor =
        Color.parseColor(fastCustomizationConfig.clientMainColor ?: StringLookup.get(21191))
    /**
     * Falls back to the same lookup as the positive font color.
     */
    private val defaultHighlightColor =
        Color.parseColor(fastCustomizationConfig.messageNotificationColor ?: StringLookup.get(21192))

    var backgroundColor = defaultBackgroundColor

    var titleColor = defaultTextColor

    var messageColor = defaultTextColor

    var linksColor = defaultLinksColor

    var positiveButtonTheme = ButtonTheme().apply {
        enabledButtonColor = defaultPositiveFontColor
    }

    var negativeButtonTheme = ButtonTheme().apply {
        enabledButtonColor = defaultNegativeFontColor
    }

    /**
     * The neutral button reuses the negative font color.
     */
    var neutralButtonTheme = ButtonTheme().apply {
        enabledButtonColor = defaultNegativeFontColor
    }

    var listItemTheme: ListItemTheme = ListItemTheme()

    var inputTheme: InputTheme = InputTheme()

    /**
     * Passes the nested theme objects by reference, so later field changes on them also appear in
     * the DialogTheme. Reassigning a builder var afterwards does not.
     */
    open fun create(): DialogTheme = DialogTheme(
        backgroundColor,
        titleColor,
        messageColor,
        linksColor,
        positiveButtonTheme,
        negativeButtonTheme,
        neutralButtonTheme,
        inputTheme,
        listItemTheme
    )
}
