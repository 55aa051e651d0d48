/*
 * Holds the innermost payload of a certificate inquiry reply, reached from
 * CertificateInquiryResponse through CertificateInquiryDataResponse.attributes. Only respCode,
 * respDesc, certCount and certInfoList have concrete types; every other field is Any, so its text
 * comes from its own toString.
 */
package cn.com.lorvatix.hke.model

import strings2.StringDecoder

/**
 * No property has a SerializedName annotation, so any mapping by name uses these property names as
 * they stand. Because certInfoList is a MutableList, changing its contents after construction also
 * changes what equals and hashCode return.
 */
data class CertificateInquiryAttributesResponse(
    val appCode: Any,
    val businessSerialNumber: Any,
    val certCount: Int,
    val certEntity: Any,
    val certInfoList: MutableList<CertInfo>,
    val certSN: Any,
    val deviceInfoProvidedByOrg: Any,
    val enterpriseOperator: Any,
    val identificationNumber: Any,
    val identificationType: Any,
    val isReturnCert: Any,
    val keyAlg: Any,
    val organizationCode: Any,
    val purpose: Any,
    val respCode: String,
    val respDesc: String,
    val subscriberName: Any,
    val subscriberPhoneNo: Any,
    val userId: Any
) {

    /**
     * Replaces the generated toString: twenty decoded fragments, 22654 through 22673, wrap the
     * nineteen fields in declaration order, with one fragment before each value and one after the
     * last.
     */
    override fun toString(): String {
        return "${StringDecoder.decode(22654)}$appCode${StringDecoder.decode(
            22655
        )}$businessSerialNumber${StringDecoder.decode(
            22656
        )}$certCount${StringDecoder.decode(
            22657
        )}$certEntity${StringDecoder.decode(
            22658
        )}$certInfoList${StringDecoder.decode(
            22659
        )}$certSN${StringDecoder.decode(
            22660
        )}$deviceInfoProvidedByOrg${StringDecoder.decode(
            22661
        )}$enterpriseOperator${StringDecoder.decode(
            22662
        )}$identificationNumber${StringDecoder.decode(
            22663
        )}$identificationType${StringDecoder.decode(
            22664
        )}$isReturnCert${StringDecoder.decode(
            22665
        )}$keyAlg${StringDecoder.decode(
            22666
        )}$organizationCode${StringDecoder.decode(
            22667
        )}$purpose${StringDecoder.decode(
            22668
        )}$respCode${StringDecoder.decode(
            22669
        )}$respDesc${StringDecoder.decode(
            22670
        )}$subscriberName${StringDecoder.decode(
            22671
        )}$subscriberPhoneNo${StringDecoder.decode(
            22672
        )}$userId${StringDecoder.decode(
            22673
        )}"
    }
}
