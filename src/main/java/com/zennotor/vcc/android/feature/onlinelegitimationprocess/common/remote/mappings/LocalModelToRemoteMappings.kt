/*
 * Converts local models into request DTOs. The terms model becomes an array of indexed acceptance
 * flags, and the begin-transfer model becomes an agreement DTO that carries only the caller's
 * flag.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.remote.mappings

import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPBeginTransferProcessModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPConditionModel
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPTermsAndConditionsModel
import com.zennotor.vcc.android.rest.AbortOlpMoneyTransferAgreementDTO
import com.zennotor.vcc.android.rest.SimpleTermItem
import com.zennotor.vcc.android.rest.TermsResponseListDto

fun OLPTermsAndConditionsModel.mapToRemote(isTermsAccepted: Boolean): TermsResponseListDto {

    val dto = TermsResponseListDto()
    // Each item keeps its position in termsAndConditions as its index. When isTermsAccepted is
    // false, every item is sent as not accepted. For example, conditions checked true,false give
    // (0,true),(1,false) when accepted and (0,false),(1,false) when not.
    dto.termsList = termsAndConditions.mapIndexed { index: Int, olpConditionModel: OLPConditionModel ->
        SimpleTermItem().set(index, if (isTermsAccepted) olpConditionModel.userChecked else false)
    }.toTypedArray()

    return dto
}

private fun SimpleTermItem.set(index: Int, userAccepted: Boolean): SimpleTermItem = apply {
    this.index = index
    this.isAccepted = userAccepted
}

/**
 * No state of the receiver is read; only the agreement argument reaches the DTO.
 */
fun OLPBeginTransferProcessModel.mapToRemote(agreement: Boolean): AbortOlpMoneyTransferAgreementDTO {

    val dto = AbortOlpMoneyTransferAgreementDTO()
    dto.agreement = agreement
    return dto
}
