/*
 * Pairs a type string with PinSetUpAttributes, which Gson maps to the keys "type" and
 * "attributes". toString interleaves three decoded fragments with both values.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinSetUpData(
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: PinSetUpAttributes
){
    override fun toString(): String {
        return StringDecoder.decode(5898) + "$type" + StringDecoder.decode(5899) + "$attributes" + StringDecoder.decode(5900)
    }
}
