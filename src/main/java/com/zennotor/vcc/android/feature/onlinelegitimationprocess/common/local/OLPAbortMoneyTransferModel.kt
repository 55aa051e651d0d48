/*
 * OLPModel that carries a prefix and an account number as two non-null strings.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPAbortMoneyTransferModel(
    val prefix: String,
    val accountNumber: String
) : OLPModel
