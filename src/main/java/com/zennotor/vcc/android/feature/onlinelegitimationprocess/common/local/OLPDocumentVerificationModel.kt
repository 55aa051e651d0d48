/*
 * OLPModel that wraps one OLPSwayOrientation, either HORIZONTAL or VERTICAL.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPDocumentVerificationModel(val swayOrientation: OLPSwayOrientation) : OLPModel
