/*
 * Holds the five string fields nested in a device-info request's attributes object.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class DeviceInfoAttributes(
    @field:SerializedName("deviceId") val deviceId: String,
    @field:SerializedName("deviceType") val deviceType: String,
    @field:SerializedName("osType") val osType: String,
    @field:SerializedName("startDate") val startDate: String,
    @field:SerializedName("endDate") val endDate: String
)
