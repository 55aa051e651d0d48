/*
 * Pairs a type string with PinVerifyAttributes, which Gson maps to the keys "type" and
 * "attributes". toString interleaves three decoded fragments with both values.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinVerifyData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: PinVerifyAttributes
){
    override fun toString(): String {
        return StringDecoder.decode(7540) + "$type" + StringDecoder.decode(7541) + "$attributes" + StringDecoder.decode(7542)
    }
}
