package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName

/**
 * 错误信息字段匹配
 */
data class CslError(@SerializedName(value = "id") val id: String,
                    @SerializedName(value = "status") val status: String,
                    @SerializedName(value = "code") val code: String,
                    @SerializedName(value = "title") val title: String,
                    @SerializedName(value = "detail") val detail: String)
