/*
 * Reply-side counterpart of CertificateInquiryData, adding an id; toString places decoded
 * fragments 52169 to 52172 around the three values.
 */
package cn.com.lorvatix.hke.model

import strings2.StringDecoder

data class CertificateInquiryDataResponse constructor(
    val attributes: CertificateInquiryAttributesResponse,
    val id: String,
    val type: String
) {

    override fun toString(): String {
        return "${StringDecoder.decode(52169)}$attributes${StringDecoder.decode(
            52170
        )}$id${StringDecoder.decode(
            52171
        )}$type${StringDecoder.decode(52172)}"
    }

}
