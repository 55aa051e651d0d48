/*
 * Drives the customer file upload flow. It takes a file from a chooser result and reads it into
 * memory. It then checks the file against the configured extension and size limits and hands it to
 * the cobrowsing upload manager. Consultant permission requests, hold and initialization events,
 * upload progress and antivirus errors are turned into calls on the attached
 * OnCustomerfileStepListener instances through notifyListeners. The chosen file waits in
 * selectedFileToSend between selectFileToSend and startUploading, so selection has to come first.
 * The two transmission subscriptions are created by startUploading and disposed again on cancel,
 * on finish or on an antivirus error.
 */
package com.zennotor.vcc.business.customerfile

import android.app.Activity.RESULT_OK
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action1
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.events.files.ConsultantFileEvent
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.events.files.ErrorFromAntivirusCheckerEvent
import com.zennotor.vcc.android.events.files.FileTransmissionProgressChangedEvent
import com.zennotor.vcc.android.events.hold.InteractionOnHoldEvent
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.helpers.BitmapHelper
import com.zennotor.vcc.android.rest.UploadFileType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.CobrowsingFileUploadFinishedListener
import com.zennotor.vcc.shared.business.file.FileTransmissionInfo
import com.zennotor.vcc.shared.business.file.FileTransmissionSpeed
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager
import com.zennotor.vcc.shared.events.FileTransmissionEventsProvider
import com.zennotor.vcc.shared.events.InteractionHoldEventsProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.util.LinkedList

import strings.StringLookup

private val FILE_TYPE_NAME_ONLINELEGITIMATION: String? = null
private val FILE_TYPE_NAME_CUSTOMERFILE: String? = null

private val INTENT_SELECTING_FILE_ACTION: String? = null
private val INTENT_SELECTING_FILE_TITLE: String? = null
private val INTENT_SELECTING_FILE_TYPE: String? = null

private val PHOTO_DECODE_WIDTH = 0
private val PHOTO_DECODE_HEIGHT = 0
private val PHOTO_COMPRESSION_QUALITY = 0

/**
 * The UI calls and the upload manager's finish callback both land on this one instance, so all
 * callers share the listener list and the selected file.
 */
@Singleton
class LivebankCustomerFileManager @Inject
constructor(
    private val contentResolver: ContentResolver,
    consultantFileEventStream: Observable<ConsultantFileEvent>,
    interactionHoldEventsProvider: InteractionHoldEventsProvider,
    private val fileTransmissionEventsProvider: FileTransmissionEventsProvider,
    private val interactionObject: IInteractionObject,
    private val cobrowsingFileUploadManager: VccCobrowsingFileUploadManager,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider
) : CustomerFileManager, CobrowsingFileUploadFinishedListener {

    // LinkedList keeps attachment order and allows duplicates, so a listener attached twice is
    // called twice, and remove takes out only one copy.
    private val onCustomerfileStepListeners: LinkedList<OnCustomerfileStepListener> = LinkedList()

    // These are set only by startUploading and disposed by cancelUploading, onFinishUploading or
    // antivirusCancelUploading.
    private var fileTransmissionProgressDisposable: Disposable? = null
    private var fileTransmissionAntivirusDisposable: Disposable? = null

    // Set by selectFileToSend and read by startUploading; when it is null, sendCustomerfile
    // cancels the upload instead of sending.
    private var selectedFileToSend: CustomerFileEvent? = null

    // Invoked only after a chooser result has been selected and its upload started.
    private var onFinishSelectingFile: Action1<CustomerFileEvent>? = null

    // Registering as the finish listener lets the upload manager call onUploadFinished. These
    // three streams are observed on the main thread, and their Disposables are not stored, so
    // nothing in this class unsubscribes them.
    init {
        cobrowsingFileUploadManager.setUploadFinishedListener(this)

        consultantFileEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onCustomerFileEvent(event) }

        interactionHoldEventsProvider
            .interactionOnHoldEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onInteractionOnHoldEvent(event) }

        interactionHoldEventsProvider
            .interactionInitializedEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event -> onInteractionInitializedEvent(event) }
    }

    override fun attachCustomerFileListener(listener: OnCustomerfileStepListener) {
        Timber.d(StringLookup.get(1269) + listener + StringLookup.get(1270) + onCustomerfileStepListeners)
        onCustomerfileStepListeners.add(listener)
    }

    override fun detachCustomerFileListener(listener: OnCustomerfileStepListener) {
        Timber.d(StringLookup.get(1275) + listener + StringLookup.get(1276) + onCustomerfileStepListeners)
        onCustomerfileStepListeners.remove(listener)
    }

    override fun clearListeners() {
        Timber.d(StringLookup.get(1272) + onCustomerfileStepListeners)
        onCustomerfileStepListeners.clear()
    }

    // Forwards the orientation value unchanged to every listener.
    override fun notifyOrientationChanged(screenOrientation: Int) {
        Timber.d(StringLookup.get(1291) + screenOrientation)
        notifyListeners { onCustomerfileStepListener ->
            onCustomerfileStepListener.onCustomerfileOrientationChanged(screenOrientation)
        }
    }

    // Subscribes to the progress and antivirus streams before the send starts, so events from this
    // upload reach listeners. Unlike the init streams, these are not moved to the main thread, so
    // their callbacks run on whatever thread the provider emits on.
    override fun startUploading() {
        Timber.d(StringLookup.get(1296) + selectedFileToSend)
        fileTransmissionProgressDisposable = fileTransmissionEventsProvider.fileTransmissionProgressChangedEventStream
            .subscribe { event -> onFileTransmissionProgressChanged(event) }

        fileTransmissionAntivirusDisposable = fileTransmissionEventsProvider.errorFromAntivirusCheckerEventStream
            .subscribe { event -> onErrorFromAntivirusCheckerEvent(event) }

        sendCustomerfile(selectedFileToSend, UploadFileType.CustomerFile)
    }

    // Refusing consent only informs listeners and leaves the selection and the subscriptions
    // untouched.
    override fun deny() {
        Timber.d(StringLookup.get(1273))
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileDeny() }
    }

    // Type and action come from looked-up strings. The base intent is wrapped in a system chooser
    // with a looked-up title, and the chooser is what callers launch.
    override fun getSelectingFileIntent(): Intent {
        val intent = Intent()
        intent.type = StringLookup.get(1277)
        intent.action = StringLookup.get(1278)

        val file = Intent.createChooser(intent, StringLookup.get(1279))
        Timber.d(StringLookup.get(1280) + file)
        return file
    }

    // Any result code other than RESULT_OK is only logged. On success the URI must be non-null and
    // have the expected scheme; otherwise the method logs and returns without selecting anything.
    override fun handleFileSelectingResult(resultCode: Int, data: Intent?) {
        Timber.d(StringLookup.get(1283) + resultCode + StringLookup.get(1284) + data)

        if (resultCode == RESULT_OK) {
            try {
                val selectedUri = data?.data
                val defaultValue = StringLookup.get(1286)

                val mimeType: String?
                var extension: String?
                val inputStream: FileInputStream

                // The MIME type comes from the resolver and the extension from MimeTypeMap; when
                // the map gives no extension for that type, the cursor query supplies one instead.
                if (selectedUri != null && StringLookup.get(1287) == selectedUri.scheme) {
                    mimeType = contentResolver.getType(selectedUri)
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    extension = mimeTypeMap.getExtensionFromMimeType(mimeType)

                    if (extension == null || extension.isEmpty()) {
                        extension = getExtensionByCursorMethod(selectedUri)
                    }

                    // Only a FileInputStream is accepted, because sendCustomerfile sizes its
                    // buffer from the stream's channel. Any other stream is closed and the
                    // exception rethrown to the outer catch; a null stream also fails the cast and
                    // ends up there.
                    val openedStream = contentResolver.openInputStream(selectedUri)
                    inputStream = try {
                        openedStream as FileInputStream
                    } catch (e: ClassCastException) {
                        openedStream?.close()
                        throw e
                    }
                } else {
                    Timber.e(StringLookup.get(1289))
                    return
                }

                // A missing MIME type or extension falls back to the same looked-up default.
                // isPictureFile is false, so files chosen here are never compressed.
                val selectedFile = CustomerFileEvent(
                    uri = selectedUri, inputStream = inputStream, mimeType = mimeType ?: defaultValue,
                    extension = extension ?: defaultValue, isPictureFile = false
                )
                Timber.d(StringLookup.get(1290), selectedFile)

                // Selection must come before startUploading, which reads selectedFileToSend. The
                // finish-selecting callback runs only after the upload was started, and an
                // exception in any of these calls skips the steps after it.
                selectFileToSend(selectedFile)
                startUploading()

                onFinishSelectingFile?.call(selectedFile)

            } catch (exception: Exception) {
                // Catches resolver, cursor and cast failures alike; after one of them the file is
                // neither selected nor uploaded.
                Timber.e(exception, StringLookup.get(1285))
            }

        } else {
            Timber.e(StringLookup.get(1285))
        }
    }

    // Stores the event before notifying, so listeners that read state see the new file. When the
    // stored event reports isEmpty, every listener gets onCustomerfileCancelUploading instead of
    // onCustomerfileFileToSendSelected.
    override fun selectFileToSend(selectedFileToSend: CustomerFileEvent) {
        Timber.d(StringLookup.get(1294) + selectedFileToSend)
        this.selectedFileToSend = selectedFileToSend

        notifyListeners { onCustomerfileStepListener ->
            if (this.selectedFileToSend == null || this.selectedFileToSend!!.isEmpty()) {
                onCustomerfileStepListener.onCustomerfileCancelUploading()
            } else {
                onCustomerfileStepListener.onCustomerfileFileToSendSelected()
            }
        }
    }

    // Disposes whichever transmission subscriptions exist, stops the upload manager and tells
    // listeners. sendCustomerfile also reaches this when there is no file or reading fails.
    override fun cancelUploading() {
        Timber.d(StringLookup.get(1271))
        if (fileTransmissionProgressDisposable != null) fileTransmissionProgressDisposable!!.dispose()
        if (fileTransmissionAntivirusDisposable != null) fileTransmissionAntivirusDisposable!!.dispose()
        cobrowsingFileUploadManager.cancel()
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileCancelUploading() }
    }

    // Unlike cancelUploading, this does not cancel the upload manager; it only disposes the
    // subscriptions before reporting the finish.
    override fun onFinishUploading() {
        if (fileTransmissionProgressDisposable != null) fileTransmissionProgressDisposable!!.dispose()
        if (fileTransmissionAntivirusDisposable != null) fileTransmissionAntivirusDisposable!!.dispose()
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileFinishUploading() }
    }

    // Called by the upload manager through the listener registered in init. It notifies listeners
    // but leaves the transmission subscriptions in place; onFinishUploading disposes them.
    override fun onUploadFinished() {
        Timber.d(StringLookup.get(1292))
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileFinishUploading() }
    }

    // Same teardown as cancelUploading, but listeners receive the antivirus-specific cancel
    // callback.
    private fun antivirusCancelUploading() {
        Timber.d(StringLookup.get(1235))
        if (fileTransmissionProgressDisposable != null) fileTransmissionProgressDisposable!!.dispose()
        if (fileTransmissionAntivirusDisposable != null) fileTransmissionAntivirusDisposable!!.dispose()
        cobrowsingFileUploadManager.cancel()
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileAntivirusCancelUploading() }
    }

    // Decodes twice. The first pass uses inJustDecodeBounds to read only the image size. The
    // second decodes with a sample size that BitmapHelper derives for a 1920 by 1440 target, then
    // re-encodes the image as JPEG at quality 30. Any failure, including a decode that yields no
    // bitmap, returns the input bytes unchanged.
    private fun compressPictureFile(byteArrayFile: ByteArray): ByteArray {
        Timber.d(StringLookup.get(1236) + byteArrayFile)

        val bitmap: Bitmap
        val bytes: ByteArray

        try {
            val outputStream = ByteArrayOutputStream()

            val firstOptions = BitmapFactory.Options()
            firstOptions.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(byteArrayFile, 0, byteArrayFile.size, firstOptions)

            val options = BitmapFactory.Options()
            options.inSampleSize = BitmapHelper.calculateInSampleSize(firstOptions, 1920, 1440)

            bitmap = BitmapFactory.decodeByteArray(byteArrayFile, 0, byteArrayFile.size, options)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream)

            bytes = outputStream.toByteArray()
        } catch (exception: Exception) {
            Timber.e(StringLookup.get(1239), exception.toString())
            return byteArrayFile
        }

        // Recycling happens after the bytes were copied out; a failure here is only logged, and
        // the compressed bytes are still returned.
        try {
            bitmap.recycle()
        } catch (exception: Exception) {
            Timber.e(StringLookup.get(1239), exception.toString())
        }

        return bytes
    }

    // Queries one looked-up column for the URI, takes its value from the first row and applies a
    // looked-up regex replacement. With no rows, the looked-up default is returned. The !! throws
    // if the resolver gives no cursor, which ends in the catch of handleFileSelectingResult.
    private fun getExtensionByCursorMethod(selectedUri: Uri): String {
        Timber.d(StringLookup.get(1240) + selectedUri)

        var extension = StringLookup.get(1242)
        val projection = arrayOf(StringLookup.get(1241))
        val cursor = contentResolver.query(selectedUri, projection, null, null, null)!!

        try {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(projection[0])
                extension = cursor.getString(columnIndex)
                extension = extension.replace(StringLookup.get(1244).toRegex(), StringLookup.get(1242))
            }
        } finally {
            cursor.close()
        }

        Timber.d(StringLookup.get(1245) + extension)
        return extension
    }

    // Returns only the prefix; sendCustomerfile appends an underscore and the current time in
    // milliseconds, so uploads made in different milliseconds get different names.
    private fun getFileName(fileType: UploadFileType): String {
        val filePrefix: String
        when (fileType) {
            UploadFileType.CustomerFile -> filePrefix = StringLookup.get(1247)
            UploadFileType.OnlineLegitimation -> filePrefix = StringLookup.get(1248)
            else -> filePrefix = StringLookup.get(1246)
        }

        Timber.d(StringLookup.get(1249) + filePrefix)
        return filePrefix
    }

    // Calls listeners in attachment order. A callback that attaches or detaches a listener changes
    // the LinkedList mid-iteration, which its iterator rejects with
    // ConcurrentModificationException.
    private fun notifyListeners(action: (OnCustomerfileStepListener) -> Unit) {
        for (listener in onCustomerfileStepListeners) {
            action(listener)
        }
    }

    private fun onAskCustomerfilePermission() {
        Timber.d(StringLookup.get(1250))
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileAskPermission() }
    }

    // Only PERMISSION events reach listeners, as an ask-permission callback; other types are
    // logged and dropped.
    private fun onCustomerFileEvent(customerFileEvent: ConsultantFileEvent) {
        Timber.d(StringLookup.get(1251) + customerFileEvent)
        if (customerFileEvent.type == ConsultantFileEvent.Type.PERMISSION) {
            onAskCustomerfilePermission()
        }
    }

    // Any antivirus error ends the upload through antivirusCancelUploading, whatever the error
    // details.
    private fun onErrorFromAntivirusCheckerEvent(errorFromAntivirusCheckerEvent: ErrorFromAntivirusCheckerEvent) {
        Timber.i(StringLookup.get(1252) + errorFromAntivirusCheckerEvent)
        antivirusCancelUploading()
    }

    // Passes currentProgress through unchanged to every listener.
    private fun onFileTransmissionProgressChanged(fileTransmissionProgressChangedEvent: FileTransmissionProgressChangedEvent) {
        Timber.i(StringLookup.get(1253) + fileTransmissionProgressChangedEvent)
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileUploadingProgress(fileTransmissionProgressChangedEvent.currentProgress) }
    }

    // Listeners receive only a flag: initialization reports false and onHold reports true.
    private fun onInteractionInitializedEvent(event: InteractionInitializedEvent) {
        Timber.d(StringLookup.get(1254) + event)
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileHoldEvent(false) }
    }

    private fun onInteractionOnHoldEvent(event: InteractionOnHoldEvent) {
        Timber.d(StringLookup.get(1255) + event)
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileHoldEvent(true) }
    }

    // Runs in order: null check, read, optional compression, extension check, size check, then
    // start. Null or unreadable input cancels the upload. An extension or size error only notifies
    // listeners and returns, without calling cancelUploading.
    private fun sendCustomerfile(customerFile: CustomerFileEvent?, fileUploadType: UploadFileType) {
        Timber.d(StringLookup.get(1256) + customerFile + StringLookup.get(1257) + fileUploadType)

        if (customerFile == null) {
            Timber.e(StringLookup.get(1258))
            cancelUploading()
            return
        }

        var bytes = ByteArray(1)
        try {
            // The buffer is sized from the file channel's size, so a stream with no channel yields
            // a 1-byte buffer; a single read may also fill less than the whole buffer, and any
            // failure here is logged and the upload is cancelled.
            bytes = ByteArray(customerFile.inputStream?.channel?.size()?.toInt() ?: 1)
            customerFile.inputStream?.read(bytes)
        } catch (e: Exception) {
            Timber.e(StringLookup.get(1259), e.toString())
            cancelUploading()
            return
        } finally {
            // Closes the stream whether or not the read succeeded; runCatching swallows a failure
            // to close.
            runCatching { customerFile.inputStream?.close() }
        }

        var extension: String?
        if (customerFile.isPictureFile) {
            // Picture bytes are compressed and sent with a fixed looked-up extension in place of
            // the event's own.
            bytes = compressPictureFile(bytes)
            extension = StringLookup.get(1260)
        } else {
            extension = customerFile.extension
        }

        // A null or empty allow-list accepts every extension; otherwise the extension must appear
        // in the list.
        val allowedExtensions = applicationConfigurationProvider.clientFileTransmissionAllowedExtension
        if (allowedExtensions != null && allowedExtensions.isNotEmpty() && !allowedExtensions.contains(extension)) {
            Timber.e(StringLookup.get(1261), extension, allowedExtensions.toString())
            notifyListeners { listener -> listener.onCustomerfileExtensionError() }
            return
        }

        // The check uses >=, so a file exactly at the limit is rejected: with a limit of 1000,
        // 1000 bytes fail and 999 pass. The size checked is the size after any compression.
        if (bytes.size >= applicationConfigurationProvider.getMaxUploadedFileSizeInBytes()) {
            Timber.e(StringLookup.get(1262) + applicationConfigurationProvider.getMaxUploadedFileSizeInBytes() + StringLookup.get(1263))
            notifyListeners { listener -> listener.onCustomerfileSizeError(bytes.size) }
            return
        }

        // The size sent is the byte count after compression, which can be smaller than the
        // original file.
        val fileTransmissionInfo = FileTransmissionInfo()
        fileTransmissionInfo.setExtension(extension)
        fileTransmissionInfo.setSize(bytes.size)
        fileTransmissionInfo.setName(getFileName(fileUploadType) + "_" + System.currentTimeMillis())
        fileTransmissionInfo.setSendingBack(customerFile.isSendingBack)
        fileTransmissionInfo.setFileId(customerFile.fileId)
        fileTransmissionInfo.setSource(ChatMessageSource.ClientAttachment)

        // The chunk sizes for the speed object come from the same configuration that is passed on
        // to the upload manager.
        val fileTransmissionConfiguration = applicationConfigurationProvider.getFileTransmissionConfiguration()
        val fileTransmissionSpeed = FileTransmissionSpeed(fileTransmissionConfiguration.getFileTransmissionChunkSizes())

        Timber.d(StringLookup.get(1264) + fileTransmissionInfo + StringLookup.get(1265) + fileTransmissionConfiguration + StringLookup.get(1266) + fileTransmissionSpeed)

        // Listeners hear of the start before the upload manager begins sending.
        notifyListeners { onCustomerfileStepListener -> onCustomerfileStepListener.onCustomerfileUploadStarting() }

        cobrowsingFileUploadManager.start(bytes, fileUploadType, fileTransmissionInfo, fileTransmissionSpeed,
            fileTransmissionConfiguration, interactionObject, true)
    }

    override fun setOnFinishSelectingFile(onFinishSelectingFile: Action1<CustomerFileEvent>) {
        this.onFinishSelectingFile = onFinishSelectingFile
    }

    companion object {
        /**
         * Request code constant with the value 2; nothing in this class compares against it.
         */
        val REQUEST_FILE = 2
    }
}
