/*
 * Pairs a title with its value for one row of client data.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycClientDataEntry(
    val title: String,
    val value: String
)
