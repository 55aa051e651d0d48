/*
 * A nullable click listener for the download and upload buttons, where each click method also
 * receives a no-argument callback.
 */
package com.zennotor.vcc.android.feature.interactionView

interface FilesButtonView
{
    var filesClickListener: FilesClickListener?

    interface FilesClickListener
    {
        fun onDownloadedFilesButtonClick(callback: () -> Unit)

        fun onUploadedFilesButtonClick(callback: () -> Unit)
    }
}
