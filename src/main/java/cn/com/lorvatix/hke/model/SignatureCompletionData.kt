package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Both "type" and nested "attributes" must be supplied, because neither has a default value.
 */
data class SignatureCompletionData(
    @JsonField("type")
    val type: String,
    @JsonField("attributes")
    val attributes: SignatureCompletionAttributes
)
