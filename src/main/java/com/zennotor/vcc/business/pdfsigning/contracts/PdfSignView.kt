package com.zennotor.vcc.business.pdfsigning.contracts

import com.zennotor.vcc.android.architecture.LegacyView

interface PdfSignView : LegacyView {

    /**
     * Called when the PDF signing upload started.
     */
    fun onPdfUploadStarted()

    /**
     * Called when PDF signing upload progress percentage is changed.
     *
     * @param percent current upload progress.
     */
    fun onPdfUploadProgressUpdate(percent: Int)

    /**
     * Called both when a signing rejection succeeds and when an upload fails.
     */
    fun onPdfRejected()

    /**
     * Called when PDF signing upload finished.
     */
    fun onPdfUploadFinished()

    /**
     * Called on PDF signing upload error.
     *
     * @param cause message describing the error cause.
     */
    fun onError(cause: String)
}
