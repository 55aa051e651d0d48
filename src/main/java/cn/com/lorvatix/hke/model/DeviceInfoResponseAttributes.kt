/*
 * Flat set of identity, session and result fields from a device-info response.
 */
package cn.com.lorvatix.hke.model

/**
 * Fields typed Any accept whatever JSON value arrives, including null.
 */
data class DeviceInfoResponseAttributes(
    val channel: Any,
    val country: String,
    val deviceId: String,
    val deviceType: String,
    val language: String,
    val osType: String,
    val relId: Any,
    val requestId: String,
    val responseCode: String,
    val responseMessage: String,
    val segCd: Any,
    val sessionId: String,
    val uaas2id: Any,
    val userId: String
)
