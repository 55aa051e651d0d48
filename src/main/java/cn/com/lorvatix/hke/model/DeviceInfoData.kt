package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Pairs a type tag with the attributes object inside the request's data member.
 */
data class DeviceInfoData(
    @field:JsonField("type") val type: String,
    @field:JsonField("attributes") val attributes: DeviceInfoAttributes
)
