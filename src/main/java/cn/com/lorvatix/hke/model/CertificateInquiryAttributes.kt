package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * JsonField keeps the keys fixed, so renaming a property leaves its key the same.
 */
data class CertificateInquiryAttributes(
    @JsonField("appCode") val appCode: String,
    @JsonField("organizationCode") val organizationCode: String
)
