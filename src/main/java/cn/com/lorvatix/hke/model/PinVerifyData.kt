package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class PinVerifyData(
    @c_2("type")
    val type: String,
    @c_2("attributes")
    val attributes: PinVerifyAttributes
){
    /**
     * Nested attributes render through PinVerifyAttributes.toString, between three decoded pieces.
     */
    override fun toString(): String {
        return StringDecoder.decode(7540) + "$type" + StringDecoder.decode(7541) + "$attributes" + StringDecoder.decode(7542)
    }
}
