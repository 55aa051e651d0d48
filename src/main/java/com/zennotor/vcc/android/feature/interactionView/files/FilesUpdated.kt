/*
 * Model carrying a full file list; it implements FilesModel directly, not FilesActionModel.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile

data class FilesUpdated(val list: List<LiveBankFile>) : FilesModel
