/*
 * Holds one file's upload progress as a percentage; only a value exactly equal to 100 counts as
 * completed, so 99.99 does not.
 */
package com.zennotor.vcc.android.feature.fileupload

import strings2.StringDecoder

data class FileUploadProgress(
    val fileId: String,
    val uploadPercent: Float
) {
    fun isCompleted(): Boolean {
        return uploadPercent == 100f
    }

    override fun toString(): String {
        return StringDecoder.decode(41664) + fileId + StringDecoder.decode(41665) + uploadPercent +
            StringDecoder.decode(41666)
    }
}
