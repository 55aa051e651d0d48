package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * 证书吊销服务
 */
data class CertificateRevocationModel(@JsonField(value = "data") val data: CertificateRevocationData)
