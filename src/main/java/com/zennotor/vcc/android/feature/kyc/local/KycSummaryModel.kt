/*
 * Holds a title, body text and button label as one KycModel value.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycSummaryModel(val title: String, val content: String, val buttonTitle: String) : KycModel
