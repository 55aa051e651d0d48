/*
 * Defines what a chat view offers beyond the file-button and upload-file contracts: a
 * scroll-to-bottom command plus a mutable, nullable presentation state and interaction type.
 */
package com.zennotor.vcc.android.activities.chat.contract

import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView
import com.zennotor.vcc.android.rest.InteractionType

interface ChatView : FilesButtonView, UploadFileView {
    fun scrollToBottom()
    var presentationState: ServicesState?
    var interactionType: InteractionType?
}
