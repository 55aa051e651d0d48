package com.zennotor.vcc.android.components.chat.files.events

/**
 * Reasons why a file transfer can fail
 */
enum class FileTransferFailedReason {
    /**
     * Every FileUploadFailedEvent must carry one of these, even when its throwable is null.
     */
    CANCELLED,
    ERRORED,
    ANTIVIRUS_ABORT
}
