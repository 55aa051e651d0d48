/*
 * View state contract: a file-upload availability flag and the list of files shown.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface BaseFilesViewState : ViewState {
    val isFilesUploadAvailable: Boolean
    val filesList: List<LiveBankFile>
}
