/*
 * Immutable KycModel wrapping one non-null token string, with equality based on that string.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycIdHubRefreshToken(
    val token: String
) : KycModel
