/*
 * Uploads a file to the server in three phases. A prepare call returns the server file id. The
 * bytes are then split into fixed-size chunks and sent one after another, paced by delayEach. A
 * finished call is made once the computed progress reports completion. Each acknowledged chunk
 * yields a FileUploadProgress holding the file id and a percentage. The callback overload only
 * subscribes to the Observable overload and forwards its events.
 */
package com.zennotor.vcc.android.feature.fileupload

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.delayEach
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.rest.FileTransmissionFinishedResult
import com.zennotor.vcc.android.rest.FileUploadingFinishedRequest
import com.zennotor.vcc.android.rest.UploadFileChunkRequest
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration
import zq.StringLookup
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Lower bound in milliseconds for the pause between chunks; a smaller configured interval is
 * raised to this value.
 */
const val MINIMUM_UPLOAD_THROTTLE_TIME = 100.toLong()
/**
 * Chunk size used only when the configuration lists no chunk sizes.
 */
const val MINIMUM_CHUNK_SIZE = 100
@Singleton
class LivebankFileUploader @Inject constructor(
    val config: IFileTransmissionConfiguration,
    val fileUploadService: FileUploadServiceWrapper
) : FileUploader {

    override fun upload(model: UploadFileModel, onSuccess: (FileUploadProgress) -> Unit, onFailure: (Throwable) -> Unit) {
        upload(model).subscribeWithDefaults(
            onError = { ex ->
                onFailure(ex)
            },
            onNext = { progress ->
                onSuccess(progress)
            }
        )
    }

    override fun upload(file: UploadFileModel): Observable<FileUploadProgress> {
        // Each check throws IllegalArgumentException right away, before any request is made or the
        // Observable is returned.
        require(isFileContentValid(file.fileBytes)) { StringLookup.get(33562) }
        require(isFileNameValid(file.fileName)) { StringLookup.get(33562) }
        require(isFileExtensionValid(file.fileExtension)) { StringLookup.get(33562) }

        // Takes the largest configured size, so sizes [50, 200] give 200-byte chunks; an empty
        // list falls back to 100.
        val minimumChunkSize = config.fileTransmissionChunkSizes.maxOrNull() ?: MINIMUM_CHUNK_SIZE

        // Assigned in flatMapObservable before any chunk is emitted, so the later map and the
        // finished call always read it after it is set.
        lateinit var uploadedFileId: String

        return fileUploadService.uploadFilePrepare(mapFileModelToUploadFilePrepareRequestDto(file))
            .flatMapObservable { response ->
                uploadedFileId = response.fileId
                // The same size is used both for splitting and for the progress calculation, so
                // the two must stay in step.
                Observable.fromIterable(splitByteArrayIntoChunks(file.fileBytes, minimumChunkSize, response.fileId))
                    .delayEach(safeGetThrottlingTime(config), TimeUnit.MILLISECONDS)
            }
            .concatMapSingle { chunk ->
                fileUploadService.uploadFileChunk(constructFileChunkRequestDto(chunk))
                    .map {
                        // The response is dropped and the chunk is passed on so its offset can
                        // feed the progress; concatMapSingle waits for each chunk's upload before
                        // sending the next, which keeps the order.
                        chunk
                    }
            }
            .doOnError { Timber.e(StringLookup.get(33551) + it) }
            .map { chunk -> FileUploadProgress(uploadedFileId, calculateUploadProgress(file, chunk.second, minimumChunkSize)) }
            .flatMap { progress ->
                if (progress.isCompleted()) {
                    // The progress that reports completion is emitted only after the finished
                    // request completes; if that request fails, the error ends the stream instead.
                    fileUploadService.fileUploadingFinished(constructFileFinishedRequestDto(file, uploadedFileId))
                        .doOnError { Timber.e(StringLookup.get(33560) + it) }
                        .andThen(Observable.just(progress))
                } else {
                    Observable.just(progress)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * For example, a configured 50 ms becomes 100 ms, and 250 ms stays 250 ms.
     */
    private fun safeGetThrottlingTime(config: IFileTransmissionConfiguration) = max(
        config.fileTransmissionMinimumIntervalMs.toLong(),
        MINIMUM_UPLOAD_THROTTLE_TIME
    )

    /**
     * Counts the chunk at chunkOffset as fully sent: for 250 bytes in 100-byte chunks, offsets 0,
     * 100 and 200 give 40, 80 and 120, and 120 is clamped to 100.
     */
    private fun calculateUploadProgress(
        fileModel: UploadFileModel,
        chunkOffset: Int,
        maxChunkSizeFromConfig: Int
    ) = (((chunkOffset + maxChunkSizeFromConfig).toFloat() / fileModel.fileBytes.size.toFloat()) * 100f).coerceIn(0f, 100f)

    private fun splitByteArrayIntoChunks(
        byteArray: ByteArray,
        minimumChunkSize: Int,
        fileId: String
    ): List<Triple<List<Byte>, Int, String>> {
        // The last chunk may be shorter; each triple holds the bytes, the byte offset (chunk index
        // times chunk size) and the file id.
        return byteArray.asList()
            .chunked(minimumChunkSize)
            .mapIndexed { chunkNumber, byteList ->
                Triple(byteList, chunkNumber * minimumChunkSize, fileId)
            }
    }

    private fun constructFileChunkRequestDto(chunk: Triple<List<Byte>, Int, String>) = UploadFileChunkRequest().apply {
        fileId = chunk.third
        offset = chunk.second
        bytes = chunk.first.toByteArray()
    }

    private fun mapFileModelToUploadFilePrepareRequestDto(model: UploadFileModel) = UploadFilePrepareRequest().apply {
        size = model.fileBytes.size
        sendingBack = false
        uploadFileType = model.uploadFileType
        extension = model.fileExtension
        fileId = model.fileId
        filePath = model.filePath
        name = model.fileName
    }

    private fun isFileContentValid(byteArray: ByteArray) = byteArray.isEmpty().not()

    private fun isFileNameValid(name: String) = name.isBlank().not()

    /**
     * The extension must be non-blank and must not end with a dot.
     */
    private fun isFileExtensionValid(extension: String) = extension.isBlank().not() && extension.last() != '.'

    private fun constructFileFinishedRequestDto(
        file: UploadFileModel,
        id: String
    ) = FileUploadingFinishedRequest().apply {
        fileId = id
        // Always reports Success, because an earlier error ends the stream before this request is
        // built.
        result = FileTransmissionFinishedResult.Success
        fileType = file.uploadFileType
    }
}
