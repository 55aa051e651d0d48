package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem

/**
 * Binds one agreement per row, so the callback receives agreement.index rather than the row's
 * position in the list.
 */
internal class KycTermsItemCheckedListener(
    private val listItemAction: ((Int, Boolean) -> Unit)?,
    private val agreement: KycAgreementItem
) : (Boolean) -> Unit {

    // Reports the agreement's index together with its new checked state
    override fun invoke(checked: Boolean) {
        listItemAction?.invoke(agreement.index, checked)
    }
}
