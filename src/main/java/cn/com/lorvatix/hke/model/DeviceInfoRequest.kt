package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Outermost wrapper, so the body nests as data, then type and attributes.
 */
data class DeviceInfoRequest(
    @field:JsonField("data") val data: DeviceInfoData
)
