package cn.com.lorvatix.hke.model

import serialization.JsonField

/**
 * relationships is typed Any, so its structure is never checked here.
 */
data class CslResponseData(
    @JsonField("attributes")
    val attributes: CslResponseAttributes,
    @JsonField("id")
    val id: String,
    @JsonField("relationships")
    val relationships: Any,
    @JsonField("type")
    val type: String
)
