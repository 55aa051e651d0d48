/*
 * Reasons a photo capture can fail; the camera failure callbacks receive one of these values.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto

enum class TakePictureFailureType {
    USER_CANCELLED,

    CAMERA_PREVIEW_VIEW_IS_NULL,

    PHOTO_JPEG_DATA_IS_NULL,
    PHOTO_JPEG_DATA_IS_INVALID,
}
