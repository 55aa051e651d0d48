package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem

/**
 * Listens on agreement item state changes with the given item [listItemAction] which is automatically
 * called with the given [agreement]'s index and the agreement's accepted status.
 */
internal class KycAgreementItemListener(
    private val listItemAction: ((Int, Boolean) -> Unit)?,
    private val agreement: KycAgreementItem,
) :
    (Boolean) -> Unit {

    /**
     * Fired on each toggle of a single item, not once per dialog.
     */
    override fun invoke(accepted: Boolean) {
        // Reports the agreement's own index, not its list position, so callers can match the
        // change back to the view state.
        listItemAction?.invoke(agreement.index, accepted)
    }
}
