/*
 * Immutable certificate record of six strings, where only deviceInfoProvidedByOrg may be null.
 */
package cn.com.lorvatix.hke.model

data class CertInfo(
    val certEntity: String,
    val certSn: String,
    val deviceInfoProvidedByOrg: String?,
    val enterpriseOperator: String,
    val keyAlg: String,
    val purpose: String
)
