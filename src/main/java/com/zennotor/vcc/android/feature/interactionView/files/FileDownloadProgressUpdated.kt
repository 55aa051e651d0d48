/*
 * Action model carrying a file whose download progress has changed.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile

data class FileDownloadProgressUpdated(val updatedFile: LiveBankFile) : FilesActionModel
