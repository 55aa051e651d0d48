/*
 * Wraps CertificateInquiryData as the top-level request object, which Gson writes under the single
 * JSON key data.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class CertificateInquiryModel constructor(
    @field:SerializedName("data")
    val data: CertificateInquiryData
) {

    override fun toString(): String {
        return "${StringDecoder.decode(3203)}$data${StringDecoder.decode(3204)}"
    }

}
