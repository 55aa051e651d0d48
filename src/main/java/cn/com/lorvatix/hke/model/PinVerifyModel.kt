package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class PinVerifyModel(
    @c_2("data")
    val data: PinVerifyData
){
    /**
     * Nested data renders through its own toString, wrapped in two decoded pieces.
     */
    override fun toString(): String {
        return StringDecoder.decode(46633) + "$data" + StringDecoder.decode(46634)
    }
}
