/*
 * Holds the attributes object of a CSL response as Gson reads it, with each property bound by
 * @SerializedName to the JSON key of the same name.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

/**
 * A field typed Any takes whatever Gson builds for its key, such as a String, a Double for any
 * number or a map for a nested object, so readers must check the runtime type. Only
 * validationStatus and token are declared nullable, but Gson sets fields by reflection without
 * checking Kotlin nullability, so respCode or respDesc can still be null if the key is absent.
 */
data class CslResponseAttributes(
    @SerializedName("appCode")
    val appCode: Any,
    @SerializedName("businessSerialNumber")
    val businessSerialNumber: Any,
    @SerializedName("certSource")
    val certSource: Any,
    @SerializedName("deviceInfoProvidedByOrg")
    val deviceInfoProvidedByOrg: Any,
    @SerializedName("enterpriseOperator")
    val enterpriseOperator: Any,
    @SerializedName("identificationNumber")
    val identificationNumber: Any,
    @SerializedName("identificationType")
    val identificationType: Any,
    @SerializedName("organizationCode")
    val organizationCode: Any,
    @SerializedName("respCode")
    val respCode: String,
    @SerializedName("respDesc")
    val respDesc: String,
    @SerializedName("sdkReqInfo")
    val sdkReqInfo: Any,
    @SerializedName("sdkResInfo")
    val sdkResInfo: String,
    @SerializedName("subscriberName")
    val subscriberName: Any,
    @SerializedName("subscriberPhoneNo")
    val subscriberPhoneNo: Any,
    @SerializedName("userId")
    val userId: Any,
    @SerializedName("gracePeriod")
    val gracePeriod: Any,
    @SerializedName("validationStatus")
    val validationStatus: String?,
    @SerializedName("token")
    val token: CSLTokenResponse?
)
