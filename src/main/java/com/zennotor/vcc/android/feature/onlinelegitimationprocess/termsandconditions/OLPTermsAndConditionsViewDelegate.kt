/*
 * Callbacks the terms view raises; they match OLPTermsAndConditionsPresenter one to one by name
 * and signature.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

interface OLPTermsAndConditionsViewDelegate {
    fun termsAndConditionsItemChecked(index: Int, isChecked: Boolean)

    fun termsAndConditionsAccepted()

    fun termsAndConditionsDenied()
}
