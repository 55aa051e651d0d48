/*
 * Gson maps the snake_case JSON keys onto camelCase properties through @SerializedName. expires_in
 * is read into a Long, so the number must fit in 64 bits.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

data class CSLTokenResponse(
    @SerializedName("access_token") val accessToken: String,
    @SerializedName("token_type") val tokenType: String,
    @SerializedName("expires_in") val expiresIn: Long,
    @SerializedName("refresh_token") val refreshToken: String,
    @SerializedName("scope") val scope: String
)
