/*
 * Receives the camera swap and preview change requests that the component forwards.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess

interface OLPComponentActionListener {
    fun onSwapCameraRequested()
    fun onChangeCameraPreview(newValue: Boolean)
}
