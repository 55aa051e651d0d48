/*
 * Attributes of a signature request, holding only the sdkReqInfo string.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class SignatureRequestAttributes(
    @SerializedName("sdkReqInfo")
    val sdkReqInfo: String
)
