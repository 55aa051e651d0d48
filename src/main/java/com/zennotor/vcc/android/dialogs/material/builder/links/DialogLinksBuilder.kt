/*
 * Gathers a links dialog's title, close-button text and items through a receiver lambda, and
 * create() then passes them to DemoLinksDialog.
 */
package com.zennotor.vcc.android.dialogs.material.builder.links

import android.content.Context

import com.zennotor.vcc.android.dialogs.material.dialog.links.DemoLinksDialog

import strings2.StringDecoder

class DialogLinksBuilder(val context: Context) {
    var listItems: List<LinkItem> = listOf()
    var titleText: CharSequence? = null
    var closeButtonText: CharSequence? = null

    /**
     * Reads the properties once, so later changes to the builder don't reach the returned dialog.
     */
    fun create(): DemoLinksDialog {
        return DemoLinksDialog(context, titleText, closeButtonText, listItems)
    }

    private companion object {
        // Registers this class with the string decoder when the class is loaded
        init {
            StringDecoder.register(DialogLinksBuilder::class.java, 1621)
        }
    }
}

/**
 * Returns the configured builder rather than the dialog, so callers still need to call create().
 */
fun linksDialog(context: Context, block: DialogLinksBuilder.() -> Unit) = DialogLinksBuilder(context).apply(block)
