/*
 * Response data object that holds an id, a type string and the nested attributes.
 */
package cn.com.lorvatix.hke.model

data class DeviceInfoResponseData(
    val attributes: DeviceInfoResponseAttributes,
    val id: String,
    val type: String
)
