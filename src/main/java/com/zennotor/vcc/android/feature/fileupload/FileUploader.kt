/*
 * Declares uploading a file with progress reported through callbacks or an Observable.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.gartenix.reactivex.Observable

interface FileUploader {
    fun upload(
        file: UploadFileModel,
        onSuccess: (FileUploadProgress) -> Unit,
        onFailure: (Throwable) -> Unit
    )

    fun upload(file: UploadFileModel): Observable<FileUploadProgress>
}
