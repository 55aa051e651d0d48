package cn.com.lorvatix.hke.model

import c5.c_2
import strings2.StringDecoder

data class CertificateInquiryData constructor(
    @field:c_2("type")
    val type: String,
    @field:c_2("attributes")
    val attributes: CertificateInquiryAttributes
) {

    /**
     * Three ids, 49077 to 49079, bracket two values; attributes prints through its own toString.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(49077)}$type${StringDecoder.decode(
            49078
        )}$attributes${StringDecoder.decode(49079)}"
    }

}
