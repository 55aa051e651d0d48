/*
 * Screen state for an agreements step: titles, accept-button enablement, nullable button labels,
 * the agreements and a nullable checkAllCaps text.
 */
package com.zennotor.vcc.android.feature.kyc.local

import com.zennotor.vcc.android.rest.Agreement

data class KycAgreementsModel(
    val title: String,
    val subTitle: String,
    val acceptButtonEnabled: Boolean,
    val acceptButtonLabel: String?,
    val cancelButtonLabel: String?,
    val agreements: List<Agreement>,
    val checkAllCaps: String?
) : KycModel
