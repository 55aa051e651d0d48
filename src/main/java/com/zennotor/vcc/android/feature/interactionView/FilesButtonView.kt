package com.zennotor.vcc.android.feature.interactionView

import actions.NoArgAction

/**
 * Each file button click passes a callback to its listener.
 */
interface FilesButtonView
{
    var filesClickListener: FilesClickListener

    interface FilesClickListener
    {
        fun onDownloadedFilesButtonClick(callback: NoArgAction<Unit>)

        fun onUploadedFilesButtonClick(callback: NoArgAction<Unit>)
    }
}
