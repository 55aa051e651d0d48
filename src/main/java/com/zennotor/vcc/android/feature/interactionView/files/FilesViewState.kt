/*
 * Defaults to upload unavailable and an empty file list; only the upload flag is mutable.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.shared.business.file.model.LiveBankFile

data class FilesViewState(
    override var isFilesUploadAvailable: Boolean = false,
    override val filesList: List<LiveBankFile> = listOf()
) : BaseFilesViewState
