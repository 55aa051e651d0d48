/*
 * Closed set of OLP error kinds: five singleton objects for failed transfer-process, terms upload,
 * photo-cancel and chunk-upload steps, and one class for device-side photo failures built from a
 * TakePictureFailureType. Being sealed, it lets a when over it be exhaustive.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.takephoto.TakePictureFailureType

sealed class OLPErrorType {

    object OLPErrorBeginTransferProcessAcceptedFailed : OLPErrorType()

    object OLPErrorBeginTransferProcessDeniedFailed : OLPErrorType()

    object OLPErrorTermsAndConditionsNetworkUploadFailed : OLPErrorType()

    object OLPErrorTakingPhotoCancelNetworkRequestFailed : OLPErrorType()

    object OLPErrorTakingPhotoUploadChunkNetworkRequestFailed : OLPErrorType()

    class OLPErrorTakingPhotoInternalDeviceFailure(type: TakePictureFailureType) : OLPErrorType()
}
