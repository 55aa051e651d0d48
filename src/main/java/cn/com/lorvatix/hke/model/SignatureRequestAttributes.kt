package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * It has the same layout as SignatureCompletionAttributes but is a separate type, so changing one
 * leaves the other alone.
 */
data class SignatureRequestAttributes(
    @JsonField("sdkReqInfo")
    val sdkReqInfo: String
)
