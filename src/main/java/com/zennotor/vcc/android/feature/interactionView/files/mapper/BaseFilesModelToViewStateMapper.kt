/*
 * Folds one FilesModel into the previous FilesViewState, changing only the fields that model
 * concerns and copying the rest unchanged.
 */
package com.zennotor.vcc.android.feature.interactionView.files.mapper

import com.zennotor.vcc.android.feature.interactionView.files.FilesInitialModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesModel
import com.zennotor.vcc.android.feature.interactionView.files.FilesUpdated
import com.zennotor.vcc.android.feature.interactionView.files.FilesUploadAvailable
import com.zennotor.vcc.android.feature.interactionView.files.FilesViewState
import strings.StringLookup

object BaseFilesModelToViewStateMapper{
    /**
     * The initial model turns upload off and empties the list. Any other model type, such as
     * OpenFile or ScrollToBegin, throws IllegalArgumentException, so those must not reach this
     * mapper.
     */
    fun map(currentViewState: FilesViewState, model: FilesModel) = when (model) {
        is FilesInitialModel -> currentViewState.copy(isFilesUploadAvailable = false, filesList = emptyList())

        is FilesUploadAvailable -> currentViewState.copy(isFilesUploadAvailable = model.available)

        is FilesUpdated -> currentViewState.copy(filesList = model.list)

        else -> throw IllegalArgumentException(StringLookup.get(5359) + model)
    }
}
