/*
 * Collects alert dialog settings through the shared DialogBuilder properties and passes all of
 * them into a new DemoAlertDialog when create is called. The alertDialog function builds the
 * builder and runs the configuration block on it, but it returns the builder rather than a dialog,
 * so create must still be called afterwards.
 */
package com.zennotor.vcc.android.dialogs.material.builder.alert

import android.content.Context

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.alert.DemoAlertDialog

/**
 * Builds AlertDialog dialog
 */
public class AlertDialogBuilder internal constructor(
    context: Context
) : DialogBuilder(context) {

    /**
     * Each call builds a new dialog from the builder's current values, including the neutral
     * button; any button that was never configured is passed as null.
     */
    override fun create(): DemoAlertDialog =
        DemoAlertDialog(
            windowContext = context,
            dialogTheme = dialogTheme,
            titleText = titleText,
            messageText = messageText,
            isCancelable = isCancelable,
            autoDismiss = autoDismiss,
            cancelOnTouchOutside = cancelOnTouchOutside,
            positiveButtonInfo = positiveButton,
            negativeButtonInfo = negativeButton,
            neutralButtonInfo = neutralButton,
            bottomCaption = bottomCaption
        )

}

/**
 * DSL builder to create instance [AlertDialogBuilder]
 *
 * @param context
 * @param block Configuration of AlertDialog dialog
 */
public fun alertDialog(
        context: Context,
        block: AlertDialogBuilder.() -> Unit
): AlertDialogBuilder = AlertDialogBuilder(context)
    .apply(block)
