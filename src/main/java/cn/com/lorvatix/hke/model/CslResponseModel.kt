/*
 * Top-level CSL response body, pairing the data resource with errors.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

/**
 * Both the errors list and each element may be null.
 */
data class CslResponseModel(
    @SerializedName("data")
    val data: CslResponseData,
    @SerializedName("errors")
    val errors: List<CslError?>?
)
