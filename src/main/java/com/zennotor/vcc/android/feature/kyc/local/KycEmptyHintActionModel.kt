/*
 * Stateless singleton action model that carries no hint message.
 */
package com.zennotor.vcc.android.feature.kyc.local

object KycEmptyHintActionModel : KycActionModel
