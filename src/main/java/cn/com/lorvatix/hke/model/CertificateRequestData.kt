package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Maps to a JSON object keyed "type" and "attributes"; neither property is nullable.
 */
data class CertificateRequestData(@JsonField(value = "type") val type: String,
                                  @JsonField(value = "attributes") val attributes: CertificateRequestAttributes)
