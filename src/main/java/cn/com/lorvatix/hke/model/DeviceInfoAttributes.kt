package cn.com.lorvatix.hke.model

import json.JsonField

data class DeviceInfoAttributes(
    @field:JsonField("deviceId") val deviceId: String,
    @field:JsonField("deviceType") val deviceType: String,
    @field:JsonField("osType") val osType: String,
    @field:JsonField("startDate") val startDate: String,
    @field:JsonField("endDate") val endDate: String
)
