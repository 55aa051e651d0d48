/*
 * Action model that carries a single hint message string.
 */
package com.zennotor.vcc.android.feature.kyc.local

data class KycHintActionModel(
    val message: String
) : KycActionModel
