/*
 * Top-level reply wrapper matching CertificateInquiryModel, holding the data response without a
 * SerializedName mapping.
 */
package cn.com.lorvatix.hke.model

import strings2.StringDecoder

data class CertificateInquiryResponse constructor(
    val data: CertificateInquiryDataResponse
) {

    override fun toString(): String {
        return "${StringDecoder.decode(26574)}$data${StringDecoder.decode(26575)}"
    }

}
