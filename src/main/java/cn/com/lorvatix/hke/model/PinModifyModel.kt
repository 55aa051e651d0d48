/*
 * Wraps PinModifyData under the JSON key "data"; toString places it between two decoded fragments.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinModifyModel(
    @SerializedName("data")
    val data: PinModifyData
){
    override fun toString(): String {
        return StringDecoder.decode(28023) + "$data" + StringDecoder.decode(28024)
    }
}
