/*
 * Declares the requests a files interactor accepts: pick a file, take a photo, and open, download
 * or load more files, with the results published as FilesModel values.
 */
package com.zennotor.vcc.android.feature.interactionView.files.interactor

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpInteractor
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface FilesInteractor : MvpInteractor<FilesModel> {
    fun onPickFileRequest()
    fun onTakePhotoRequest()
    fun openFile(file: LiveBankFile)

    fun requestFiles()

    fun downloadFile(file: LiveBankFile)
}
