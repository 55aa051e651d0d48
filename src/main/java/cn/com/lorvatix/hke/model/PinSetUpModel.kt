/*
 * Wraps PinSetUpData under the JSON key "data"; toString places it between two decoded fragments.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinSetUpModel(
    @SerializedName("data")
    val data: PinSetUpData
){
    override fun toString(): String {
        return StringDecoder.decode(19077) + "$data" + StringDecoder.decode(19078)
    }
}
