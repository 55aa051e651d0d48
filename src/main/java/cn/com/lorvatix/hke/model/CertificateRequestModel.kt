package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * The request payload is nested under the single top-level JSON key "data".
 */
data class CertificateRequestModel(@JsonField("data") val data: CertificateRequestData)
