/*
 * OLPModel that pairs an OLPErrorType with an optional Throwable, which is null by default.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPErrorModel(
    val errorType: OLPErrorType,
    val exception: Throwable? = null
) : OLPModel
