/*
 * Label and content pair where both may be null; unlike most neighbours, it is not an OLPModel.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPClientDataModel(
    val label: String?,
    val content: String?
)
