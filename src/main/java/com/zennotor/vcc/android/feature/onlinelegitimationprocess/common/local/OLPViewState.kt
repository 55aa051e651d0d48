/*
 * Defines the closed set of states the view can render: singleton objects for states that carry no
 * data, and data classes for states that carry values. Because the class is sealed, a `when` over
 * it can cover every case without an else branch.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.architecture.mvp.contracts.ViewState

import strings.StringLookup

sealed class OLPViewState : ViewState {

    object OLPIdleViewState : OLPViewState()

    object OLPBeginTransferProcessViewState : OLPViewState()

    /**
     * The torch, loading and leaving flags default to false, so a new state needs only the photo
     * kind and the camera choice.
     */
    data class OLPCameraViewState(
            val takePhotoType: OLPTakePhotoType,
            val usingFrontCamera: Boolean,
            val usingTorchFlash: Boolean = false,
            val loading: Boolean = false,
            val userLeaving: Boolean = false
    ) : OLPViewState()

    /**
     * The generated data-class equality would compare the image array by reference, so equals and
     * hashCode are written out by hand.
     */
    data class OLPTakenPhotoConfirmationViewState(
            val takenPhotoType: OLPTakePhotoType,
            val takenImage: ByteArray,
            val userLeaving: Boolean = false,
            val retakePhoto: Boolean = false,
            val acceptSending: Boolean = true
    ) : OLPViewState() {

        /**
         * Two states with the same bytes in different arrays count as equal, so a re-emitted
         * identical state compares equal to the old one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Checks the exact runtime class, which makes the cast below succeed.
            if (other?.javaClass != javaClass) return false

            other as OLPTakenPhotoConfirmationViewState

            if (takenPhotoType != other.takenPhotoType) return false
            if (!takenImage.contentEquals(other.takenImage)) return false
            if (userLeaving != other.userLeaving) return false
            if (retakePhoto != other.retakePhoto) return false
            return acceptSending == other.acceptSending
        }

        override fun hashCode(): Int {
            var result = takenPhotoType.hashCode()
            // Uses the content hash so that states equal under equals also get equal hash codes.
            result = 31 * result + takenImage.contentHashCode()
            result = 31 * result + userLeaving.hashCode()
            result = 31 * result + retakePhoto.hashCode()
            result = 31 * result + acceptSending.hashCode()
            return result
        }

        // Prints only the image size, not its bytes
        override fun toString(): String {
            // Builds the text by alternating looked-up text pieces with each field's value.
            return StringLookup.lookup(27990) + takenPhotoType + StringLookup.lookup(27991) + takenImage.size +
                    StringLookup.lookup(27992) + userLeaving + StringLookup.lookup(27993) + retakePhoto +
                    StringLookup.lookup(27994) + acceptSending
        }
    }

    object OLPErrorViewState : OLPViewState()

    object OLPCanceledViewState : OLPViewState()

    object OLPFinishedViewState : OLPViewState()

    data class OLPDocumentVerificationViewState(val swayOrientation: OLPSwayOrientation) : OLPViewState()

    data class OLPAbortMoneyTransferViewState(val prefix: String, val accountNumber: String) : OLPViewState() {

        /**
         * Concatenates the prefix, a looked-up text and the account number, in that order.
         */
        fun formatAccountData(): String = prefix + StringLookup.lookup(33035) + accountNumber
    }

    data class OLPClientDataListViewState(val showData: Boolean, val rawClientData: String) : OLPViewState()

    data class OLPTermsAndConditionsViewState(val acceptButtonEnabled: Boolean, val conditions: List<OLPConditionModel>) : OLPViewState()

    object OLPExitViewState : OLPViewState()
}
