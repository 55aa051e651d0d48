/*
 * Forget-PIN request attributes: two codes that Gson writes under the annotated JSON keys.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class ForgetPinRequestAttributes(
    @field:SerializedName("appCode") val appCode: String,
    @field:SerializedName("organizationCode") val organizationCode: String
)
