/*
 * Top-level request body, which Gson writes as an object with one data key.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class DeviceInfoRequest(
    @field:SerializedName("data") val data: DeviceInfoData
)
