/*
 * Pairs the upload's prepare request with its send-finished result in one immutable event.
 */
package com.zennotor.vcc.android.events.files

import com.zennotor.vcc.android.rest.SendFileFinishedDTO
import com.zennotor.vcc.android.rest.UploadFilePrepareRequest

data class UploadFileFinishedEvent(
    val prepareDto: UploadFilePrepareRequest,
    val finishedDto: SendFileFinishedDTO
)
