package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common

import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.TermsResponseListDto
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.communication.service.ITermsService

/**
 * Adapts the no-argument success callback and Exception failure callback to the service's callback
 * form; the service's success result is discarded.
 */
internal fun ITermsService.acceptTerms(
    terms: TermsResponseListDto,
    target: () -> Unit,
    fallback: (Exception) -> Unit
) = acceptTerms(terms, { target.invoke() }, { fallback.invoke(it) })

/**
 * Same adapter shape for the abort-with-money-transfer agreement call: success result ignored,
 * failure passed through.
 */
internal fun IClientOperationService.receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(
    data: AbortOlpMoneyTransferAgreementDTO,
    target: () -> Unit,
    fallback: (Exception) -> Unit
) = receiveClientAgreementToAbortOlpProcessWithMoneyTransfer(data, { target.invoke() }, { fallback.invoke(it) })
