/*
 * Pairs captured photo bytes with their photo kind; a plain class, so equality is by reference.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

class OLPTakenPhotoConfirmationModel(val photoTaken: ByteArray, val photoTakenType: OLPTakePhotoType) : OLPModel
