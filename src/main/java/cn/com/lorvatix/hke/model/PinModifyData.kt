/*
 * Pairs a type string with PinModifyAttributes, which Gson maps to the keys "type" and
 * "attributes". toString interleaves three decoded fragments with both values.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinModifyData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: PinModifyAttributes
){
    override fun toString(): String {
        return StringDecoder.decode(49598) + "$type" + StringDecoder.decode(49599) + "$attributes" + StringDecoder.decode(49600)
    }
}
