/*
 * Immutable KycModel carrying two nullable strings, either or both of which may be null.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycIdHubModel(
    val initData: String?,
    val webComponent: String?,
) : KycModel
