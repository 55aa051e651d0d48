/*
 * Immutable holder for five web component strings: two URLs, proposal ID, access token and client
 * ID.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class IdHubInitData(
    val WebComponentUrl: String,
    val ProposalId: String,
    val WebComponentConfigUrl: String,
    val WebComponentAccessToken: String,
    val WebComponentClientId: String
)
