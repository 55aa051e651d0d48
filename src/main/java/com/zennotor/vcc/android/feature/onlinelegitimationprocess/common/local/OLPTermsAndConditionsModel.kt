/*
 * Holds a list of conditions and a rejection reason, which may be null.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPTermsAndConditionsModel(val termsAndConditions: List<OLPConditionModel>, val rejectionReason: String?) : OLPModel
