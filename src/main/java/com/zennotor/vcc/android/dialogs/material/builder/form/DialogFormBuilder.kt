package com.zennotor.vcc.android.dialogs.material.builder.form

import android.content.Context

import com.zennotor.vcc.android.dialogs.material.builder.dialog.DialogBuilder
import com.zennotor.vcc.android.dialogs.material.dialog.form.DemoFormDialog

/**
 * Builds instance of [DemoFormDialog]
 *
 * @param context
 */
public class DialogFormBuilder internal constructor(
    context: Context
) : DialogBuilder(context) {
    /**
     * Repeated formItems calls append, so items from all blocks are kept in call order.
     */
    private val formItems: MutableList<FormItem> = arrayListOf()

    /**
     * DSL function to declare form items
     * @param block
     */
    public fun formItems(block: FormItems.() -> Unit) {
        // Ids are checked only within one FormItems block, so two separate blocks may add the same
        // id.
        formItems.addAll(FormItems().apply(block))
    }

    /**
     * No neutralButton is passed, so one set on this builder is not shown in a form dialog.
     */
    override fun create(): DemoFormDialog =
        DemoFormDialog(
            windowContext = context,
            dialogTheme = dialogTheme,
            titleText = titleText,
            messageText = messageText,
            isCancelable = isCancelable,
            autoDismiss = autoDismiss,
            cancelOnTouchOutside = cancelOnTouchOutside,
            positiveButtonInfo = positiveButton,
            negativeButtonInfo = negativeButton,
            formItems = formItems,
            bottomCaption = bottomCaption,
        )
}

/**
 * DSL builder to create instance [DialogFormBuilder]
 *
 * @param context
 * @param block Configuration of FormDialog dialog
 */
public fun formDialog(
        context: Context,
        block: DialogFormBuilder.() -> Unit
): DialogFormBuilder = DialogFormBuilder(context)
    .apply(block)
