package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

/**
 * 证书吊销服务报文
 */
data class CertificateRevocationAttributes(@SerializedName(value = "appCode") val appCode: String,
                                           @SerializedName(value = "organizationCode") val organizationCode: String)
