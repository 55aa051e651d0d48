/*
 * Combines the generic MVP view for chat view states with the files-button and file-upload view
 * contracts into one chat view type.
 */
package com.zennotor.vcc.android.feature.interactionView.presentationchat.view

import com.zennotor.vcc.android.architecture.mvp.contracts.MvpView
import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView

interface PresentationChatView : MvpView<PresentationChatViewState>, FilesButtonView, UploadFileView
