package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class ForgetPinRequestModel(
    @c_2("data")
    val data: ForgetPinRequestData
){
    /**
     * Replaces the generated data-class text; the fixed parts come from StringDecoder entries.
     */
    override fun toString(): String {
        return StringDecoder.decode(8935) + "$data" + StringDecoder.decode(8936)
    }
}
