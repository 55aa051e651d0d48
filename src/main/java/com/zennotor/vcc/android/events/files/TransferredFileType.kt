/*
 * Two-constant enum separating uploads from downloads, used by SendFileStartedEvent.
 */
package com.zennotor.vcc.android.events.files

enum class TransferredFileType {
    UPLOADS,
    DOWNLOADS
}
