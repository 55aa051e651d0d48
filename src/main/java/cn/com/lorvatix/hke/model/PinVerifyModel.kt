/*
 * Wraps PinVerifyData under the JSON key "data"; toString places it between two decoded fragments.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinVerifyModel(
    @SerializedName("data")
    val data: PinVerifyData
){
    override fun toString(): String {
        return StringDecoder.decode(46633) + "$data" + StringDecoder.decode(46634)
    }
}
