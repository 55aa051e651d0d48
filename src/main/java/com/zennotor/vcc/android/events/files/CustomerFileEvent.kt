/*
 * Holds a file's optional uri and stream with its mime type, extension and picture flag; fileId
 * and isSendingBack sit outside data-class equality and copy.
 */
package com.zennotor.vcc.android.events.files

import android.net.Uri

import java.io.FileInputStream

data class CustomerFileEvent(
    val uri: Uri?,
    val inputStream: FileInputStream?,
    val mimeType: String,
    val extension: String,
    val isPictureFile: Boolean
) {
    var fileId: String? = null
    var isSendingBack = false

    /**
     * Emptiness ignores uri, so only a null stream counts as empty.
     */
    fun isEmpty() = inputStream == null
}
