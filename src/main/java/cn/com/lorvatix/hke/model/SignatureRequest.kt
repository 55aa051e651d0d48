/*
 * Top-level signature request body, which Gson serializes under a single data key.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class SignatureRequest(
    @SerializedName("data")
    val data: SignatureRequestData
)
