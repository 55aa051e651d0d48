package com.zennotor.vcc.android.feature.interactionView

import kotlin.jvm.functions.Function0

/**
 * Each file button click passes a callback to its listener.
 */
interface FilesButtonView
{
    var filesClickListener: FilesClickListener?

    interface FilesClickListener
    {
        fun onDownloadedFilesButtonClick(callback: Function0<Unit>)

        fun onUploadedFilesButtonClick(callback: Function0<Unit>)
    }
}
