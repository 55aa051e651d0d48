/*
 * Gson-mapped data object that pairs a type string with the completion attributes.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class SignatureCompletionData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: SignatureCompletionAttributes
)
