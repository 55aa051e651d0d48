package cn.com.lorvatix.hke.model

import json.JsonField

/**
 * 错误信息字段匹配
 */
data class CslError(@JsonField(value = "id") val id: String,
                    @JsonField(value = "status") val status: String,
                    @JsonField(value = "code") val code: String,
                    @JsonField(value = "title") val title: String,
                    @JsonField(value = "detail") val detail: String)
