/*
 * Stateless singleton model with no data, marking the hologram steps as completed.
 */
package com.zennotor.vcc.android.feature.kyc.local

object KycHologramsCompletedModel : KycModel
