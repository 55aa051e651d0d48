/*
 * Holds the bytes and metadata of one file to upload; fileId and filePath are optional. equals and
 * hashCode compare and hash the byte array by its content. A data class would otherwise compare
 * arrays by reference. So two models with equal bytes and fields are equal.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.zennotor.vcc.android.rest.UploadFileType
import zq.StringLookup

data class UploadFileModel(
    val fileBytes: ByteArray,
    val fileName: String,
    val fileExtension: String,
    val uploadFileType: UploadFileType,
    val fileId: String? = null,
    val filePath: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so an instance of a subclass is never equal.
        if (javaClass != other?.javaClass) return false

        other as UploadFileModel

        if (!fileBytes.contentEquals(other.fileBytes)) return false
        if (fileName != other.fileName) return false
        if (fileExtension != other.fileExtension) return false
        if (uploadFileType != other.uploadFileType) return false
        if (fileId != other.fileId) return false
        if (filePath != other.filePath) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, joined with the multiplier 31; a null id or path adds 0,
        // which keeps it consistent with equals.
        var result = fileBytes.contentHashCode()
        result = 31 * result + fileName.hashCode()
        result = 31 * result + fileExtension.hashCode()
        result = 31 * result + uploadFileType.hashCode()
        result = 31 * result + (fileId?.hashCode() ?: 0)
        result = 31 * result + (filePath?.hashCode() ?: 0)
        return result
    }

    // Includes the byte count next to the array reference
    override fun toString(): String =
        StringLookup.get(25152) + fileBytes + StringLookup.get(25153) + fileBytes.size + StringLookup.get(25154) + fileName + StringLookup.get(25155) +
            fileExtension + StringLookup.get(25156) + uploadFileType + StringLookup.get(25157) + fileId + StringLookup.get(25158) + filePath + ")"
}
