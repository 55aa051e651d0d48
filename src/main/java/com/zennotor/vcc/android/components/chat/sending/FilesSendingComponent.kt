/*
 * Contract for passing file-upload events to registered listeners and for cancelling an upload by
 * id.
 */
package com.zennotor.vcc.android.components.chat.sending

import com.zennotor.vcc.android.components.chat.files.callbacks.FileUploadListener

interface FilesSendingComponent {
    fun attachSendingFilesListener(sendingFilesListener: FileUploadListener)
    fun detachSendingFilesListener(sendingFilesListener: FileUploadListener)
    fun cancelFileUpload(id: String)

}
