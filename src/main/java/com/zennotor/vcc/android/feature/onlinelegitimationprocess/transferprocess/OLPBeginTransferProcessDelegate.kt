/*
 * Callbacks that report whether the user accepted or denied beginning the transfer process.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess

interface OLPBeginTransferProcessDelegate {
    fun beginTransferProcessAccepted()
    fun beginTransferProcessDenied()
}
