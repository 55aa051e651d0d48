/*
 * Pairs a certificate request type with its attributes for Gson serialization.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class CertificateRequestData(@SerializedName(value = "type") val type: String,
                                  @SerializedName(value = "attributes") val attributes: CertificateRequestAttributes)
