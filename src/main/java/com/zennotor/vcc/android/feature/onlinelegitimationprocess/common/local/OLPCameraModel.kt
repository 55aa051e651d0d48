/*
 * OLPModel that carries one OLPTakePhotoType value for camera handling.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPCameraModel(
    val takePhotoType: OLPTakePhotoType
) : OLPModel
