package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * It has the same "data" envelope as SignatureCompletionRequest but uses the request-side types,
 * so the two cannot be swapped.
 */
data class SignatureRequest(
    @JsonField("data")
    val data: SignatureRequestData
)
