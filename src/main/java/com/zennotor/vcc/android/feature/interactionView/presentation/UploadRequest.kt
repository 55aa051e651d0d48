/*
 * Carries an isActive flag for an upload request as a PresentationModel.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class UploadRequest(val isActive: Boolean) : PresentationModel
