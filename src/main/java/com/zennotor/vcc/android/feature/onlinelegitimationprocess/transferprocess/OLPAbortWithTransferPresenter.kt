/*
 * Declares the presenter contract for the transfer fallback, combining the methods of
 * OLPBeginTransferProcessDelegate and OLPMoneyTransferDelegate.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.transferprocess

interface OLPAbortWithTransferPresenter {
    fun beginTransferProcessAccepted()
    fun beginTransferProcessDenied()
    fun accountNumberConfirmed()
}
