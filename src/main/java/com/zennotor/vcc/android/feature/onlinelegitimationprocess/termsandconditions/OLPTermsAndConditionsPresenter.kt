/*
 * Declares the presenter contract for the terms step: checkbox changes for each item by index,
 * plus accepting or denying overall.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.termsandconditions

interface OLPTermsAndConditionsPresenter {
    fun termsAndConditionsItemChecked(index: Int, isChecked: Boolean)

    fun termsAndConditionsAccepted()

    fun termsAndConditionsDenied()

}
