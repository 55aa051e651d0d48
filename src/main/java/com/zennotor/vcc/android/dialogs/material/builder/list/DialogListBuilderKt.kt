@file:JvmName("DialogListBuilderKt")

package com.zennotor.vcc.android.dialogs.material.builder.list

import android.content.Context

/**
 * Returns the configured builder, not a dialog. The caller still calls create() or
 * createFallback().
 */
fun listDialog(context: Context, block: DialogListBuilder.() -> Unit): DialogListBuilder =
    DialogListBuilder(context).apply(block)
