package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Both codes are required non-null strings; empty values are not rejected here.
 */
data class ForgetPinRequestAttributes(
    @field:JsonField("appCode") val appCode: String,
    @field:JsonField("organizationCode") val organizationCode: String
)
