/*
 * Opens a local file in an external viewer. FileProvider turns the path into a content URI, using
 * an authority made of the app's package name plus a fixed suffix, and the URI is sent in an
 * intent that grants read permission. If no activity can handle the intent, a short toast appears
 * instead of a crash.
 */
package com.zennotor.vcc.android.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import strings.StringLookup

/**
 * Helper for opening PDF files
 */
open class PdfHelper {

    /**
     * Opens the PDF file  by intent
     * @param filePath the file path
     */
    open fun openPdfFile(context: Context, filePath: String) {
        val file = File(filePath)
        val intent = Intent(StringLookup.get(30685))
        val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + StringLookup.get(30686), file)
        intent.setDataAndType(uri, StringLookup.get(30687))
        // NO_HISTORY keeps the viewer off the back stack once the user leaves it.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, StringLookup.get(30688), Toast.LENGTH_SHORT).show()
        }
    }
}
