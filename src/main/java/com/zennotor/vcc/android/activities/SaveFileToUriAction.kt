/*
 * Copies a live-bank file from its local path to a content URI through a 1 KB buffer; the use
 * blocks close both streams when the copy ends.
 */
package com.zennotor.vcc.android.activities

import android.net.Uri
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import java.io.File
import java.io.FileInputStream

internal class SaveFileToUriAction(
        private val file: LiveBankFile
, private val activity: LiveBankMainActivity
, private val uri: Uri) {
suspend operator fun invoke() {
FileInputStream(File(file.path)).use { fileInput ->
activity.contentResolver.openOutputStream(uri).use { fileOutput ->
val buffer = ByteArray(1024)
var length = fileInput.read(buffer)
// The loop ends once read returns -1 at the end of the input file.
while (length > 0) {
fileOutput?.write(buffer, 0, length)
length = fileInput.read(buffer)
}
}
}
}
}
