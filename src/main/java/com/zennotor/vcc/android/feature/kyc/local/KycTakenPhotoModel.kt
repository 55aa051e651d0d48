/*
 * Wraps a photo's bytes as a KycModel whose equality depends on the bytes' content, not the array
 * reference.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycTakenPhotoModel(val photoTaken: ByteArray) : KycModel {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KycTakenPhotoModel

        if (!photoTaken.contentEquals(other.photoTaken)) return false

        return true
    }

    /**
     * Hashes the bytes' content so that models equal by content share a hash code.
     */
    override fun hashCode(): Int {
        return photoTaken.contentHashCode()
    }
}
