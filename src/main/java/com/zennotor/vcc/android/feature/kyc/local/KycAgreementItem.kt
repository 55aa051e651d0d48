/*
 * Holds one agreement row's position, id, texts, required flag and checked state, which starts
 * unchecked.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycAgreementItem(
    val index: Int,
    val agreementId: String,
    val title: String,
    val label: String,
    val isRequired: Boolean,
    val isChecked: Boolean = false
)
