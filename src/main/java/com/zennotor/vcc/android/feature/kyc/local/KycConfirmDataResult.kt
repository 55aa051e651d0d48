/*
 * Gson maps the integer in the JSON field "Result" onto result.
 */
package com.zennotor.vcc.android.feature.kyc.local

import com.gartenix.gson.annotations.SerializedName

data class KycConfirmDataResult(@SerializedName("Result") val result: Int)
