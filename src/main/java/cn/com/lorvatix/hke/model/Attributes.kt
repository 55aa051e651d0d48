/*
 * Immutable value holder of four non-null strings, compared field by field.
 */
package cn.com.lorvatix.hke.model

data class Attributes(
    val appCode: String,
    val organizationCode: String,
    val deviceInfoProvidedByOrg: String,
    val sdkReqInfo: String

)
