/*
 * Wraps one resource of a CSL response with its id, type and attributes.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

/**
 * Because relationships is typed Any, Gson keeps it as raw JSON structure.
 */
data class CslResponseData(
    @SerializedName("attributes")
    val attributes: CslResponseAttributes,
    @SerializedName("id")
    val id: String,
    @SerializedName("relationships")
    val relationships: Any,
    @SerializedName("type")
    val type: String
)
