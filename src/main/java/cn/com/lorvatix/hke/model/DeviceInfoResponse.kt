/*
 * Top-level response wrapper whose single data field matches the JSON key by its Kotlin name.
 */
package cn.com.lorvatix.hke.model

data class DeviceInfoResponse(
    val data: DeviceInfoResponseData
)
