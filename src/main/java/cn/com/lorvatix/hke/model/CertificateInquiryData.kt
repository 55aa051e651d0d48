/*
 * Carries the type and attributes that CertificateInquiryModel sends under its data key;
 * field-targeted SerializedName keeps the JSON keys fixed even if the properties are renamed.
 */
package cn.com.lorvatix.hke.model

import com.google.gson.annotations.SerializedName
import strings2.StringDecoder

data class CertificateInquiryData constructor(
    @field:SerializedName("type")
    val type: String,
    @field:SerializedName("attributes")
    val attributes: CertificateInquiryAttributes
) {

    override fun toString(): String {
        return "${StringDecoder.decode(49077)}$type${StringDecoder.decode(
            49078
        )}$attributes${StringDecoder.decode(49079)}"
    }

}
