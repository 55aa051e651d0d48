package com.zennotor.vcc.android.components.chat.files.callbacks

/**
 * Interface summing up [FileUploadListener] and [FileDownloadListener].
 */
interface ChatFileTransferListener : FileDownloadListener, FileUploadListener
