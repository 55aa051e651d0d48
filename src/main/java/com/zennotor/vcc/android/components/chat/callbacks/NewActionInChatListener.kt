package com.zennotor.vcc.android.components.chat.callbacks

/**
 * Listener notified about each new action added to chat history, classified by ActionType.
 */
interface NewActionInChatListener {

    /**
     * Upload request and upload notification kinds come in active and inactive pairs, so a
     * listener can clear what the active value showed.
     */
    enum class ActionType {
        /**
         * Correspondent has requested a files upload.
         */
        UPLOAD_REQUEST_ACTIVE,

        /**
         * Files upload request is inactive. See [UPLOAD_REQUEST_ACTIVE].
         */
        UPLOAD_REQUEST_INACTIVE,

        /**
         * Correspondent has requested a files upload (notification variant).
         */
        UPLOAD_REQUEST_NOTIFICATION_ACTIVE,

        /**
         * Upload notification is inactive. See [UPLOAD_REQUEST_NOTIFICATION_ACTIVE].
         */
        UPLOAD_REQUEST_NOTIFICATION_INACTIVE,

        /**
         * New message added to chat.
         */
        TEXT,

        /**
         * Informs user about a file download.
         */
        FILE_DOWNLOAD_INFO,

        /**
         * Informs user that download has started. Corresponds with [com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent].
         */
        FILE_DOWNLOAD_STARTED,

        /**
         * Informs user that file has been downloaded.
         */
        FILE_DOWNLOAD_FINISHED
    }

    /**
     * Added new action to chat history
     */
    fun onNewActionInChat(actionType: ActionType)
}
