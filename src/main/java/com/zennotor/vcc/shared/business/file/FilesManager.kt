/*
 * Defines how chat files from live transfers and chat history are tracked. An implementation keeps
 * a list of LiveBankFile entries, returns it filtered by upload or download direction, and pushes
 * changes to two kinds of listeners: FileRequestChangedListener hears about the upload-request
 * flags, and FileTransferListener hears about list and progress changes. The Boolean flags are
 * plain mutable state that callers set and reset. In the implementation shown,
 * getAdditionalHistoryFiles pages in older history files, and its Single reports whether the
 * history is exhausted.
 */
package com.zennotor.vcc.shared.business.file

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.shared.business.file.model.LiveBankFile

interface FilesManager {

    companion object {
        const val ADDITIONAL_FILES_COUNT = 0
    }

    fun clear()

    fun attachFileRequestReceivedListener(listener: FileRequestChangedListener): Boolean
    fun detachFileRequestReceivedListener(listener: FileRequestChangedListener): Boolean

    fun attachFilesTransferListener(listener: FileTransferListener): Boolean
    fun detachFilesTransferListener(listener: FileTransferListener): Boolean

    fun getFiles(): List<LiveBankFile>
    fun getUploadedFiles(): List<LiveBankFile>
    fun getDownloadedFiles(): List<LiveBankFile>
    fun hasDownloadedFiles(): Boolean
    fun hasUploadedFiles(): Boolean

    var uploadFileRequest: Boolean

    var newUploadFileRequestReceived: Boolean

    var newFileReceived: Boolean

    var newFileReceiving: Boolean

    var newFileInfoReceived: Boolean

    var uploadFileStarted: Boolean

    fun setFileSigned(fileId: String, signed: Boolean)

    fun parseHistoryMessages(messages: List<ChatMessage>)

    fun getAdditionalHistoryFiles(numberOfFiles: Int = 5): Single<Boolean>
    fun updateFilePath(fileTransmissionInfo: String, filePath: String)
    fun cancelFileUpload(fileId: String)

    interface FileRequestChangedListener {
        fun onFileRequestChanged(uploadFileRequest: Boolean)
        fun onFileRequestNotificationChanged(updated: Boolean)
    }

    interface FileTransferListener {
        fun notifyFilesUpdated()
        fun notifyFileProgress(fileId: String)
    }
}
