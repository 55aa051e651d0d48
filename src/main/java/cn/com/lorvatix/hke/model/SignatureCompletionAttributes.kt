package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Carries one required "sdkReqInfo" string, with no default and no null allowed.
 */
data class SignatureCompletionAttributes(
    @JsonField("sdkReqInfo")
    val sdkReqInfo: String
)
