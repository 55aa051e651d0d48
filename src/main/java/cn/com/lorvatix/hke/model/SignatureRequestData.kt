/*
 * Gson-mapped data object that pairs a type string with the signature request attributes.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class SignatureRequestData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: SignatureRequestAttributes
)
