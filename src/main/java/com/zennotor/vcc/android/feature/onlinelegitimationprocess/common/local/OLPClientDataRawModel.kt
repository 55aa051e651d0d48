/*
 * OLPModel that pairs a rawClientData string with a showData flag.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPClientDataRawModel(val showData: Boolean, val rawClientData: String) : OLPModel
