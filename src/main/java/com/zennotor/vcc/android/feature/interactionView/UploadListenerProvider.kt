/*
 * A shared, nullable upload listener slot, implemented by an injected singleton.
 */
package com.zennotor.vcc.android.feature.interactionView

interface UploadListenerProvider
{
    var uploadFileListener: UploadFileView.UploadFileListener?
}
