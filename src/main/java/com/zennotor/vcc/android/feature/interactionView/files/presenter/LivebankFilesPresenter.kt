/*
 * Singleton presenter that forwards each user action on the files view to the FilesInteractor and
 * turns the models it receives into view state. The interactor starts when a view attaches and
 * stops when it detaches, so it runs only while a view is present. processModel handles models in
 * two ways. Action models trigger a one-off call on the view and keep the current state. Every
 * other model is mapped into a new FilesViewState.
 */
package com.zennotor.vcc.android.feature.interactionView.files.presenter

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.zennotor.vcc.android.feature.interactionView.files.FileDownloadProgressUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesActionModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesInitialModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesView
import com.zennotor.vcc.android.feature.interactionView.files.FilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.OpenFile
import com.zennotor.vcc.android.feature.interactionView.files.ScrollToBegin
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor
import com.zennotor.vcc.android.feature.interactionView.files.mapper.BaseFilesModelToViewStateMapper
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

@Singleton
class LivebankFilesPresenter @Inject constructor(override val interactor: FilesInteractor) : FilesPresenter() {
    /**
     * A getter, so every read returns FilesInitialModel as the starting model.
     */
    override val initialModel: FilesModel get() = FilesInitialModel

    override fun onAttached(view: FilesView) {
        super.onAttached(view)
        interactor.start()
    }

    override fun onDetached(view: FilesView) {
        super.onDetached(view)
        interactor.stop()
    }

    /**
     * With no view attached, each call is skipped through the null-safe access; action models not
     * listed fall to the else branch and do nothing.
     */
    private fun processActionModel(model: FilesActionModel) = when (model) {
        is OpenFile -> {
            view?.openFile(model.file)
        }
        is FileDownloadProgressUpdated -> {
            view?.updateFile(model.updatedFile)
        }
        is ScrollToBegin -> {
            view?.scrollToBegin(model.waitForNewFile)
        }
        else -> Unit
    }

    override fun processModel(model: FilesModel): FilesViewState {
        return if (model is FilesActionModel) {
            processActionModel(model)
            // Assumes the current state is a FilesViewState, since the cast throws
            // ClassCastException for any other BaseFilesViewState.
            viewState as FilesViewState
        } else {
            BaseFilesModelToViewStateMapper.map(viewState as FilesViewState, model)
        }
    }

    override fun downloadFile(file: LiveBankFile) {
        interactor.downloadFile(file)
    }

    override fun openFile(file: LiveBankFile) {
        interactor.openFile(file)
    }

    override fun requestAdditionalFiles() {
        interactor.requestFiles()
    }

    override fun onPickFileFromStorageClicked() {
        interactor.onPickFileRequest()
    }

    override fun onTakePhotoClicked() {
        interactor.onTakePhotoRequest()
    }
}
