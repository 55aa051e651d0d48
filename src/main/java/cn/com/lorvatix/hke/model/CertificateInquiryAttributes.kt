/*
 * Gson payload of two strings. @SerializedName fixes the JSON keys, so renaming a property does
 * not change the wire format.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class CertificateInquiryAttributes(
    @SerializedName("appCode") val appCode: String,
    @SerializedName("organizationCode") val organizationCode: String
)
