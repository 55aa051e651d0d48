package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * Each JsonField gives the snake_case key for its camelCase property; expiresIn is a Long.
 */
data class CSLTokenResponse(
    @JsonField("access_token") val accessToken: String,
    @JsonField("token_type") val tokenType: String,
    @JsonField("expires_in") val expiresIn: Long,
    @JsonField("refresh_token") val refreshToken: String,
    @JsonField("scope") val scope: String
)
