@file:JvmName("AlertDialogBuilderKt")

package com.zennotor.vcc.android.dialogs.material.builder.alert

import android.content.Context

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
