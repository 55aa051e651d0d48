/*
 * Models each screen state of the KYC flow as one sealed hierarchy, so a view can branch on it
 * exhaustively. Camera, taken-photo and hologram states count as fullscreen, and camera and
 * hologram also show a hint.
 */
package com.zennotor.vcc.android.feature.kyc.local

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState
import com.zennotor.vcc.android.rest.BorderType

sealed class KycViewState : ViewState {
    /**
     * True only for camera, taken-photo and hologram states; idle, agreements, confirm-data and
     * summary are false.
     */
    val hasFullscreenView: Boolean
        get() = this is KycCameraState || this is KycTakenPhotoState || this is KycHologramState
    fun isShownWithHint(): Boolean = this is KycCameraState || this is KycHologramState

    object KycIdleState : KycViewState()

    data class KycCameraState(
        val borderType: BorderType,
        val withFlash: Boolean,
        val frontCamera: Boolean,
        val isLoading: Boolean
    ) : KycViewState()

    data class KycTakenPhotoState(
        val isUploading: Boolean,
        val takenImage: ByteArray
    ) : KycViewState() {
        /**
         * Compares the image by content rather than reference, so a state rebuilt with a copied
         * byte array still counts as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as KycTakenPhotoState

            if (isUploading != other.isUploading) return false
            if (!takenImage.contentEquals(other.takenImage)) return false

            return true
        }

        /**
         * Combines the flag hash and image content hash with factor 31, consistent with equals so
         * equal states hash alike.
         */
        override fun hashCode(): Int {
            var result = isUploading.hashCode()
            result = 31 * result + takenImage.contentHashCode()
            return result
        }
    }

    data class KycHologramState(
        val type: KycHologramSwayType,
    ) : KycViewState()

    data class KycAgreementsState(
        val title: String,
        val subTitle: String,
        val acceptButtonEnabled: Boolean,
        val acceptButtonLabel: String?,
        val cancelButtonLabel: String?,
        val agreements: List<KycAgreementItem>,
        val checkAllCaps: String?
    ) : KycViewState()

    data class KycConfirmDataState(
        val title: String,
        val subTitle: String,
        val clientData: List<KycClientDataEntry>,
        val acceptButtonLabel: String?,
        val cancelButtonLabel: String?
    ) : KycViewState()

    data class KycSummaryState(
        val title: String,
        val content: String,
        val buttonTitle: String
    ) : KycViewState()
}
