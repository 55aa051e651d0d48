/*
 * Callbacks the document-verification view raises when the user taps its close button or its
 * camera button.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.documentverification

interface OLPDocumentVerificationViewDelegate {
    fun onDocumentVerificationCloseButtonClicked()
    fun onDocumentVerificationCameraButtonClicked()
}
