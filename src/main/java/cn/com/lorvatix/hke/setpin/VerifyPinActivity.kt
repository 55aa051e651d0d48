/*
 * Runs PIN verification: it shows a PIN entry fragment, then authenticates the current user with
 * the server once an entry is complete, and passes the encrypted PIN to HkePlugin.verifyPin.
 * onCreate wires the views and buttons, attaches HKESipFragment and reads requestId and requestKey
 * from the intent. onPinComplete stores the edit text and calls startAuthentication.
 * startAuthentication builds an SDK request, sends it through Retrofit and, in the async callback,
 * writes authToken, pinState and randomServerNumber into the shared HKEConstants. Failures and
 * cancel go through finishWithError, which reports over HKEConstants.channel and closes the
 * screen.
 */
package cn.com.lorvatix.hke.setpin

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.lorvatix.hke.HkePlugin
import cn.com.lorvatix.hke.LayoutIds
import cn.com.lorvatix.hke.StringIds
import cn.com.lorvatix.hke.ViewIds
import cn.com.lorvatix.hke.language.BaseActivity
import cn.com.lorvatix.hke.model.Attributes
import cn.com.lorvatix.hke.model.AuthenticateRequestModel
import cn.com.lorvatix.hke.model.CslResponseModel
import cn.com.lorvatix.hke.model.Data
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.hke.network.CslConnectionHelper
import cn.com.lorvatix.hke.setpin.fragments.HKESipFragment
import cn.com.lorvatix.sdk.hke.HKEApi
import cn.com.lorvatix.sdk.hke.HKEApiRequest
import cn.com.lorvatix.sdk.hke.HKEApiResponse
import cn.com.lorvatix.sdk.hke.util.exception.HKEException
import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import strings2.StringDecoder

class VerifyPinActivity : BaseActivity(), HKESipFragment.OnPinEntryListener {

    private lateinit var contentLayout: LinearLayout
    private lateinit var statusText: TextView
    private lateinit var sipEditText: HKELocalSipEditText
    private lateinit var sipFragment: HKESipFragment

    /**
     * These defaults stay in place unless the launching intent carries the matching extras, read
     * at the end of onCreate. Both values are passed to each HkePlugin.verifyPin call.
     */
    private var requestId = StringDecoder.decode(24011)
    private var requestKey = StringDecoder.decode(24011)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutIds.activityVerifyPin)

        container = findViewById(ViewIds.container)!!
        contentLayout = findViewById(ViewIds.contentLayout)!!
        statusText = findViewById(ViewIds.statusText)!!

        // Cancel reports through finishWithError, so the channel receives an error message.
        findViewById<View>(ViewIds.cancelButton)!!.setOnClickListener {
            finishWithError(StringDecoder.decode(24024))
        }

        // Close skips finishWithError: it makes its own channel call with a null argument and
        // finishes without calling hideContainer.
        findViewById<View>(ViewIds.closeButton)!!.setOnClickListener {
            HKEConstants.channel.invokeMethod(
                StringDecoder.decode(24026),
                null
            )
            finish()
        }

        attachSipFragment()
        val extras = intent.extras
        // Extras may be null, and missing keys keep the defaults from the field initializers.
        extras?.getString(StringDecoder.decode(24033))?.let { requestId = it }
        extras?.getString(StringDecoder.decode(24034))?.let { requestKey = it }
    }

    private fun attachSipFragment() {
        sipFragment = HKESipFragment()

        // replace removes any fragment already in contentLayout, and commit only schedules the
        // transaction.
        supportFragmentManager.beginTransaction()
            .replace(ViewIds.contentLayout, sipFragment)
            .commit()
    }

    override fun onPinComplete(sipEditText: HKELocalSipEditText?) {
        if (sipEditText != null) {
            showContainer()
            // The edit text must be stored before startAuthentication, because the response
            // callback reads this lateinit field to encrypt the PIN.
            this.sipEditText = sipEditText
            startAuthentication()
        } else {
            // With a null edit text, no request is sent: the status text is changed but left
            // hidden.
            statusText.setText(StringDecoder.decode(24031))
            statusText.visibility = View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back never reaches super.onKeyDown, so the user leaves through the cancel or close
            // buttons; all other keys go to super.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun startAuthentication() {
        // This is declared outside the try as a val so the async response callback can capture it
        // for parseResponse.
        val identificationNumber: String
        try {
            val user = HKEConstants.user
            identificationNumber = user.identificationNumber
            val cslRequest =
                HKEApi.getInstance().generateRequest(HKEApiRequest.newAuthenticateRequest(identificationNumber))
            // An empty SDK request ends the flow before any network call.
            if (cslRequest.isEmpty()) {
                HkePlugin.logError(StringDecoder.decode(24013))
                finishWithError(StringDecoder.decode(24014))
            } else {
                // Wraps the SDK-generated request together with the device id. The two preceding
                // attributes come from the same decoded string.
                val request = AuthenticateRequestModel(
                    Data(
                        StringDecoder.decode(24015),
                        Attributes(
                            StringDecoder.decode(24012),
                            StringDecoder.decode(24012),
                            HKEConstants.deviceId,
                            cslRequest
                        )
                    )
                )
                HkePlugin.logDebug(StringDecoder.decode(24016) + HKEConstants.accessToken)
                HkePlugin.logDebug(StringDecoder.decode(24017) + request)
                // enqueue returns at once, so startAuthentication ends at the return below and the
                // rest of the work happens in these callbacks.
                CslConnectionHelper.getApi().authenticate(request).enqueue(object : Callback<CslResponseModel> {
                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        // Transport failures such as no connection land here; the throwable is
                        // logged and its text is added to the finish message.
                        HkePlugin.logError(StringDecoder.decode(47869) + t.message, t)
                        finishWithError(StringDecoder.decode(47870) + t)
                    }

                    override fun onResponse(
                        call: Call<CslResponseModel>,
                        response: Response<CslResponseModel>
                    ) {
                        // This try is needed because the outer try in startAuthentication has
                        // already returned by the time the response arrives, so nothing else
                        // catches errors thrown here.
                        try {
                        if (response.isSuccessful) {
                            // A successful response with a null body fails this cast and ends in
                            // the Exception catch below.
                            val cslResponseModel = response.body() as CslResponseModel
                            HkePlugin.logDebug(StringDecoder.decode(47874) + cslResponseModel)
                            // The response attributes' sdkResInfo is parsed for the same
                            // identification number that generated the request.
                            val authenticateInfo =
                                HKEApi.getInstance().parseResponse(
                                    HKEApiResponse.newResponse(
                                        identificationNumber,
                                        null,
                                        cslResponseModel.data.attributes.sdkResInfo
                                    )
                                ).authenticateInfo
                            // Token and pinState are stored before the branch, so both paths leave
                            // them in HKEConstants.
                            HKEConstants.authToken = authenticateInfo.token
                            HKEConstants.pinState = authenticateInfo.pinState
                            when {
                                // When pinState is 3, verifyPin gets no cipher, seed or callbacks
                                // and the final flag set to true, and the screen then closes with
                                // an error. Any other value continues to PIN encryption.
                                HKEConstants.pinState == 3 -> {
                                    HkePlugin.logDebug(
                                        StringDecoder.decode(47877) + HKEConstants.pinState
                                    )
                                    HkePlugin.verifyPin(
                                        requestId,
                                        requestKey,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        true
                                    )
                                    finishWithError(StringDecoder.decode(47878))
                                }
                                else -> {
                                    HKEConstants.authToken = authenticateInfo.token
                                    HKEConstants.randomServerNumber =
                                        authenticateInfo.pinServerRandom
                                    // The server random is handed to the edit text before
                                    // encryptData is read, so the cipher and seed are taken after
                                    // it is set.
                                    sipEditText.setServerRandom(HKEConstants.randomServerNumber)
                                    val encryptedData = sipEditText.encryptData
                                    val cipher = encryptedData.getEncryptedInput()
                                    val seed = encryptedData.getEncryptedKey()
                                    // The callbacks are passed in order: error text (finish with
                                    // it), success (close the screen), and wrong PIN (clear the
                                    // input, show pinIncorrect and stay open for a new entry).
                                    HkePlugin.verifyPin(
                                        requestId,
                                        requestKey,
                                        { s ->
                                            finishWithError(s)
                                        },
                                        cipher,
                                        seed,
                                        {
                                            hideContainer()
                                            finish()
                                        },
                                        {
                                            hideContainer()
                                            sipEditText.clearInput()
                                            statusText.setText(StringIds.pinIncorrect)
                                            statusText.setVisibility(View.VISIBLE)
                                        })
                                    return
                                }
                            }
                        } else {
                            // Non-2xx responses log the status code and the response, then finish
                            // with the code.
                            HkePlugin.logError(
                                StringDecoder.decode(47882) + response.code() + StringDecoder.decode(47883) + response
                            )
                            finishWithError(StringDecoder.decode(47884) + response.code())
                        }
                        } catch (e: HKEException) {
                            // SDK errors report their errorCode. Other exceptions, including the
                            // null-body cast, fall to the Exception branch.
                            HkePlugin.logError(
                                StringDecoder.decode(24020) + e.errorCode + StringDecoder.decode(24021) + e.message,
                                e
                            )
                            finishWithError(StringDecoder.decode(24022) + e.errorCode)
                        } catch (e: Exception) {
                            HkePlugin.logError(StringDecoder.decode(24018) + e.message, e)
                            finishWithError(StringDecoder.decode(24019) + e)
                        }
                    }
                })
                return
            }
        } catch (e: HKEException) {
            // These catches cover synchronous failures only, such as reading HKEConstants.user,
            // generating the SDK request or building the model.
            HkePlugin.logError(
                StringDecoder.decode(24020) + e.errorCode + StringDecoder.decode(24021) + e.message,
                e
            )
            finishWithError(StringDecoder.decode(24022) + e.errorCode)
            return
        } catch (e: Exception) {
            HkePlugin.logError(StringDecoder.decode(24018) + e.message, e)
            finishWithError(StringDecoder.decode(24019) + e)
            return
        }

    }

    /**
     * Every error path and the cancel button end here. The message is sent as the channel call's
     * argument, and the activity finishes.
     */
    private fun finishWithError(errorMessage: String) {
        hideContainer()
        HKEConstants.channel.invokeMethod(
            StringDecoder.decode(24035),
            errorMessage
        )
        finish()
    }
}
