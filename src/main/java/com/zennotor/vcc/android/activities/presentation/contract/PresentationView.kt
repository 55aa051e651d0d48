/*
 * Combines the files-button and upload-file view contracts into one type with no members of its
 * own.
 */
package com.zennotor.vcc.android.activities.presentation.contract

import com.zennotor.vcc.android.feature.interactionView.FilesButtonView
import com.zennotor.vcc.android.feature.interactionView.UploadFileView

interface PresentationView : FilesButtonView, UploadFileView
