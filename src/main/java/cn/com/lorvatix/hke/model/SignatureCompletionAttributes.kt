/*
 * Gson model that carries the sdkReqInfo string inside a signature completion payload.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class SignatureCompletionAttributes(
    @SerializedName("sdkReqInfo")
    val sdkReqInfo: String
)
