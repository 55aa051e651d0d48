package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * 证书吊销服务报文
 */
data class CertificateRevocationAttributes(@JsonField(value = "appCode") val appCode: String,
                                           @JsonField(value = "organizationCode") val organizationCode: String)
