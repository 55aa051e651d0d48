/*
 * Adapts the callback-based IFileUploadService into reactive types. The prepare and chunk methods
 * return a lazy Single that makes the service call anew on each subscription and forwards its
 * callbacks, logging both outcomes. The finishing method instead starts at once, retries on
 * failure and relays its outcome through a subject. The class enforces no order among the three
 * calls.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFileChunkResponse
import com.zennotor.vcc.android.rest.UploadFileChunkResult
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareResponse
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.subjects.CompletableSubject
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import strings2.StringDecoder

@Singleton
class FileUploadServiceWrapper
@Inject constructor(
    private val fileUploadService: IFileUploadService
) {
    // Nothing reaches the service until the returned Single is subscribed, and subscribing twice
    // sends the prepare request twice.
    internal fun uploadFilePrepare(uploadFilePrepareRequest: UploadFilePrepareRequest): Single<UploadFilePrepareResponse> {
        Timber.d(StringDecoder.decode(7772) + uploadFilePrepareRequest)

        return Single.create { emitter ->
            fileUploadService.uploadFilePrepare(uploadFilePrepareRequest,
                { response ->
                    Timber.d(
                        StringDecoder.decode(37463) + response + StringDecoder.decode(37464) +
                            uploadFilePrepareRequest + StringDecoder.decode(37465)
                    )
                    emitter.onSuccess(response)
                },
                { error ->
                    Timber.e(
                        StringDecoder.decode(38239) + error + StringDecoder.decode(38240) +
                            uploadFilePrepareRequest + StringDecoder.decode(38241)
                    )
                    emitter.onError(error)
                }
            )
        }
    }

    internal fun uploadFileChunk(uploadFileChunkRequest: UploadFileChunkRequest): Single<UploadFileChunkResponse> {
        Timber.d(StringDecoder.decode(7769) + uploadFileChunkRequest)

        return Single.create { emitter ->
            fileUploadService.uploadFileChunk(uploadFileChunkRequest,
                { response ->
                    Timber.d(
                        StringDecoder.decode(33501) + response + StringDecoder.decode(33502) +
                            uploadFileChunkRequest + StringDecoder.decode(33503)
                    )
                    // A response delivered through the success callback still fails the Single
                    // unless its result is Success, so subscribers only ever receive accepted
                    // chunks.
                    if (response.result == UploadFileChunkResult.Success) {
                        emitter.onSuccess(response)
                    } else {
                        // The rejected response is dropped here; only the decoded message travels
                        // with the error.
                        emitter.onError(IllegalStateException(StringDecoder.decode(33504)))
                    }

                },
                { error ->
                    Timber.e(
                        StringDecoder.decode(33483) + error + StringDecoder.decode(33484) +
                            uploadFileChunkRequest + StringDecoder.decode(33485)
                    )
                    emitter.onError(error)
                }
            )
        }
    }

    // Unlike the other methods, the request is sent immediately, whether or not the returned
    // Completable is ever subscribed.
    internal fun fileUploadingFinished(fileUploadingFinishedRequest: FileUploadingFinishedRequest): Completable {
        Timber.d(StringDecoder.decode(7765) + fileUploadingFinishedRequest)

        // A CompletableSubject keeps its terminal event, so a caller subscribing after the call
        // has finished still receives the completion or the error.
        val completableSubject: CompletableSubject = CompletableSubject.create()
        // retry(2) resubscribes up to twice on error, so the service sees at most three attempts,
        // and only the last error reaches the subject.
        Completable.create { emitter ->
            fileUploadService.fileUploadingFinished(fileUploadingFinishedRequest, { emitter.onComplete() }, { emitter.onError(it) })
        }.retry(2).subscribeWithDefaults(
            onError = { error ->
                Timber.d(
                    StringDecoder.decode(39355) + error + StringDecoder.decode(39356) + fileUploadingFinishedRequest
                )
                completableSubject.onError(error)
            },
            onComplete = {
                Timber.d(StringDecoder.decode(39358) + fileUploadingFinishedRequest)
                completableSubject.onComplete()
            }
        )
        // Returning the subject rather than the retried Completable means additional subscribers
        // never send the request again.
        return completableSubject
    }

}
