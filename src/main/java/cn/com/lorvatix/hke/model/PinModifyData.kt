package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class PinModifyData(
    @c_2("type")
    val type: String,
    @c_2("attributes")
    val attributes: PinModifyAttributes
){
    /**
     * Nested attributes render through PinModifyAttributes.toString, between three decoded pieces.
     */
    override fun toString(): String {
        return StringDecoder.decode(49598) + "$type" + StringDecoder.decode(49599) + "$attributes" + StringDecoder.decode(49600)
    }
}
