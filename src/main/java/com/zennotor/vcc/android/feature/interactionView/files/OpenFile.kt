/*
 * Action model carrying the file that should be opened.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile

data class OpenFile(val file: LiveBankFile) : FilesActionModel
