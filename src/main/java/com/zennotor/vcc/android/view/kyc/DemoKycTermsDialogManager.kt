/*
 * Keeps at most one terms-and-conditions list dialog open. The first submit creates it through the
 * popup component, and later submits update its items and accept button in place. The accept and
 * deny callbacks call clear before the caller's action, so the next submit after either one builds
 * a new dialog.
 */
package com.zennotor.vcc.android.view.kyc

import android.content.Context

import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

class DemoKycTermsDialogManager @Inject constructor(private val popupRenderingComponent: PopupRenderingComponent) {
    private var termsPopup: DemoListDialog? = null

    fun clear() {
        termsPopup?.dismiss()
        termsPopup = null
    }

    fun submit(
        context: Context,
        state: KycViewState.KycAgreementsState,
        listItemAction: ((Int, Boolean) -> Unit)?,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ) {
        // Refreshing the existing dialog keeps it on screen instead of stacking a second one.
        if (termsPopup != null) {
            // Dialog already shown: refresh its items and the accept button state
            val list = state.agreements.map { item -> item.mapToDialogListItem { checked -> listItemAction?.invoke(item.index, checked) } }.toMutableList()
            termsPopup?.updateAllList(list)
            termsPopup?.positiveButton?.isEnabled = state.acceptButtonEnabled
        } else {
            // The cast throws ClassCastException if the component returns a dialog of another
            // type.
            termsPopup = popupRenderingComponent.showKycTermsAndConditionsDialog(
                context,
                state,
                listItemAction,
                { clear(); acceptButtonAction?.invoke() },
                { clear(); denyButtonAction?.invoke() }) as DemoListDialog
        }
        // show runs on both paths, so a refreshed dialog is shown again as well.
        termsPopup?.show()
    }
}

/**
 * The agreement's isRequired flag becomes the dialog item's isObligatory flag.
 */
fun KycAgreementItem.mapToDialogListItem(listener: (Boolean) -> Unit): DialogListItem {
    return DialogListItem(index, label, title, isChecked = isChecked, isObligatory = isRequired, onCheckedListener = listener)
}
