/*
 * Holds one TransferredFileType, UPLOADS or DOWNLOADS, with data-class value equality.
 */
package com.zennotor.vcc.android.events.files

data class SendFileStartedEvent(val fileType: TransferredFileType)
