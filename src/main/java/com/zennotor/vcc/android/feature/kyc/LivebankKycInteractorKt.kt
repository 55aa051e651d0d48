@file:JvmName("LivebankKycInteractorKt")

package com.zennotor.vcc.android.feature.kyc

import com.zennotor.vcc.android.rest.PhotoType

// Face photos taken with the front camera are mirrored.
internal fun PhotoType?.mirrorResult(usingFrontCamera: Boolean): Boolean {
    // Only face photos and face with document photos from the front camera are mirrored; a null
    // type or the back camera gives false.
    return (this == PhotoType.FaceWithDocumentPhoto && usingFrontCamera) || (this == PhotoType.FacePhoto && usingFrontCamera)
}
