/*
 * Base KYC type extending the architecture's Model contract, which every model in this package
 * implements.
 */
package com.zennotor.vcc.android.feature.kyc.local

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

interface KycModel : Model
