/*
 * Marker subtype of KycModel, implemented by both hint action models.
 */
package com.zennotor.vcc.android.feature.kyc.local

interface KycActionModel : KycModel
