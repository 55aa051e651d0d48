package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * It mirrors SignatureCompletionData, and "type" and "attributes" both lack defaults.
 */
data class SignatureRequestData(
    @JsonField("type")
    val type: String,
    @JsonField("attributes")
    val attributes: SignatureRequestAttributes
)
