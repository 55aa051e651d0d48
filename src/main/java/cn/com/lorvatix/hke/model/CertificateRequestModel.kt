/*
 * Wraps certificate request data under a top-level data key for Gson.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class CertificateRequestModel(@SerializedName("data") val data: CertificateRequestData)
