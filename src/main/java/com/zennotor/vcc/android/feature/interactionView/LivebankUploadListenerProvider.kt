/*
 * A single injected instance holds one upload listener slot, so every component injecting it
 * shares the same listener, which is null until assigned.
 */
package com.zennotor.vcc.android.feature.interactionView

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton

@Singleton
class LivebankUploadListenerProvider @Inject constructor() : UploadListenerProvider
{
    override var uploadFileListener: UploadFileView.UploadFileListener? = null
}
