/*
 * Top-level signature completion body, which Gson nests under a single data key.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class SignatureCompletionRequest(
    @SerializedName("data")
    val data: SignatureCompletionData,
)
