/*
 * Declares the Retrofit endpoints of the certificate service. Each method turns one request model
 * into a JSON body sent to a path relative to the base URL, and returns an unstarted Call, so the
 * caller decides whether to run it synchronously or queue it. Most endpoints answer with the
 * shared CslResponseModel; only the certificate inquiry and device-info calls have their own
 * response types. CslConnectionHelper creates the implementation, which supplies the base URL, the
 * added headers and Gson conversion.
 */
package cn.com.lorvatix.hke.network

import cn.com.lorvatix.hke.model.AuthenticateRequestModel
import cn.com.lorvatix.hke.model.CertificateInquiryModel
import cn.com.lorvatix.hke.model.CertificateInquiryResponse
import cn.com.lorvatix.hke.model.CertificateRequestModel
import cn.com.lorvatix.hke.model.CslResponseModel
import cn.com.lorvatix.hke.model.DeviceInfoRequest
import cn.com.lorvatix.hke.model.DeviceInfoResponse
import cn.com.lorvatix.hke.model.ForgetPinRequestModel
import cn.com.lorvatix.hke.model.PinModifyModel
import cn.com.lorvatix.hke.model.PinSetUpModel
import cn.com.lorvatix.hke.model.PinVerifyModel
import cn.com.lorvatix.hke.model.SignatureCompletionRequest
import cn.com.lorvatix.hke.model.SignatureRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface CSLInterface {

    @POST("certificate-inquiry")
    fun certificateInquiry(@Body certificateInquiry: CertificateInquiryModel)
            : Call<CertificateInquiryResponse>

    @POST("certificate-app")
    fun certificateRequest(@Body certificateRequest: CertificateRequestModel): Call<CslResponseModel>

    /**
     * Takes the same body type as certificateRequest, so the two calls differ only in the endpoint
     * path.
     */
    @POST("certificate-download")
    fun certificateDownload(@Body certificateRequest: CertificateRequestModel): Call<CslResponseModel>

    @POST("authenticate-request")
    fun authenticate(@Body authenticateModel: AuthenticateRequestModel): Call<CslResponseModel>

    @POST("device-info")
    fun deviceInfo(@Body deviceInfo: DeviceInfoRequest): Call<DeviceInfoResponse>

    /**
     * The fixed User-Agent is added on top of the headers that the client interceptor sets.
     * Retrofit leaves out the session id header when the argument is null, which is the default.
     */
    @Headers("User-Agent: MOBILE")
    @PATCH("qr-code/{codeId}")
    fun pinVerifyRequest(
        @Path("codeId") codeId: String,
        @Body pinVerify: PinVerifyModel,
        @Header("TMX-SESSION-ID") mobileTMXSessionId: String? = null
    ): Call<CslResponseModel>

    @POST("signature-cert")
    fun signatureCertificateRequest(@Body signatureRequest: SignatureRequest): Call<CslResponseModel>

    @POST("signature-complete")
    fun signatureCompletionRequest(@Body signatureCompletionRequest: SignatureCompletionRequest): Call<CslResponseModel>


    // Reset PIN
    @POST("forgetpin-request")
    fun forgetPinRequest(@Body forgetPinRequest: ForgetPinRequestModel): Call<CslResponseModel>

    // Set New Pin
    @POST("pin-setup")
    fun pinSetUpRequest(@Body pinSetupRequest: PinSetUpModel): Call<CslResponseModel>


    // Modify PIN
    @POST("pin-modify")
    fun pinModifyRequest(@Body pinModifyRequest: PinModifyModel): Call<CslResponseModel>

}
