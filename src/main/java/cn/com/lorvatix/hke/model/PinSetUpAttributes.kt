/*
 * Carries one sdkReqInfo string that Gson maps to the same key; toString wraps it in two decoded
 * fragments.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinSetUpAttributes(
    @SerializedName("sdkReqInfo")
    val sdkReqInfo: String
){
    override fun toString(): String {
        return StringDecoder.decode(16457) + "$sdkReqInfo" + StringDecoder.decode(16458)
    }
}
