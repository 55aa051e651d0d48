/*
 * Pairs a revocation type string with its appCode and organizationCode attributes for Gson.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class CertificateRevocationData(@SerializedName(value = "type") val type: String,
                                     @SerializedName(value = "attributes") val attributes: CertificateRevocationAttributes)
