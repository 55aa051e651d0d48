/*
 * Callbacks for the KYC hologram step: close and camera restore.
 */
package com.zennotor.vcc.android.feature.kyc

interface KycHologramPresenter {
    fun onHologramCloseClicked()
    fun onCameraRestored()
}
