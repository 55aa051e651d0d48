package cn.com.lorvatix.hke.model

import serialization.JsonField

/**
 * Only validationStatus and token are declared nullable; every other property is non-null.
 * Properties typed Any have no declared shape, so callers must check their runtime type before
 * using them.
 */
data class CslResponseAttributes(
    @JsonField("appCode")
    val appCode: Any,
    @JsonField("businessSerialNumber")
    val businessSerialNumber: Any,
    @JsonField("certSource")
    val certSource: Any,
    @JsonField("deviceInfoProvidedByOrg")
    val deviceInfoProvidedByOrg: Any,
    @JsonField("enterpriseOperator")
    val enterpriseOperator: Any,
    @JsonField("identificationNumber")
    val identificationNumber: Any,
    @JsonField("identificationType")
    val identificationType: Any,
    @JsonField("organizationCode")
    val organizationCode: Any,
    @JsonField("respCode")
    val respCode: String,
    @JsonField("respDesc")
    val respDesc: String,
    @JsonField("sdkReqInfo")
    val sdkReqInfo: Any,
    @JsonField("sdkResInfo")
    val sdkResInfo: String,
    @JsonField("subscriberName")
    val subscriberName: Any,
    @JsonField("subscriberPhoneNo")
    val subscriberPhoneNo: Any,
    @JsonField("userId")
    val userId: Any,
    @JsonField("gracePeriod")
    val gracePeriod: Any,
    @JsonField("validationStatus")
    val validationStatus: String?,
    @JsonField("token")
    val token: CSLTokenResponse?
)
