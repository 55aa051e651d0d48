/*
 * Choices the user makes on the screen that confirms a taken photo; accepting hands back the photo
 * bytes.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

interface OLPTakenPhotoDelegate {
    fun onPhotoTakenAccepted(photoData: ByteArray)
    fun onPhotoTakenRetake()
    fun onPhotoTakenCancelUploadPhoto()
    fun onPhotoTakenClose()
}
