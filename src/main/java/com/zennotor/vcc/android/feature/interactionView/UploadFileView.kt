/*
 * Lets a view report photo and storage upload choices to an optional listener.
 */
package com.zennotor.vcc.android.feature.interactionView

interface UploadFileView
{
    var uploadFileListener: UploadFileListener?

    interface UploadFileListener
    {
        fun onTakePhotoClicked()

        fun onPickFileFromStorageClicked()
    }
}
