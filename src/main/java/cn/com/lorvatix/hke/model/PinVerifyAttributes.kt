package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class PinVerifyAttributes(
    @c_2("sdkReqInfo")
    val sdkReqInfo: String,
    @c_2("validationStatus")
    val validationStatus: String
){
    /**
     * Prints both sdkReqInfo and validationStatus in full, between three decoded pieces.
     */
    override fun toString(): String {
        return StringDecoder.decode(31357) + "$sdkReqInfo" + StringDecoder.decode(31358) + "$validationStatus" + StringDecoder.decode(31359)
    }
}
