/*
 * Defines the presenter contract for the files screen: a base MVP presenter over the files view,
 * view state, interactor and model, plus the user actions that every subclass must handle. These
 * actions are downloading, opening, requesting more files, picking from storage and taking a
 * photo.
 */
package com.zennotor.vcc.android.feature.interactionView.files.presenter

import com.zennotor.vcc.android.architecture.mvp.common.BaseMvpPresenter
import com.zennotor.vcc.android.feature.interactionView.files.BaseFilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesView
import com.zennotor.vcc.android.feature.interactionView.files.FilesViewState
import com.zennotor.vcc.android.feature.interactionView.files.interactor.FilesInteractor
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

abstract class FilesPresenter : BaseMvpPresenter<FilesView, BaseFilesViewState, FilesInteractor, FilesModel>() {

    /**
     * Starts as a new FilesViewState; the implementation casts it back to FilesViewState when it
     * builds each next state.
     */
    override var viewState: BaseFilesViewState = FilesViewState()

    abstract fun downloadFile(file: LiveBankFile)

    abstract fun openFile(file: LiveBankFile)

    abstract fun requestAdditionalFiles()

    abstract fun onPickFileFromStorageClicked()

    abstract fun onTakePhotoClicked()
}
