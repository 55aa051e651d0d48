/*
 * Pairs a type string with the forget-PIN attributes to form the request's data object.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class ForgetPinRequestData(
    @field:SerializedName("type") val type: String,
    @field:SerializedName("attributes") val attributes: ForgetPinRequestAttributes
)
