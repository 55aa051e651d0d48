/*
 * Holds one request string, which Gson writes under the JSON key sdkReqInfo.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class CertificateRequestAttributes constructor(
    @field:SerializedName("sdkReqInfo")
    val sdkReqInfo: String
) {

    /**
     * The template adds nothing beyond sdkReqInfo itself; two decoded fragments surround it.
     */
    override fun toString(): String {
        return StringDecoder.decode(31749) +
                "$sdkReqInfo" +
                StringDecoder.decode(31750)
    }
}
