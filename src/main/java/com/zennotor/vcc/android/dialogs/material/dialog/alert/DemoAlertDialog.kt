/*
 * Alert dialog that passes every constructor argument by name to DemoBaseDialog and adds no
 * behaviour of its own. Unlike the list dialogs, it also accepts a neutral button.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.alert

import android.content.Context
import android.widget.FrameLayout

import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NeutralButton
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogTheme

class DemoAlertDialog(
    windowContext: Context,
    dialogTheme: DialogTheme?,
    titleText: CharSequence?,
    messageText: CharSequence?,
    autoDismiss: Boolean,
    isCancelable: Boolean,
    cancelOnTouchOutside: Boolean,
    positiveButtonInfo: PositiveButton?,
    negativeButtonInfo: NegativeButton?,
    neutralButtonInfo: NeutralButton?,
    bottomCaption: CharSequence?,
) : DemoBaseDialog(
    windowContext = windowContext,
    dialogTheme = dialogTheme,
    titleText = titleText,
    messageText = messageText,
    bottomCaption = bottomCaption,
    autoDismiss = autoDismiss,
    isCancelable = isCancelable,
    cancelOnTouchOutside = cancelOnTouchOutside,
    positiveButtonInfo = positiveButtonInfo,
    negativeButtonInfo = negativeButtonInfo,
    neutralButtonInfo = neutralButtonInfo,
) {
    /**
     * Left empty, so this class puts no views into the content frame.
     */
    override fun setupContentView(layout: FrameLayout) {}
    /**
     * Also empty, so no theme styling is applied to content here.
     */
    override fun setupContentTheme(theme: DialogTheme) {}
}
