package cn.com.lorvatix.hke.network

import org.robolectric.RuntimeEnvironment
import cn.com.lorvatix.hke.model.Attributes
import cn.com.lorvatix.hke.model.AuthenticateRequestModel
import cn.com.lorvatix.hke.model.CertificateInquiryAttributes
import cn.com.lorvatix.hke.model.CertificateInquiryData
import cn.com.lorvatix.hke.model.CertificateInquiryModel
import cn.com.lorvatix.hke.model.CertificateRequestAttributes
import cn.com.lorvatix.hke.model.CertificateRequestData
import cn.com.lorvatix.hke.model.CertificateRequestModel
import cn.com.lorvatix.hke.model.Data
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.hke.model.PinSetUpAttributes
import cn.com.lorvatix.hke.model.PinSetUpData
import cn.com.lorvatix.hke.model.PinSetUpModel
import cn.com.lorvatix.hke.model.PinVerifyAttributes
import cn.com.lorvatix.hke.model.PinVerifyData
import cn.com.lorvatix.hke.model.PinVerifyModel
import cn.com.lorvatix.hke.model.SignatureCompletionAttributes
import cn.com.lorvatix.hke.model.SignatureCompletionData
import cn.com.lorvatix.hke.model.SignatureCompletionRequest
import cn.com.lorvatix.hke.model.SignatureRequest
import cn.com.lorvatix.hke.model.SignatureRequestAttributes
import cn.com.lorvatix.hke.model.SignatureRequestData
import cn.com.lorvatix.sdk.hke.HKEApi
import cn.com.lorvatix.sdk.hke.HKEApiRequest
import cn.com.lorvatix.sdk.hke.HKEApiResponse
import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import strings2.StringDecoder

/** The CSL calls of the HKE jobs, made with the HKE SDK's requests, against the local CSL stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CslConnectionHelperTest {
    /**
     * These are getters, so each use fetches the current instance. A plain initializer would run
     * when the class is constructed, before setUp has initialized the SDK.
     */
    private val api get() = CslConnectionHelper.getApi()
    private val sdk get() = HKEApi.getInstance()

    @Before
    fun setUp() {
        CslServerStandIn.start()
        HKEApi.initialize(RuntimeEnvironment.getApplication())
    }

    /**
     * One authentication round trip. The SDK builds the request, the API posts it with the device
     * name, and the SDK parses the reply's sdkResInfo into AuthenticateInfo. body()!! throws when
     * the reply has no body.
     */
    private fun authenticate(user: String, device: String): AuthenticateInfo {
        HKEConstants.accessToken = "Bearer $user"
        val request = sdk.generateRequest(HKEApiRequest.newAuthenticateRequest(user))
        val body = api.authenticate(AuthenticateRequestModel(Data("auth", Attributes("app", "org", device, request))))
            .execute().body()!!
        return sdk.parseResponse(HKEApiResponse.newResponse(user, null, body.data.attributes.sdkResInfo)).authenticateInfo
    }

    @Test
    fun certificateIsIssuedFoundByInquiryAndUsedToSign() {
        val first = authenticate("cert-user", "device-1")
        assertEquals(2, first.noCertificateReasonCode) // none issued for this key yet

        val apply = sdk.generateRequest(HKEApiRequest.newApplyForCertificateRequest(first.token))
        assertEquals("0", api.certificateRequest(CertificateRequestModel(CertificateRequestData("cert",
            CertificateRequestAttributes(apply)))).execute().body()!!.data.attributes.respCode)

        val inquiry = api.certificateInquiry(CertificateInquiryModel(CertificateInquiryData("inq",
            CertificateInquiryAttributes("app", "org")))).execute().body()!!
        // The certificate found by the inquiry carries the device name that the first
        // authentication sent.
        val cert = inquiry.data.attributes.certInfoList[0]
        assertEquals("device-1", cert.deviceInfoProvidedByOrg)

        val again = authenticate("cert-user", "device-1")
        // The same user and device now report 0, because a certificate exists for them.
        assertEquals(0, again.noCertificateReasonCode)
        // The same sign request is generated twice for the same data "pay 10": once for the
        // signature-certificate request and once for the completion.
        val applySign = sdk.generateRequest(HKEApiRequest.newApplyForSignRequest(again.token, null, null, "pay 10"))
        assertNotNull(api.signatureCertificateRequest(SignatureRequest(SignatureRequestData("sig",
            SignatureRequestAttributes(applySign)))).execute().body())
        val sign = sdk.generateRequest(HKEApiRequest.newApplyForSignRequest(again.token, null, null, "pay 10"))
        val signed = api.signatureCompletionRequest(SignatureCompletionRequest(SignatureCompletionData("sig",
            SignatureCompletionAttributes(sign)))).execute().body()!!
        val result = JSONObject(signed.data.attributes.sdkResInfo)
        // The completion's sdkResInfo is JSON that returns the signed data unchanged. Its certSn
        // ties the signature to the certificate found by the inquiry.
        assertEquals("pay 10", result.getString("signedData"))
        assertEquals(cert.certSn, result.getString("certSn"))
    }

    @Test
    fun pinIsSetThenAWrongPinIsRefusedUntilLockOut() {
        val info = authenticate("pin-user", "device-2")
        val setUp = sdk.generateRequest(HKEApiRequest.newSetPasswordRequest(info.token, "135790", "r"))
        api.pinSetUpRequest(PinSetUpModel(PinSetUpData("pin", PinSetUpAttributes(setUp)))).execute()
        assertEquals("135790", CslServerStandIn.get().pinOf("pin-user"))

        // A local helper that builds a verify request for the given PIN and returns only the
        // validation status string.
        fun verify(pin: String) = api.pinVerifyRequest("code", PinVerifyModel(PinVerifyData("pin", PinVerifyAttributes(
            sdk.generateRequest(HKEApiRequest.newVerifyPasswordRequest(info.token, pin, "r")), "verify"))))
            .execute().body()!!.data.attributes.validationStatus

        // The right PIN first gets the accepted status, and two wrong ones get the refused status.
        // The third wrong PIN gets a different status, and after that even the right PIN gets that
        // same status.
        assertEquals(StringDecoder.decode(12316), verify("135790"))
        assertEquals(StringDecoder.decode(12317), verify("000000"))
        assertEquals(StringDecoder.decode(12317), verify("000001"))
        assertEquals(StringDecoder.decode(12322), verify("000002"))
        assertEquals(StringDecoder.decode(12322), verify("135790"))
    }
}
