package com.zennotor.vcc.android.feature.fileupload

import com.gartenix.reactivex.Observable

interface FileUploader {
    /**
     * onFailure takes a nullable argument, so a failure may arrive without a cause.
     */
    fun upload(
        file: UploadFileModel,
        onSuccess: (String) -> Unit,
        onFailure: (FileUploadingFailed?) -> Unit
    )

    fun upload(file: UploadFileModel): Observable<FileUploadProgress>
}
