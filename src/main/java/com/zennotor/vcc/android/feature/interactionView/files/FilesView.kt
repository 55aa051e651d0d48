/*
 * MVP view contract that renders BaseFilesViewState and offers commands to open a file, update a
 * single file and scroll to the start.
 */
package com.zennotor.vcc.android.feature.interactionView.files

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface FilesView : MvpView<BaseFilesViewState> {
    fun openFile(file: LiveBankFile)
    fun updateFile(file: LiveBankFile)
    fun scrollToBegin(waitForNewFile: Boolean)
}
