package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Same type-plus-attributes shape as DeviceInfoData, with the forgot-PIN attributes.
 */
data class ForgetPinRequestData(
    @field:JsonField("type") val type: String,
    @field:JsonField("attributes") val attributes: ForgetPinRequestAttributes
)
