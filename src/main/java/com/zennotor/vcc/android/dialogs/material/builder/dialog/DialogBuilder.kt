/*
 * Holds the settings shared by every dialog kind, and each subclass reads them in create to build
 * its concrete dialog. The extension functions create a button object, run its configuration block
 * on it, and store it in the matching property, so calling one twice replaces the earlier button.
 */
package com.zennotor.vcc.android.dialogs.material.builder.dialog

import android.content.Context

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

/**
 * Builds dialog
 */
@DialogDsl
public abstract class DialogBuilder internal constructor(
    public val context: Context
) {

    public var dialogTheme: DialogTheme? = null
    public var titleText: CharSequence? = null
    public var messageText: CharSequence? = null
    /**
     * The defaults differ: cancelling is off unless set, while auto-dismiss and cancelling on an
     * outside touch start on.
     */
    public var isCancelable: Boolean = false
    public var autoDismiss: Boolean = true
    public var cancelOnTouchOutside: Boolean = true
    public var bottomCaption: CharSequence? = null

    public var positiveButton: PositiveButton? = null
    public var negativeButton: NegativeButton? = null
    public var neutralButton: NeutralButton? = null

    public abstract fun create(): DemoBaseDialog

    /**
     * By default this just calls create; subclasses may override it to supply a different dialog.
     */
    public open fun createFallback(): DemoBaseDialog = create()
}

public fun DialogBuilder.positiveButton(
    block: PositiveButton.() -> Unit
) {
    positiveButton = PositiveButton()
        .apply(block)
}

/**
 * @see positiveButton
 */
public fun DialogBuilder.negativeButton(
    block: NegativeButton.() -> Unit
) {
    negativeButton = NegativeButton()
        .apply(block)
}

/**
 * @see positiveButton
 */
public fun DialogBuilder.neutralButton(
    block: NeutralButton.() -> Unit
) {
    neutralButton = NeutralButton()
        .apply(block)
}
