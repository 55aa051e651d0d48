package cn.com.lorvatix.hke.model

import serialization.JsonField

/**
 * Both the errors list and each entry may be null; data cannot be.
 */
data class CslResponseModel(
    @JsonField("data")
    val data: CslResponseData,
    @JsonField("errors")
    val errors: List<CslError?>?
)
