package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * The top-level body nests everything under the single "data" key, the same envelope as
 * SignatureRequest.
 */
data class SignatureCompletionRequest(
    @JsonField("data")
    val data: SignatureCompletionData,
)
