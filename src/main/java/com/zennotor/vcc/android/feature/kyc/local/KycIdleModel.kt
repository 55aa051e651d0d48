/*
 * Stateless singleton model with no data, used for the idle KYC state.
 */
package com.zennotor.vcc.android.feature.kyc.local

object KycIdleModel : KycModel
