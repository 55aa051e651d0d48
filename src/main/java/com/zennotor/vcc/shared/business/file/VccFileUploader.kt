/*
 * Uploads an in-memory byte array to a file service in chunks and reports progress and outcome as
 * interaction events. A start request is first debounced. A prepare call then gets a file id from
 * the service, and only after that succeeds does control pass to the inherited transmitter, which
 * drives transmitChunkImpl and finally notifyTransmissionFinished. The prepare and chunk calls are
 * subscribed on the IO scheduler and report back through callbacks. The file id stored on
 * fileTransmissionInfoDto is the shared state that links the prepare, chunk and finish requests.
 */
package com.zennotor.vcc.shared.business.file

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileUploadStartedEvent
import com.zennotor.vcc.android.components.chat.mapToFileTransferEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.shared.communication.service.IFileUploadService
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.transmission.ByteHelper
import strings.StringLookup
import java.util.Arrays

/**
 * The constructor is protected, so instances can only be built by subclasses or from inside this
 * class.
 */
open class VccFileUploader protected constructor(
    fileUploadService: IFileUploadService,
    interactionEventAggregator: IInteractionEventAggregator,
    playbackRateEventsProvider: PlaybackRateEventsProvider,
    bytesToSend: ByteArray,
    uploadFileType: UploadFileType,
    dto: FileTransmissionInfo,
    fileTransmissionSpeed: FileTransmissionSpeed?,
    fileTransmissionConfiguration: IFileTransmissionConfiguration,
    onlineLegitimationService: IOnlineLegitimationService
) : VccFileTransmitter(
        interactionEventAggregator,
        playbackRateEventsProvider,
        dto,
        fileTransmissionSpeed,
        fileTransmissionConfiguration
    ),
    IVccFileUploader {

    /**
     * Optional local path; when it is non-empty it is copied onto the transfer info after the
     * prepare call succeeds, before the started event is published.
     */
    var filePath: String? = null

    /**
     * Wall-clock milliseconds of the last accepted startTransmission call; the initial 0 lets the
     * first call through.
     */
    var lastTransmissionTimestamp: Long = 0

    val fileUploadService: IFileUploadService

    /**
     * The whole payload; the prepare request sends its size, and each chunk is sliced from it by
     * offset.
     */
    val bytesToSend: ByteArray

    override val bytes: ByteArray
        get() = bytesToSend

    val uploadFileType: UploadFileType

    /**
     * Mutable because its fileId is replaced by the id returned from the prepare call; chunk and
     * finish requests read the id from here.
     */
    var fileTransmissionInfoDto: FileTransmissionInfo

    val onlineLegitimationService: IOnlineLegitimationService

    init {
        // Logs the instance hash with a stack trace captured at construction, recording where each
        // uploader was created.
        Timber.d(StringLookup.get(21399), hashCode(), Arrays.toString(Throwable().stackTrace))
        this.fileUploadService = fileUploadService
        this.bytesToSend = bytesToSend
        this.uploadFileType = uploadFileType
        this.fileTransmissionInfoDto = dto
        this.onlineLegitimationService = onlineLegitimationService
    }

    /**
     * A failure of the finish call is only logged. The online legitimation photo is cancelled only
     * when the call succeeds and the transfer was cancelled.
     */
    private fun finishFileUploading(request: FileUploadingFinishedRequest) {
        Timber.d(StringLookup.get(21401), request)
        fileUploadService.fileUploadingFinished(request, {
            Timber.i(StringLookup.get(21403))
            if (isCanceled) {
                cancelOnlineLegitimationPhoto()
            }
        }, { e -> Timber.e(StringLookup.get(21404), e) })
    }

    private fun runBaseTransmission() {
        Timber.d(StringLookup.get(21405))
        super.startTransmission()
    }

    /**
     * The id from the response must be stored before the base transmission starts, because every
     * chunk request sends it.
     */
    private fun startTransmissionFlow() {
        val request = UploadFilePrepareRequest()
        request.extension = fileTransmissionInfoDto.extension
        request.name = fileTransmissionInfoDto.name
        request.size = bytesToSend.size
        request.uploadFileType = uploadFileType
        request.sendingBack = fileTransmissionInfoDto.isSendingBack
        request.fileId = fileTransmissionInfoDto.fileId
        Timber.d(StringLookup.get(21406), request)
        Completable.create { emitter ->
            fileUploadService.uploadFilePrepare(request, { response ->
                emitter.onComplete()
                fileTransmissionInfoDto.fileId = response.fileId

                if(filePath?.isNotEmpty() == true){
                    fileTransmissionInfo.path = filePath
                }
                request.fileId = fileTransmissionInfoDto.fileId
                Timber.i(StringLookup.get(21412), response)
                interactionEventAggregator.publish(
                    FileUploadStartedEvent(fileTransmissionInfo.mapToFileTransferEvent())
                )
                // Chunking starts only here. A failed prepare emits an error, never publishes the
                // started event and never starts the base transmission.
                runBaseTransmission()
            }, { e ->
                emitter.onError(e)
                Timber.e(StringLookup.get(21413), e)
            })
        }.subscribeOn(Schedulers.io()).subscribeWithDefaults()
    }

    /**
     * Asks the service to cancel the photo; the completion callback only logs.
     */
    fun cancelOnlineLegitimationPhoto() {
        Timber.d(StringLookup.get(21421))
        onlineLegitimationService.cancelOnlineLegitimationPhoto { Timber.d(StringLookup.get(21400)) }
    }

    /**
     * The service is told the result first, then exactly one event is published: finished for
     * Success, failed with CANCELLED for Cancelled, and failed with ERRORED for any other result.
     */
    override fun notifyTransmissionFinished(result: FileTransmissionFinishedResult) {
        val request = FileUploadingFinishedRequest()
        request.fileId = fileTransmissionInfoDto.fileId.toString()
        request.result = result
        request.fileType = uploadFileType
        Timber.d(StringLookup.get(21423), result, request)

        finishFileUploading(request)

        when (result) {
            FileTransmissionFinishedResult.Success ->
                interactionEventAggregator.publish(
                    FileUploadFinishedEvent(fileTransmissionInfo.mapToFileTransferEvent(), result)
                )

            FileTransmissionFinishedResult.Cancelled ->
                interactionEventAggregator.publish(
                    FileUploadFailedEvent(
                        fileTransmissionInfo.mapToFileTransferEvent(),
                        FileTransferFailedReason.CANCELLED,
                        VccApplicationException()
                    )
                )

            else ->
                interactionEventAggregator.publish(
                    FileUploadFailedEvent(
                        fileTransmissionInfo.mapToFileTransferEvent(),
                        FileTransferFailedReason.ERRORED,
                        VccApplicationException()
                    )
                )
        }
    }

    /**
     * The historical completion path is only logged; no request is sent.
     */
    override fun notifyTransmissionHistoricalFinished(result: FileTransmissionFinishedResult) {
        Timber.d(StringLookup.get(21425), result)
    }

    override fun startTransmission() {
        Timber.d(StringLookup.get(21427), lastTransmissionTimestamp)
        // Ignore repeated start requests within 500 ms of the last one
        val fastToBeAcceptedValueNanoSecond =
            System.currentTimeMillis() - 500L
        // Example: last accepted at 10_000 and now 10_300 gives 10_000 >= 9_800, so the call is
        // dropped; at 10_600 the limit is 10_100 and the call proceeds.
        if (lastTransmissionTimestamp >=
            System.currentTimeMillis() - 500L
        ) {
            Timber.d(StringLookup.get(21428),
                lastTransmissionTimestamp,
                fastToBeAcceptedValueNanoSecond
            )
            return
        }
        // Only accepted calls update the timestamp, so a burst of calls is measured against the
        // first accepted one, not the latest attempt.
        lastTransmissionTimestamp = System.currentTimeMillis()
        startTransmissionFlow()
    }

    /**
     * The historical chunk path is only logged; nothing is uploaded.
     */
    override fun transmitChunkHistoricalImpl() {
        Timber.d(StringLookup.get(21429))
    }

    override fun transmitChunkImpl() {
        // Slices up to chunkSize bytes starting at the current offset; chunkSize must be set by
        // now, since !! throws if it is null.
        val chunkOfBytes = ByteHelper.getChunkOfArray(bytesToSend, offset, chunkSize!!)
        val request = UploadFileChunkRequest()
        request.bytes = chunkOfBytes
        request.fileId = fileTransmissionInfoDto.fileId
        request.offset = offset
        Timber.d(StringLookup.get(21430), request)
        Completable.create { emitter ->
            fileUploadService.uploadFileChunk(
                request,
                { response ->
                    emitter.onComplete()
                    Timber.i(StringLookup.get(21417), response)
                    // Hands the number of bytes sent to the base transmitter, which uses it to
                    // continue the transfer.
                    onTransmitChunkCompleted(chunkOfBytes.size, response, false)
                }
            ) { e ->
                emitter.onError(e)
                Timber.e(e, StringLookup.get(21420))
                // Errors go to the base transmitter's error handling as well as to the log.
                onTransmitChunkError(e)
            }
        }.subscribeOn(Schedulers.io()).subscribeWithDefaults()

        // The progress event is published right after subscribing, without waiting for this
        // chunk's response.
        interactionEventAggregator.publish(
            FileUploadProgressEvent(
                fileTransmissionInfo.mapToFileTransferEvent(),
                transmissionPercentage.toFloat()
            )
        )
    }
}
