/*
 * Converts a KYC agreement item into a dialog list entry, keeping its index, labels, checked state
 * and required flag, and attaching the caller's check listener.
 */
@file:JvmName("DemoKycTermsDialogManagerKt")

package com.zennotor.vcc.android.view.kyc

import com.zennotor.vcc.android.dialogs.material.theme.DialogListItem
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem

/**
 * The listener is passed through unchanged, so the caller decides how a toggle updates state;
 * title maps to dataLabel and isRequired to isObligatory.
 */
fun KycAgreementItem.mapToDialogListItem(onCheckedListener: (Boolean) -> Unit) =
    DialogListItem(
        id = index,
        label = label,
        dataLabel = title,
        onCheckedListener = onCheckedListener,
        isChecked = isChecked,
        isObligatory = isRequired
    )
