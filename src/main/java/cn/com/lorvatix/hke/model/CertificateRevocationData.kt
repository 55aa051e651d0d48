package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Same "type"/"attributes" shape as the request data, but carries revocation attributes.
 */
data class CertificateRevocationData(@JsonField(value = "type") val type: String,
                                     @JsonField(value = "attributes") val attributes: CertificateRevocationAttributes)
