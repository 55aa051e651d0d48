/*
 * Downloads one file into memory, one chunk at a time, and reports progress to the interaction
 * event aggregator. Its descriptor is built from a SendFileStartedDtoEvent, and a buffer the size
 * of the whole file is allocated up front. The base transmitter drives the loop through
 * transmitChunkImpl or transmitChunkHistoricalImpl. Each request uses the current offset and
 * chunkSize, and each reply is bounds-checked, copied into the buffer at that offset, and passed
 * back through onTransmitChunkCompleted. Live downloads tell the server when they finish;
 * historical ones only publish events.
 */
package com.zennotor.vcc.shared.business.file

import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.chat.mapToFileTransferEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFailedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadFinishedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadProgressEvent
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.chat.files.events.FileTransferFailedReason
import com.zennotor.vcc.android.events.files.SendFileStartedDtoEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.rest.FileSendingFinishedRequest
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.GetFileChunkRequest
import com.zennotor.vcc.android.rest.GetFileChunkResponse
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.events.PlaybackRateEventsProvider
import com.zennotor.vcc.shared.transmission.ByteHelper
import strings.StringLookup

import java.util.Arrays

/**
 * Chunks for live files come from clientOperationService, and chunks for historical files come
 * from customerFileDownloadService.
 */
open class VccFileDownloader(
        interactionEventAggregator: IInteractionEventAggregator,
        playbackRateEventsProvider: PlaybackRateEventsProvider,
        val dtoEvent: SendFileStartedDtoEvent,
        fileTransmissionSpeed: FileTransmissionSpeed,
        private val clientOperationService: IClientOperationService,
        fileTransmissionConfiguration: IFileTransmissionConfiguration,
        private val customerFileDownloadService: ICustomerFileDownloadService)
    : VccFileTransmitter(interactionEventAggregator, playbackRateEventsProvider, createFileTransmissionInfo(dtoEvent), fileTransmissionSpeed, fileTransmissionConfiguration), IVccFileDownloader {

    companion object {
        /**
         * Runs before the instance exists, because its result is passed to the superclass
         * constructor. The size is narrowed to Int, and the source falls back to
         * ConsultantAttachment when the event carries none.
         */
        private fun createFileTransmissionInfo(event: SendFileStartedDtoEvent): FileTransmissionInfo {
            val fileTransmissionInfo = FileTransmissionInfo()

            fileTransmissionInfo.fileId = event.dto.fileId.toString()
            fileTransmissionInfo.extension = event.dto.extension
            fileTransmissionInfo.name = event.dto.name
            fileTransmissionInfo.size = event.dto.size.toInt()
            fileTransmissionInfo.timestamp = event.dto.sendDate.time
            fileTransmissionInfo.source = event.source?:ChatMessageSource.ConsultantAttachment

            Timber.d(StringLookup.get(38119), event)

            return fileTransmissionInfo
        }
    }

    init {
        // A fresh Throwable captures the current call stack, so each log line records the instance
        // hash code and the caller that constructed it.
        Timber.d(StringLookup.get(14182) + hashCode() + StringLookup.get(14183) + Arrays.toString(Throwable().stackTrace) + StringLookup.get(14184) + dtoEvent)
    }

    /**
     * Sized to the full file length from the dto, and filled in place as chunks arrive. getBytes
     * returns this same array, so it holds the whole file only once every chunk has been written.
     */
    private val downloadedBytes: ByteArray = ByteArray(dtoEvent.dto.size.toInt())

    init {
        // publicSenderId is overwritten only when callback metadata is present; otherwise it keeps
        // whatever value the base class holds.
        val callbackMetaData = dtoEvent.callbackMetaData
        if (callbackMetaData != null) {
            publicSenderId = callbackMetaData.senderPublicId
        }
    }

    override fun getBytes() = downloadedBytes

    override fun isFileHistorical(): Boolean {
        return _isFileHistorical
    }

    override fun notifyTransmissionFinished(result: FileTransmissionFinishedResult) {
        val finishedRequest = FileSendingFinishedRequest()
        finishedRequest.fileId = sendFileStartedDtoEvent.dto.fileId
        finishedRequest.result = result

        Timber.d(StringLookup.get(14205), finishedRequest)
        // The server is told the outcome for every result, not only success. Its callbacks just
        // log, and the event below is published without waiting for them.
        clientOperationService.fileSendingFinished(finishedRequest, {
            Timber.d(StringLookup.get(14186))
        }, { error ->
            Timber.e(StringLookup.get(14187), error)
        })

        // Success gives a finished event, Cancelled gives a failed event with reason CANCELLED,
        // and any other result gives a failed event with reason ERRORED.
        when (result) {
            FileTransmissionFinishedResult.Success -> {
                interactionEventAggregator.publish(FileDownloadFinishedEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), result))
            }
            FileTransmissionFinishedResult.Cancelled -> {
                interactionEventAggregator.publish(FileDownloadFailedEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), FileTransferFailedReason.CANCELLED, VccApplicationException()))
            }
            else -> {
                interactionEventAggregator.publish(FileDownloadFailedEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), FileTransferFailedReason.ERRORED, VccApplicationException()))
            }
        }
    }

    /**
     * Publishes the same events as notifyTransmissionFinished but sends no finished request to the
     * server.
     */
    override fun notifyTransmissionHistoricalFinished(result: FileTransmissionFinishedResult) {
        when (result) {
            FileTransmissionFinishedResult.Success -> {
                interactionEventAggregator.publish(FileDownloadFinishedEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), result))
            }
            FileTransmissionFinishedResult.Cancelled -> {
                interactionEventAggregator.publish(FileDownloadFailedEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), FileTransferFailedReason.CANCELLED, VccApplicationException()))
            }
            else -> {
                interactionEventAggregator.publish(FileDownloadFailedEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), FileTransferFailedReason.ERRORED, VccApplicationException()))
            }
        }
    }

    override fun setFileIsHistorical() {
        // Every event built later passes this flag to mapToFileTransferEvent, so it should be set
        // before startTransmission for the start event to carry it.
        _isFileHistorical = true
    }

    override fun getSendFileStartedDtoEvent(): SendFileStartedDtoEvent
            = dtoEvent

    private fun onGetFileChunkCompleted(response: GetFileChunkResponse) {
        Timber.d(StringLookup.get(14188), response)
        // A missing or oversized chunk is routed to the error path, and nothing is copied into the
        // buffer.
        if (!fitsIntoBuffer(response.bytes)) {
            onTransmitChunkError(VccApplicationException())
            return
        }
        // Writes the chunk starting at the current offset, before onTransmitChunkCompleted gets
        // the chunk length.
        ByteHelper.appendBytes(offset, downloadedBytes, response.bytes)

        // The false flag marks this as a live chunk.
        onTransmitChunkCompleted(response.bytes.size, false)
    }

    private fun fitsIntoBuffer(bytes: ByteArray?): Boolean {
        if (bytes == null) {
            return false
        }
        // Widening to Long keeps start + bytes.size from overflowing Int. With a 100-byte buffer
        // and offset 90, a 10-byte chunk passes (100 <= 100), but an 11-byte chunk fails.
        val start = offset.toLong()
        return start >= 0 && start + bytes.size <= downloadedBytes.size
    }

    private fun onGetFileChunkHistoricalCompleted(response: GetFileChunkResponse) {
        Timber.d(StringLookup.get(14189), response)
        if (!fitsIntoBuffer(response.bytes)) {
            onTransmitChunkHistoricalError(VccApplicationException())
            return
        }
        ByteHelper.appendBytes(offset, downloadedBytes, response.bytes)

        // The true flag marks this as a historical chunk.
        onTransmitChunkCompleted(response.bytes.size, true)
    }

    override fun startTransmission() {
        Timber.d(StringLookup.get(14207))
        // Published before super.startTransmission, so listeners see the start event ahead of any
        // chunk progress event.
        interactionEventAggregator.publish(FileDownloadStartedEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId)))
        super.startTransmission()
    }

    override fun transmitChunkHistoricalImpl() {
        // Requests chunkSize bytes at the current offset for this file id, the same request
        // transmitChunkImpl builds.
        val requester = GetFileChunkRequest()
        requester.fileId = sendFileStartedDtoEvent.dto.fileId
        requester.offset = offset
        requester.size = chunkSize

        Timber.d(StringLookup.get(14208), requester)

        Completable.create {
            // Completes right away; the chunk itself is handled in the service callbacks
            it.onComplete()

            customerFileDownloadService.getHistoryFileChunk(requester,
                    { response ->
                        Timber.d(StringLookup.get(14193), response)
                        // The progress event is published before onGetFileChunkHistoricalCompleted
                        // runs, so its percentage reflects the state before this chunk is handed
                        // to onTransmitChunkCompleted.
                        interactionEventAggregator.publish(FileDownloadProgressEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), transmissionPercentage.toFloat()))
                        onGetFileChunkHistoricalCompleted(response)
                    },
                    { error ->
                        it.onError(error)
                        Timber.e(StringLookup.get(14196), error)
                        // Failures go to the historical error handler, not onTransmitChunkError.
                        onTransmitChunkHistoricalError(error)
                    })
        }.subscribeOn(Schedulers.io())
                .subscribeWithDefaults()
    }

    override fun transmitChunkImpl() {
        val requester = GetFileChunkRequest()
        requester.fileId = sendFileStartedDtoEvent.dto.fileId
        requester.offset = offset
        requester.size = chunkSize

        Timber.d(StringLookup.get(14210), requester)

        Completable.create {
            clientOperationService.getFileChunk(requester,
                    { response ->
                        Timber.d(StringLookup.get(14200), response)
                        // Unlike the historical path, the Completable completes only once the
                        // service replies successfully; on failure it gets the error instead.
                        it.onComplete()
                        // Progress is published before this chunk is copied and counted, so the
                        // percentage lags by one chunk.
                        interactionEventAggregator.publish(FileDownloadProgressEvent(fileTransmissionInfo.mapToFileTransferEvent(_isFileHistorical, publicSenderId), transmissionPercentage.toFloat()))
                        onGetFileChunkCompleted(response)
                    },
                    { error ->
                        it.onError(error)
                        Timber.e(error, StringLookup.get(14203))
                        // A failed request reaches the live error handler, and nothing is written
                        // to the buffer.
                        onTransmitChunkError(error)
                    })
        }.subscribeOn(Schedulers.io())
                .subscribeWithDefaults()
    }

}
