package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class PinSetUpData(
    @c_2("type")
    val type: String,
    @c_2("attributes")
    val attributes: PinSetUpAttributes
){
    /**
     * Nested attributes render through PinSetUpAttributes.toString, between three decoded pieces.
     */
    override fun toString(): String {
        return StringDecoder.decode(5898) + "$type" + StringDecoder.decode(5899) + "$attributes" + StringDecoder.decode(5900)
    }
}
