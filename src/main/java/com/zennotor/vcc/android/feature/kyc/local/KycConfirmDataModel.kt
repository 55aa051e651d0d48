/*
 * Screen state that lists client data entries for confirmation, with titles and nullable accept
 * and cancel labels.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycConfirmDataModel(
    val title: String,
    val subTitle: String,
    val clientData: List<KycClientDataEntry>,
    val acceptButtonLabel: String?,
    val cancelButtonLabel: String?
) : KycModel
