package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class PinSetUpAttributes(
    @c_2("sdkReqInfo")
    val sdkReqInfo: String
){
    /**
     * Overrides the generated text; sdkReqInfo is printed in full between decoded pieces.
     */
    override fun toString(): String {
        return StringDecoder.decode(16457) + "$sdkReqInfo" + StringDecoder.decode(16458)
    }
}
