/*
 * Checks that the confirmation PIN from a secure entry fragment matches the one held by
 * SetPinActivity, then runs a chain of asynchronous Retrofit calls that register the PIN and
 * finish enrolment. On a match it either resets the PIN with the server first (pinState 2 or 3) or
 * goes straight to authentication. From there each step starts the next only from its success
 * callback: authenticate, set password, authenticate again, apply for a certificate, download it,
 * authenticate to read the certificate dates, and post device info. Steps share state through
 * HKEConstants, where authToken, pinState and randomServerNumber are written by one step and read
 * by later ones. Every error branch in the network steps ends in finishWithResult, which reports
 * to the platform channel and closes the activity.
 */
package cn.com.lorvatix.hke.setpin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.com.lorvatix.hke.HkePlugin
import cn.com.lorvatix.hke.LayoutIds
import cn.com.lorvatix.hke.StringIds
import cn.com.lorvatix.hke.ViewIds
import cn.com.lorvatix.hke.language.BaseActivity
import cn.com.lorvatix.hke.model.Attributes
import cn.com.lorvatix.hke.model.AuthenticateRequestModel
import cn.com.lorvatix.hke.model.CertificateRequestAttributes
import cn.com.lorvatix.hke.model.CertificateRequestData
import cn.com.lorvatix.hke.model.CertificateRequestModel
import cn.com.lorvatix.hke.model.CslResponseModel
import cn.com.lorvatix.hke.model.Data
import cn.com.lorvatix.hke.model.DeviceInfoAttributes
import cn.com.lorvatix.hke.model.DeviceInfoData
import cn.com.lorvatix.hke.model.DeviceInfoRequest
import cn.com.lorvatix.hke.model.DeviceInfoResponse
import cn.com.lorvatix.hke.model.ForgetPinRequestAttributes
import cn.com.lorvatix.hke.model.ForgetPinRequestData
import cn.com.lorvatix.hke.model.ForgetPinRequestModel
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.hke.model.PinSetUpAttributes
import cn.com.lorvatix.hke.model.PinSetUpData
import cn.com.lorvatix.hke.model.PinSetUpModel
import cn.com.lorvatix.hke.network.CslConnectionHelper
import cn.com.lorvatix.hke.setpin.fragments.HKESipFragment
import cn.com.lorvatix.sdk.hke.HKEApi
import cn.com.lorvatix.sdk.hke.HKEApiRequest
import cn.com.lorvatix.sdk.hke.HKEApiResponse
import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo
import cn.com.lorvatix.sdk.hke.util.exception.HKEException

import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText

import strings2.StringDecoder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ConfirmPinActivity
 *
 * To activity or page where the user provided his security information
 * does set PIN action with his device
 */
class ConfirmPinActivity : BaseActivity(), HKESipFragment.OnPinEntryListener {
    private lateinit var sipContainer: LinearLayout
    private lateinit var setPinLink: TextView
    private lateinit var backButton: ImageView
    /**
     * Shows the mismatch or missing-PIN message that onPinComplete writes; the text color is set
     * from a decoded hex string each time.
     */
    private lateinit var hintText: TextView
    /**
     * Created fresh in addSipFragment on every onCreate; entered PINs come back through
     * onPinComplete, which this activity provides as an HKESipFragment.OnPinEntryListener.
     */
    private lateinit var sipFragment: HKESipFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityConfirmPin)
        // Each lookup is forced non-null with !!, so a layout that lacks any of these ids throws
        // NullPointerException during onCreate rather than later on a click.
        val container: FrameLayout = findViewById(ViewIds.container)!!
        // Hands the frame to the container property inherited from BaseActivity; showContainer and
        // hideContainer, also inherited, are called later from the network steps.
        this.container = container
        sipContainer = findViewById(ViewIds.sipContainer)!!
        setPinLink = findViewById(ViewIds.setPinLink)!!
        hintText = findViewById(ViewIds.hintText)!!
        backButton = findViewById(ViewIds.backButton)!!
        // Setup the UI
        backButton.setOnClickListener { restartSetPinFromBack(it) }
        // The back button and the set-PIN link both start SetPinActivity with the same flags, so
        // either one abandons confirmation and returns to first entry.
        setPinLink.setOnClickListener { restartSetPinFromLink(it) }
        // The fragment goes in only after all views are bound; onPinComplete writes to hintText,
        // so that field must already be set when entry finishes.
        addSipFragment()
    }

    private fun addSipFragment() {
        sipFragment = HKESipFragment()
        supportFragmentManager.beginTransaction().apply {
            // replace rather than add removes any fragment already in sipContainer, so a
            // re-created activity does not stack two entry fragments in the same container.
            replace(ViewIds.sipContainer, sipFragment)
            // commit is asynchronous: the fragment attaches when the main thread runs the pending
            // transaction, not before this method returns.
            commit()
        }
    }

    /**
     * Completion callback listener for PIN entry from the
     * [HKESipFragment] that was added
     */
    override fun onPinComplete(sipEditText: HKELocalSipEditText?) {
        // A null field counts as missing input: the hint changes color and asks for the PIN,
        // nothing is sent to the server, and the activity stays open for another try.
        if (sipEditText != null) {
            // The confirmation must match the PIN held by SetPinActivity.getSipEditText(). The
            // comparison is left to the secure field, and its text is not read out here.
            if (sipEditText.matchesText(SetPinActivity.getSipEditText())) {
                // showContainer runs before the first request and hideContainer runs in
                // finishWithResult, so the two bracket the whole chain of network calls.
                showContainer()
                // Set pin state from constants class to know if its forget pin journey or first time set
                if (HKEConstants.pinState != 2 && HKEConstants.pinState != 3) {
                    // Worked case: pinState 2 or 3 goes to forgetPin; any other value, for example
                    // 0 or 1, goes straight to authenticateAndSetPin with forSetPIN true.
                    authenticateAndSetPin(sipEditText, true)
                } else {
                    forgetPin(sipEditText)
                }
            } else {
                // On mismatch the field's grid is refreshed with updateGrid and the user can enter
                // the confirmation again; no request is made and the activity stays open.
                sipEditText.updateGrid()
                hintText.setTextColor(hexToInt(StringDecoder.decode(20300)))
                hintText.setText(StringIds.pinMismatch)
            }
        } else {
            hintText.setTextColor(hexToInt(StringDecoder.decode(20301)))
            hintText.setText(StringIds.pinMissing)
        }
    }

    /**
     * Request for forget pin with device and re authenticate user to set new pin
     */
    private fun forgetPin(sipEditText: HKELocalSipEditText) {
        // Decoded up front because the catch blocks below use them; the callbacks decode their own
        // values when they later run.
        val errorPrefix = StringDecoder.decode(20317)
        val failedStatus = StringDecoder.decode(20318)
        val deviceValue = StringDecoder.decode(20319)
        // The try covers only building and enqueuing the request, which carries the same decoded
        // value as both appCode and organizationCode; exceptions thrown later inside the callbacks
        // are not caught here.
        try {
            // Send forget pin request
            val forgetRequest = ForgetPinRequestModel(
                ForgetPinRequestData(
                    StringDecoder.decode(20320),
                    attributes = ForgetPinRequestAttributes(
                        appCode = deviceValue,
                        organizationCode = deviceValue
                    )
                )
            )
            HkePlugin.logDebug("${StringDecoder.decode(20321)}$forgetRequest")
            CslConnectionHelper.getApi().forgetPinRequest(forgetRequest)
                .enqueue(object : Callback<CslResponseModel> {
                    // Transport-level failures, for example no network or a timeout, end the flow
                    // with the throwable's text appended to the error message.
                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        val message = t.message
                        HkePlugin.logError("${StringDecoder.decode(62211)}$message", t)
                        finishWithResult(
                            StringDecoder.decode(62213),
                            "${StringDecoder.decode(62212)}$t"
                        )
                    }

                    // Retrofit delivers these callbacks on the Android main thread by default,
                    // which is why the later steps can touch views and finish the activity from
                    // inside them.
                    override fun onResponse(
                        call: Call<CslResponseModel>,
                        response: Response<CslResponseModel>
                    ) {
                        val codePrefix = StringDecoder.decode(62216)
                        val errorStatus = StringDecoder.decode(62217)
                        val separator = StringDecoder.decode(62218)
                        val logPrefix = StringDecoder.decode(62219)
                        if (response.isSuccessful) {
                            // pinState is set to 1 on any HTTP success, whether or not respCode
                            // then matches the expected value.
                            HKEConstants.pinState = 1
                            val cslResponse = response.body() as CslResponseModel
                            HkePlugin.logDebug("${StringDecoder.decode(62221)}$cslResponse")
                            // Continuing needs both HTTP 2xx and the expected respCode; only then
                            // does the flow move on to registering the new PIN.
                            if (cslResponse.data.attributes.respCode == StringDecoder.decode(62222)) {
                                // Tells the platform channel side, with no arguments, that the
                                // reset went through, before the new PIN is registered.
                                HKEConstants.channel.invokeMethod(
                                    StringDecoder.decode(62223),
                                    null
                                )
                                // The reset rejoins the first-time path: the same field is passed
                                // on with forSetPIN true, so the PIN is registered next.
                                authenticateAndSetPin(sipEditText, true)
                            } else {
                                // Worked case: a 200 reply with a different respCode is reported
                                // as a failure whose message ends in 200, because the HTTP code is
                                // what gets appended.
                                HkePlugin.logError("$logPrefix${response.code()}$separator$response")
                                finishWithResult(
                                    errorStatus,
                                    "$codePrefix${response.code()}"
                                )
                            }
                        } else {
                            // Non-2xx replies, for example 500, are logged with the full response
                            // and reported with that status code appended.
                            HkePlugin.logError("$logPrefix${response.code()}$separator$response")
                            finishWithResult(
                                errorStatus,
                                "$codePrefix${response.code()}"
                            )
                        }
                    }
                })
        } catch (he: HKEException) {
            // Both catch blocks report the same status; only the logged text and the appended
            // exception string differ.
            HkePlugin.logError("${StringDecoder.decode(20323)}${he.errorCode}${StringDecoder.decode(20324)}${he.message}", he)
            finishWithResult(failedStatus, "$errorPrefix$he")
        } catch (e: Exception) {
            HkePlugin.logError("${StringDecoder.decode(20322)}${e.message}", e)
            finishWithResult(failedStatus, "$errorPrefix$e")
        }
    }

    /**
     * Request to authenticate user with device
     * And to set pin with his device, on successful login
     */
    private fun authenticateAndSetPin(sipEditText: HKELocalSipEditText, forSetPIN: Boolean) {
        var authSdkRequestData = StringDecoder.decode(20305)
        val failedStatus = StringDecoder.decode(20306)
        // As in forgetPin, this try guards request generation and enqueuing only. The callbacks
        // catch their own parse errors with the same messages, so the caller sees one status
        // either way.
        try {
            // Read from the shared user record; the same number is used again to parse the reply
            // inside onResponse.
            val identificationNumber = HKEConstants.user.identificationNumber
            val authRequest = HKEApi.getInstance()
                .generateRequest(HKEApiRequest.newAuthenticateRequest(identificationNumber))
            // An empty request string from generateRequest is treated as a failure, and nothing is
            // sent.
            if (authRequest.isEmpty()) {
                HkePlugin.logError(StringDecoder.decode(20307))
                finishWithResult(failedStatus, StringDecoder.decode(20308))
                return
            }
            // appCode and organizationCode carry the same decoded value, and the device id from
            // HKEConstants travels with the SDK request string.
            val authRequestModel = AuthenticateRequestModel(
                Data(
                    StringDecoder.decode(20309),
                    attributes = Attributes(
                        appCode = authSdkRequestData,
                        organizationCode = authSdkRequestData,
                        sdkReqInfo = authRequest,
                        deviceInfoProvidedByOrg = HKEConstants.deviceId
                    )
                )
            )
            HkePlugin.logDebug("${StringDecoder.decode(20311)}$authRequestModel")
            CslConnectionHelper.getApi().authenticate(authRequestModel)
                .enqueue(object : Callback<CslResponseModel> {
                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        HkePlugin.logError("${StringDecoder.decode(62189)}${t.message}", t)
                        finishWithResult(
                            StringDecoder.decode(62191),
                            "${StringDecoder.decode(62190)}$t"
                        )
                    }

                    override fun onResponse(
                        call: Call<CslResponseModel>,
                        response: Response<CslResponseModel>
                    ) {
                        if (response.isSuccessful) {
                            val cslResponse = response.body() as CslResponseModel
                            HkePlugin.logDebug("${StringDecoder.decode(62195)}$cslResponse")
                            val apiResponse =
                                cslResponse.data.attributes.sdkResInfo
                            // The request went out without a token, so the reply is parsed with a
                            // null token. A parse failure finishes the flow and returns, so the
                            // code below never runs without a result.
                            val authenticateResponse = try {
                                HKEApi.getInstance()
                                    .parseResponse(
                                        HKEApiResponse.newResponse(
                                            identificationNumber, null, apiResponse
                                        )
                                    )
                            } catch (he: HKEException) {
                                HkePlugin.logError("${StringDecoder.decode(20314)}${he.errorCode}${StringDecoder.decode(20315)}${he.message}", he)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20316)}${he.errorCode}")
                                return
                            } catch (e: Exception) {
                                HkePlugin.logError("${StringDecoder.decode(20312)}${e.message}", e)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20313)}$e")
                                return
                            }
                            // The token and pinState from this reply replace the shared values;
                            // setPassword reads HKEConstants.authToken, so this assignment has to
                            // come before it is called.
                            val authenticateInfo = authenticateResponse.authenticateInfo
                            HKEConstants.authToken = authenticateInfo.token
                            HKEConstants.pinState = authenticateInfo.pinState
                            // forSetPIN picks the stage. The first call, from onPinComplete or
                            // forgetPin, passes true and registers the PIN. The call from
                            // setPassword's success passes false and moves on to the certificate
                            // steps.
                            if (forSetPIN) {
                                HKEConstants.randomServerNumber =
                                    authenticateInfo.pinServerRandom
                                // The server random is stored in HKEConstants and set on the field
                                // before encryptData is read, so the encrypted input and key taken
                                // next come after the field has this value.
                                sipEditText.setServerRandom(HKEConstants.randomServerNumber)
                                val encryptedData = sipEditText.encryptData
                                val encodedPinData = encryptedData.getEncryptedInput()
                                val randomNo = encryptedData.getEncryptedKey()
                                // The encrypted input and the encrypted key go to setPassword in
                                // that order, matching its encryptInput and randomNum parameters.
                                setPassword(encodedPinData!!, randomNo!!, sipEditText)
                            } else {
                                // No PIN work on this branch: the token from this reply's
                                // AuthenticateInfo is handed straight to the certificate request.
                                applyForCertificate(authenticateInfo)
                            }
                        } else {
                            // Non-2xx replies finish the flow with the HTTP status code appended
                            // to the message.
                            HkePlugin.logError("${StringDecoder.decode(62200)}${response.code()}${StringDecoder.decode(62201)}$response")
                            finishWithResult(
                                StringDecoder.decode(62203), "${StringDecoder.decode(62202)}${response.code()}"
                            )
                        }
                    }
                })
        } catch (he: HKEException) {
            HkePlugin.logError("${StringDecoder.decode(20314)}${he.errorCode}${StringDecoder.decode(20315)}${he.message}", he)
            finishWithResult(failedStatus, "${StringDecoder.decode(20316)}${he.errorCode}")
        } catch (e: Exception) {
            HkePlugin.logError("${StringDecoder.decode(20312)}${e.message}", e)
            finishWithResult(failedStatus, "${StringDecoder.decode(20313)}$e")
        }
    }

    /**
     * Call set password service to set user pin
     */
    private fun setPassword(encryptInput: String, randomNum: String, sipEditText: HKELocalSipEditText) {
        val failedStatus = StringDecoder.decode(20325)
        try {
            // Built from the token that authenticateAndSetPin stored, plus the encrypted PIN and
            // its key; no identification number goes into this request.
            var authenticateSdkRequest =
                HKEApi.getInstance().generateRequest(
                    HKEApiRequest.newSetPasswordRequest(
                        HKEConstants.authToken,
                        encryptInput,
                        randomNum
                    )
                )
            // Only the SDK request string goes into the attributes; unlike the authenticate body,
            // no app, organization or device values are added.
            val setPinRequest = PinSetUpModel(
                PinSetUpData(
                    StringDecoder.decode(20327),
                    attributes = PinSetUpAttributes(
                        sdkReqInfo = authenticateSdkRequest
                    )
                )
            )
            HkePlugin.logDebug("${StringDecoder.decode(20328)}$setPinRequest")
            CslConnectionHelper.getApi().pinSetUpRequest(setPinRequest)
                .enqueue(object : Callback<CslResponseModel> {
                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        HkePlugin.logError("${StringDecoder.decode(62101)}${t.message}", t)
                        finishWithResult(
                            StringDecoder.decode(62103),
                            "${StringDecoder.decode(62102)}$t"
                        )
                    }

                    override fun onResponse(
                        call: Call<CslResponseModel>,
                        response: Response<CslResponseModel>
                    ) {
                        val errorStatus = StringDecoder.decode(62106)
                        val separator = StringDecoder.decode(62107)
                        val logPrefix = StringDecoder.decode(62108)
                        if (response.isSuccessful) {
                            val cslResponse = response.body() as CslResponseModel
                            HkePlugin.logDebug("${StringDecoder.decode(62110)}$cslResponse")
                            // Success needs both HTTP 2xx and the expected respCode. A different
                            // respCode is logged with the respCode itself and ends with a fixed
                            // message, while an HTTP error ends with its status code.
                            if (cslResponse.data.attributes.respCode == StringDecoder.decode(62111)) {
                                showContainer()
                                // showContainer is called again, and then a second authentication
                                // runs with forSetPIN false; the fresh token from that reply is
                                // what the certificate request uses.
                                authenticateAndSetPin(sipEditText, false)
                            } else {
                                HkePlugin.logError("$logPrefix${cslResponse.data.attributes.respCode}$separator$cslResponse")
                                finishWithResult(errorStatus, StringDecoder.decode(62112))
                            }
                        } else {
                            HkePlugin.logError("$logPrefix${response.code()}$separator$response")
                            finishWithResult(
                                errorStatus, "${StringDecoder.decode(62113)}${response.code()}"
                            )
                        }
                    }
                })
        } catch (he: HKEException) {
            HkePlugin.logError("${StringDecoder.decode(20331)}${he.errorCode}${StringDecoder.decode(20332)}${he.message}", he)
            finishWithResult(failedStatus, "${StringDecoder.decode(20333)}${he.errorCode}")
        } catch (e: Exception) {
            HkePlugin.logError("${StringDecoder.decode(20329)}${e.message}", e)
            finishWithResult(failedStatus, "${StringDecoder.decode(20330)}$e")
        }
    }

    /**
     * Request to Apply for Certificate to get user's certificates that had been applied
     */
    private fun applyForCertificate(authenticateInfo: AuthenticateInfo) {
        val failedStatus = StringDecoder.decode(20334)
        try {
            // The token comes from the AuthenticateInfo passed in rather than from HKEConstants;
            // it is the same token that authenticateAndSetPin has just stored there.
            val certificateRequest = HKEApi.getInstance().generateRequest(
                HKEApiRequest.newApplyForCertificateRequest(authenticateInfo.token)
            )
            val certificateRequestModel = CertificateRequestModel(
                CertificateRequestData(
                    StringDecoder.decode(20336),
                    attributes = CertificateRequestAttributes(
                        sdkReqInfo = certificateRequest
                    )
                )
            )
            HkePlugin.logDebug("${StringDecoder.decode(20337)}$certificateRequestModel")
            CslConnectionHelper.getApi().certificateRequest(certificateRequestModel)
                .enqueue(object : Callback<CslResponseModel> {
                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        HkePlugin.logError("${StringDecoder.decode(62170)}${t.message}", t)
                        finishWithResult(
                            StringDecoder.decode(62172),
                            "${StringDecoder.decode(62171)}$t"
                        )

                    }

                    override fun onResponse(
                        call: Call<CslResponseModel>,
                        response: Response<CslResponseModel>
                    ) {
                        val errorStatus = StringDecoder.decode(62175)
                        val separator = StringDecoder.decode(62176)
                        val logPrefix = StringDecoder.decode(62177)
                        if (response.isSuccessful) {
                            val cslResponse = response.body() as CslResponseModel
                            val identificationNumber =
                                HKEConstants.user.identificationNumber
                            // This reply is parsed with the token, unlike the authenticate
                            // replies, which are parsed with null.
                            val certificateResponse = try {
                                HKEApi.getInstance().parseResponse(
                                    HKEApiResponse.newResponse(
                                        identificationNumber,
                                        authenticateInfo.token,
                                        cslResponse.data.attributes.sdkResInfo
                                    )
                                )
                            } catch (he: HKEException) {
                                HkePlugin.logError("${StringDecoder.decode(20340)}${he.errorCode}${StringDecoder.decode(20341)}${he.message}", he)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20342)}${he.errorCode}")
                                return
                            } catch (e: Exception) {
                                HkePlugin.logError("${StringDecoder.decode(20338)}${e.message}", e)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20339)}$e")
                                return
                            }
                            // A null parse result counts as a failure and ends with a fixed
                            // message even though HTTP succeeded. A non-null result moves on to
                            // the download with the same AuthenticateInfo.
                            if (certificateResponse != null) {
                                HkePlugin.logDebug("${StringDecoder.decode(62179)}$cslResponse")
                                downloadCertificate(authenticateInfo)
                            } else {
                                HkePlugin.logError("$logPrefix${response.code()}$separator$response")
                                finishWithResult(
                                    errorStatus, StringDecoder.decode(62180)
                                )
                            }
                        } else {
                            // HTTP errors are reported with the status code, for example 404,
                            // appended to the decoded prefix.
                            HkePlugin.logError("$logPrefix${response.code()}$separator$response")
                            finishWithResult(
                                errorStatus, "${StringDecoder.decode(62181)}${response.code()}"
                            )
                        }
                    }
                })
        } catch (he: HKEException) {
            HkePlugin.logError(
                "${StringDecoder.decode(20340)}${he.errorCode}${StringDecoder.decode(20341)}${he.message}",
                he
            )
            finishWithResult(failedStatus, "${StringDecoder.decode(20342)}${he.errorCode}")
        } catch (e: Exception) {
            HkePlugin.logError("${StringDecoder.decode(20338)}${e.message}", e)
            finishWithResult(failedStatus, "${StringDecoder.decode(20339)}$e")
        }
    }

    /**
     * Request to Download Certificate that user's had applied using the device
     */
    private fun downloadCertificate(authenticateInfo: AuthenticateInfo) {
        val failedStatus = StringDecoder.decode(20343)
        try {
            // Same shape as the certificate request, reusing CertificateRequestModel and its
            // attributes; only the SDK request type and the endpoint differ.
            val downloadRequest = HKEApi.getInstance().generateRequest(
                HKEApiRequest.newDownloadCertificateRequest(
                    authenticateInfo.token
                )
            )
            val downloadRequestModel = CertificateRequestModel(
                CertificateRequestData(
                    StringDecoder.decode(20345),
                    attributes = CertificateRequestAttributes(
                        sdkReqInfo = downloadRequest
                    )
                )
            )
            HkePlugin.logDebug("${StringDecoder.decode(20346)}$downloadRequestModel")
            CslConnectionHelper.getApi().certificateDownload(downloadRequestModel)
                .enqueue(object : Callback<CslResponseModel> {
                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        HkePlugin.logError("${StringDecoder.decode(60611)}${t.message}", t)
                        finishWithResult(
                            StringDecoder.decode(60613),
                            "${StringDecoder.decode(60612)}$t"
                        )
                    }

                    override fun onResponse(
                        call: Call<CslResponseModel>,
                        response: Response<CslResponseModel>
                    ) {
                        val errorStatus = StringDecoder.decode(60616)
                        val separator = StringDecoder.decode(60617)
                        val logPrefix = StringDecoder.decode(60618)
                        if (response.isSuccessful) {
                            val cslResponse = response.body() as CslResponseModel
                            val identificationNumber =
                                HKEConstants.user.identificationNumber
                            val downloadResponse = try {
                                HKEApi.getInstance().parseResponse(
                                    HKEApiResponse.newResponse(
                                        identificationNumber,
                                        authenticateInfo.token,
                                        cslResponse.data.attributes.sdkResInfo
                                    )
                                )
                            } catch (he: HKEException) {
                                HkePlugin.logError("${StringDecoder.decode(20349)}${he.errorCode}${StringDecoder.decode(20350)}${he.message}", he)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20351)}${he.errorCode}")
                                return
                            } catch (e: Exception) {
                                HkePlugin.logError("${StringDecoder.decode(20347)}${e.message}", e)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20348)}$e")
                                return
                            }
                            // A non-null parse result leads to one more authentication, and that
                            // reply carries the certificates whose dates the device-info step
                            // needs.
                            if (downloadResponse != null) {
                                HkePlugin.logDebug("${StringDecoder.decode(60620)}$cslResponse")
                                authenticateUser()
                            } else {
                                HkePlugin.logError("$logPrefix${response.code()}$separator$response")
                                finishWithResult(
                                    errorStatus, StringDecoder.decode(60621)
                                )
                            }
                        } else {
                            // HTTP errors end the chain here with the status code appended; the
                            // authentication after the download does not run.
                            HkePlugin.logError("$logPrefix${response.code()}$separator$response")
                            finishWithResult(
                                errorStatus, "${StringDecoder.decode(60622)}${response.code()}"
                            )
                        }
                    }
                })
        } catch (he: HKEException) {
            HkePlugin.logError(
                "${StringDecoder.decode(20349)}${he.errorCode}${StringDecoder.decode(20350)}${he.message}",
                he
            )
            finishWithResult(failedStatus, "${StringDecoder.decode(20351)}${he.errorCode}")
        } catch (e: Exception) {
            HkePlugin.logError("${StringDecoder.decode(20347)}${e.message}", e)
            finishWithResult(failedStatus, "${StringDecoder.decode(20348)}$e")
        }
    }

    /**
     * Request to log user with mobile device
     */
    private fun authenticateUser() {
        // Sends the same kind of authenticate request as authenticateAndSetPin, but as the final
        // stage: it never sets a PIN and always ends in the device-info step or a failure.
        val authSdkRequestData = StringDecoder.decode(20287)
        val failedStatus = StringDecoder.decode(20288)
        try {
            val identificationNumber = HKEConstants.user.identificationNumber
            val authenticateLoginRequest = HKEApi.getInstance()
                .generateRequest(HKEApiRequest.newAuthenticateRequest(identificationNumber))
            // As in authenticateAndSetPin, an empty request string stops the flow before anything
            // is sent.
            if (authenticateLoginRequest.isEmpty()) {
                HkePlugin.logError(StringDecoder.decode(20289))
                finishWithResult(failedStatus, StringDecoder.decode(20290))
                return
            }

            val authRequestModel = AuthenticateRequestModel(
                Data(
                    StringDecoder.decode(20291),
                    attributes = Attributes(
                        appCode = authSdkRequestData,
                        organizationCode = authSdkRequestData,
                        sdkReqInfo = authenticateLoginRequest,
                        deviceInfoProvidedByOrg = HKEConstants.deviceId
                    )
                )
            )
            HkePlugin.logDebug("${StringDecoder.decode(20293)}$authRequestModel")
            CslConnectionHelper.getApi().authenticate(authRequestModel)
                .enqueue(object : Callback<CslResponseModel> {
                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        val errorMessage = t.message
                        HkePlugin.logError("${StringDecoder.decode(60544)}$errorMessage", t)
                        finishWithResult(
                            StringDecoder.decode(60546),
                            "${StringDecoder.decode(60545)}$t"
                        )
                    }

                    override fun onResponse(
                        call: Call<CslResponseModel>,
                        response: Response<CslResponseModel>
                    ) {
                        if (response.isSuccessful) {
                            val cslResponse = response.body() as CslResponseModel
                            HkePlugin.logDebug("${StringDecoder.decode(60550)}$cslResponse")
                            val apiResponse =
                                cslResponse.data.attributes.sdkResInfo
                            val authenticateResponse = try {
                                HKEApi.getInstance()
                                    .parseResponse(
                                        HKEApiResponse.newResponse(
                                            identificationNumber, null, apiResponse
                                        )
                                    )
                            } catch (he: HKEException) {
                                HkePlugin.logError("${StringDecoder.decode(20296)}${he.errorCode}${StringDecoder.decode(20297)}${he.message}", he)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20298)}${he.errorCode}")
                                return
                            } catch (e: Exception) {
                                HkePlugin.logError("${StringDecoder.decode(20294)}${e.message}", e)
                                finishWithResult(failedStatus, "${StringDecoder.decode(20295)}$e")
                                return
                            }
                            // The token and pinState from this third authentication overwrite the
                            // shared values once more.
                            val authenticateInfo = authenticateResponse.authenticateInfo
                            HKEConstants.authToken = authenticateInfo.token
                            HKEConstants.pinState = authenticateInfo.pinState
                            val certificates = authenticateInfo.certificates
                            HkePlugin.logDebug("${StringDecoder.decode(60555)}$certificates")
                            val datePattern = StringDecoder.decode(60557)
                            // Only the first certificate is used. Its notBefore and notAfter,
                            // formatted with datePattern, are sent as lastActTm and curActTm of
                            // the device info. An empty certificate list is reported in the same
                            // format as an HTTP error.
                            if (certificates.isNullOrEmpty()) {
                                HkePlugin.logError("${StringDecoder.decode(60561)}${response.code()}${StringDecoder.decode(60562)}$response")
                                finishWithResult(
                                    StringDecoder.decode(60564), "${StringDecoder.decode(60563)}${response.code()}"
                                )
                                return
                            }
                            val from = certificates[0].notBefore
                            val fromExpiry = formatDate(from, datePattern)
                            val to = certificates[0].notAfter
                            val toExpiry = formatDate(to, datePattern)
                            HkePlugin.logDebug("${StringDecoder.decode(60559)}$fromExpiry${StringDecoder.decode(60560)}$toExpiry")
                            // fromExpiry is passed as startDate and toExpiry as endDate of the
                            // device-info attributes.
                            requestDeviceInfo(fromExpiry, toExpiry)
                        } else {
                            HkePlugin.logError("${StringDecoder.decode(60561)}${response.code()}${StringDecoder.decode(60562)}$response")
                            finishWithResult(
                                StringDecoder.decode(60564), "${StringDecoder.decode(60563)}${response.code()}"
                            )
                        }
                    }
                })
        } catch (he: HKEException) {
            HkePlugin.logError("${StringDecoder.decode(20296)}${he.errorCode}${StringDecoder.decode(20297)}${he.message}", he)
            finishWithResult(failedStatus, "${StringDecoder.decode(20298)}${he.errorCode}")
        } catch (e: Exception) {
            HkePlugin.logError("${StringDecoder.decode(20294)}${e.message}", e)
            finishWithResult(failedStatus, "${StringDecoder.decode(20295)}$e")
        }
    }

    /**
     * To restart setPin Activity if called from back button
     */
    private fun restartSetPinFromBack(view: View){
        // CLEAR_TOP with NEW_TASK: if SetPinActivity is already in the task, the activities above
        // it, this one included, are closed and SetPinActivity comes to the top again, so repeated
        // retries do not pile up screens.
        val intent = Intent(this, SetPinActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * To restart setPin Activity if called from set pin link
     */
    private fun restartSetPinFromLink(view: View){
        // Same intent and flags as restartSetPinFromBack; the two handlers differ only in which
        // view triggers them.
        val intent = Intent(this, SetPinActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * To capture the device information and time logs against the user saved details
     */
    private fun requestDeviceInfo(startDate: String, endDate: String) {
        // Only Exception is caught here. There is no separate HKEException branch, and this step
        // makes no HKEApi call.
        try {
            // Device id, device type and OS come from HKEConstants; the two dates are the
            // formatted certificate bounds from authenticateUser.
            val deviceInfoRequestModel =
                DeviceInfoRequest(
                    DeviceInfoData(
                        StringDecoder.decode(20352),
                        attributes = DeviceInfoAttributes(
                            deviceId = HKEConstants.deviceId,
                            deviceType = HKEConstants.deviceType,
                            osType = HKEConstants.osModel,
                            startDate = startDate,
                            endDate = endDate
                        )
                    )
                )
            HkePlugin.logDebug("${StringDecoder.decode(20353)}$deviceInfoRequestModel")
            CslConnectionHelper.getApi().deviceInfo(deviceInfoRequestModel)
                .enqueue(object : Callback<DeviceInfoResponse> {
                    override fun onFailure(call: Call<DeviceInfoResponse>, t: Throwable) {
                        val errorMessage = t.message
                        HkePlugin.logError("${StringDecoder.decode(60631)}$errorMessage", t)
                        finishWithResult(
                            StringDecoder.decode(60633),
                            "${StringDecoder.decode(60632)}$t"
                        )
                    }

                    override fun onResponse(
                        call: Call<DeviceInfoResponse>,
                        response: Response<DeviceInfoResponse>
                    ) {
                        // Only the HTTP status decides success; the body is cast and logged, but
                        // none of its fields are checked.
                        if (response.isSuccessful) {
                            val authenticateResponse =
                                response.body() as DeviceInfoResponse
                            HkePlugin.logDebug("${StringDecoder.decode(60637)}$authenticateResponse")
                            // The only success exit of the whole chain: finishWithResult gets no
                            // errorCode, so that parameter stays null.
                            finishWithResult(StringDecoder.decode(60638))
                        } else {
                            HkePlugin.logError("${StringDecoder.decode(60639)}${response.code()}${StringDecoder.decode(60640)}$response")
                            finishWithResult(
                                StringDecoder.decode(60642), "${StringDecoder.decode(60641)}${response.code()}"
                            )
                        }
                    }
                })
        } catch (he: Exception) {
            HkePlugin.logError("${StringDecoder.decode(20354)}${he.message}", he)
            finishWithResult(StringDecoder.decode(20356), "${StringDecoder.decode(20355)}$he")
        }
    }

    /**
     * To send back all the information user captured
     */
    private fun finishWithResult(status: String, errorCode: String? = null) {
        // Runs on success and failure alike, so the container is hidden whichever step ended the
        // chain.
        hideContainer()
        val forJourney = HKEConstants.forgetPinJourney
        val isForQR = HKEConstants.isForQRLogin
        // Three entries go to the channel: the forget-PIN journey flag, the QR-login flag and the
        // status string.
        val arguments = mapOf(
            StringDecoder.decode(20357) to forJourney,
            StringDecoder.decode(20358) to isForQR,
            StringDecoder.decode(20359) to status
        )
        // The channel call comes before finish, so the platform side hears the outcome while this
        // activity is still alive.
        HKEConstants.channel.invokeMethod(StringDecoder.decode(20360), arguments)
        // The code is RESULT_FIRST_USER, not RESULT_OK. The caller gets the
        // same code for success and failure, and the outcome travels in status.
        setResult(Activity.RESULT_FIRST_USER)
        finish()
    }

}
