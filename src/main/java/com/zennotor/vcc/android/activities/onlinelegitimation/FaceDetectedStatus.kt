/*
 * Three face-detection states, each carrying the color resource id for its overlay mask.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import com.zennotor.vcc.android.R

enum class FaceDetectedStatus(val overlayColor: Int) {
    Neutral(R.color.face_detection_neutral_mask_color),
    Positive(R.color.face_detection_positive_mask_color),
    Negative(R.color.face_detection_negative_mask_color)
}
