/*
 * Two sway directions, HORIZONTAL and VERTICAL, held by OLPDocumentVerificationModel.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

enum class OLPSwayOrientation {
    HORIZONTAL,
    VERTICAL
}
