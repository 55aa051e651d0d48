/*
 * Pairs a title with the sway direction used for one hologram model.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycHologramModel(
    val title: String,
    val type: KycHologramSwayType
) : KycModel
