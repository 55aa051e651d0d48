/*
 * A single callback, raised when the user confirms the account number.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess

interface OLPMoneyTransferDelegate {
    fun accountNumberConfirmed()
}
