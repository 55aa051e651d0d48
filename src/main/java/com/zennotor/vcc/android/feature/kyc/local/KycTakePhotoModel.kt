/*
 * Bundles a hint title and its timeout with border and photo types as a KycModel.
 */
package com.zennotor.vcc.android.feature.kyc.local

import com.zennotor.vcc.android.rest.BorderType
import com.zennotor.vcc.android.rest.PhotoType

data class KycTakePhotoModel(val hintTitle: String, val hintTimeout: Int, val borderType: BorderType, val photoType: PhotoType) : KycModel
