/*
 * Carries two strings, sdkReqInfo and validationStatus, each mapped by Gson to a key of the same
 * name. toString interleaves three decoded fragments with them.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class PinVerifyAttributes(
    @SerializedName("sdkReqInfo")
    val sdkReqInfo: String,
    @SerializedName("validationStatus")
    val validationStatus: String
){
    override fun toString(): String {
        return StringDecoder.decode(31357) + "$sdkReqInfo" + StringDecoder.decode(31358) + "$validationStatus" + StringDecoder.decode(31359)
    }
}
