/*
 * Keeps one KYC confirm-data list dialog between calls. The first submit has the popup component
 * build it from the state. Later submits only replace its rows with the state's client data.
 * Either button closes it through clear before running the caller's action.
 */
package com.zennotor.vcc.android.view.kyc

import android.content.Context
import com.gartenix.javax.inject.Inject
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.material.dialog.list.DemoListDialog
import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycClientDataEntry
import com.zennotor.vcc.android.feature.kyc.local.KycViewState

class DemoKycConfirmDataDialogManager @Inject constructor(
    private val popupRenderingComponent: PopupRenderingComponent
) {
    /**
     * Null means no dialog is open, so the next submit builds a new one.
     */
    private var popup: DemoListDialog? = null

    fun submit(
        context: Context,
        state: KycViewState.KycConfirmDataState,
        acceptButtonAction: (() -> Unit)?,
        denyButtonAction: (() -> Unit)?
    ) {
        if (popup != null) {
            val mappedList: List<DialogListItem> =
                state.clientData.map { entry: KycClientDataEntry ->
                    mapToDialogListItem(entry)
                }.toList()

            // The existing dialog's rows are rewritten from the new state rather than the dialog
            // being rebuilt.
            popup?.updateAllList(mappedList)
        } else {
            // Each wrapper calls clear first, so the reference is already null when the caller's
            // action runs; an action that calls submit again gets a fresh dialog.
            popup = popupRenderingComponent.showKycConfirmDataDialog(
                context,
                state,
                positiveAction = {
                    clear()
                    acceptButtonAction?.invoke()
                },
                negativeAction = {
                    clear()
                    denyButtonAction?.invoke()
                }
            )
             as DemoListDialog
        }
        // Called on both paths, so a reused dialog is shown again too.
        popup?.show()
    }

    fun clear() {
        popup?.dismiss()
        popup = null
    }

    /**
     * The entry's title becomes dataLabel and its value becomes label.
     */
    private fun mapToDialogListItem(item: KycClientDataEntry): DialogListItem {
        return DialogListItem(
            dataLabel = item.title,
            label = item.value
        )
    }
}
