package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

/**
 * 证书吊销服务
 */
data class CertificateRevocationModel(@SerializedName(value = "data") val data: CertificateRevocationData)
