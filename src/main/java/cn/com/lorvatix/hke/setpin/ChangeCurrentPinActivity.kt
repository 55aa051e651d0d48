/*
 * Runs a three-field PIN change screen with current, new and confirm PINs, each held in an
 * HKESipRevisedFragment whose edit text reports length changes through onPinInput. onPinInput
 * keeps three flags and uses them to set field backgrounds, status texts and the submit button's
 * enabled state. Submit shows the container and sends an authenticate request.
 * AuthenticateCallback stores the token and server random in HKEConstants and then calls
 * changePin, which sends the encrypted change request and reports the result over
 * HKEConstants.channel. Fragments are bound in onCreate and their edit texts in onStart, and input
 * handling depends on that order.
 */
package cn.com.lorvatix.hke.setpin

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.com.lorvatix.hke.HkeConstants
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
import cn.com.lorvatix.hke.model.PinModifyAttributes
import cn.com.lorvatix.hke.model.PinModifyData
import cn.com.lorvatix.hke.model.PinModifyModel
import cn.com.lorvatix.hke.model.SipRevisedFragmentType
import cn.com.lorvatix.hke.network.CslConnectionHelper
import cn.com.lorvatix.hke.setpin.components.TipsRoundedBottomSheetDialogFragment
import cn.com.lorvatix.hke.setpin.fragments.HKESipRevisedFragment
import cn.com.lorvatix.sdk.hke.HKEApi
import cn.com.lorvatix.sdk.hke.HKEApiRequest
import cn.com.lorvatix.sdk.hke.util.exception.HKEException
import com.lorvatix.mobile.sipedit.hke.HKELocalSipEditText
import localization.AppLanguage
import localization.LanguageCode
import strings2.StringDecoder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangeCurrentPinActivity : BaseActivity(), HKESipRevisedFragment.PinInputListener {

    /**
     * Holds the matchesCipher result between the current and new PINs. When it is true and both
     * fields are full, the new field is cleared and submit stays off.
     */
    private var pinsMatch: Boolean = false
    private var newPinWeak: Boolean = false
    /**
     * Submit needs this to be true. It holds the matchesCipher result of the new and confirm
     * fields, and a false result with both fields full clears the confirm field.
     */
    private var confirmMismatch: Boolean = false
    /**
     * Assigned in onStart. These are internal so AuthenticateCallback can set the server random on
     * them.
     */
    internal lateinit var currentPinEditText: HKELocalSipEditText
    internal lateinit var newPinEditText: HKELocalSipEditText
    internal lateinit var confirmPinEditText: HKELocalSipEditText
    private lateinit var errorText: TextView
    private lateinit var currentStatus: TextView
    private lateinit var confirmStatus: TextView
    private lateinit var currentPinFragment: HKESipRevisedFragment
    private lateinit var newPinFragment: HKESipRevisedFragment
    private lateinit var confirmPinFragment: HKESipRevisedFragment
    private lateinit var submitButton: TextView
    /**
     * Runs on each length change in any field, and six digits counts as full. The when block
     * updates the flags for the field that changed. The checks after it then recompute both error
     * displays and the submit state from all three fields.
     */
    override fun onPinInput(
        type: SipRevisedFragmentType,
        editText: HKELocalSipEditText,
        oldLen: Int,
        currentLen: Int
    ) {
        when (type) {
            SipRevisedFragmentType.ChangePINCurrentPIN -> {
                // When the current PIN is full it is compared with the new PIN. If they differ,
                // focus moves to the new field.
                if (currentLen >= 6) {
                    pinsMatch = editText.matchesCipher(newPinEditText)
                    if (pinsMatch) {
                        currentStatus.setText(StringIds.pinSameAsCurrent)
                    } else {
                        newPinEditText.requestFocus()
                    }
                } else {
                    // Shortening the current PIN resets pinsMatch and hides errorText left over
                    // from an earlier failed change.
                    pinsMatch = false
                    errorText.visibility = View.GONE
                }
            }

            SipRevisedFragmentType.ChangePINNewPIN -> {
                if (currentLen >= 6) {
                    // Strength checks on the new PIN's cipher attributes
                    val mCounts = editText.cipherAttributes
                    val maxSomeChar = mCounts[4]
                    val maxSomeCons = mCounts[6]
                    if (maxSomeChar > 0 || maxSomeCons > 2) {
                        currentStatus.setText(StringIds.pinRepeatedDigits)
                        newPinWeak = true
                    } else {
                        val maxConsChar = mCounts[5]
                        val maxConsCons = mCounts[7]
                        if (maxConsChar > 0 || maxConsCons > 2) {
                            currentStatus.setText(StringIds.pinSequentialDigits)
                            newPinWeak = true
                        } else {
                            newPinWeak = false
                            // Only a new PIN that passes both strength checks is compared with the
                            // current and confirm fields.
                            pinsMatch = editText.matchesCipher(currentPinEditText)
                            if (pinsMatch) {
                                currentStatus.setText(StringIds.pinSameAsCurrent)
                            } else {
                                // Both branches move focus to the confirm field. Only a false
                                // result also sets the mismatch text, and the confirm check below
                                // shows it once both fields are full.
                                confirmMismatch = editText.matchesCipher(confirmPinEditText)
                                if (confirmMismatch) {
                                    confirmPinEditText.requestFocus()
                                } else {
                                    confirmPinEditText.requestFocus()
                                    confirmStatus.setText(StringIds.pinConfirmMismatch)
                                }
                            }
                        }
                    }
                } else {
                    // Below six digits the new PIN carries no strength or sameness error.
                    newPinWeak = false
                    pinsMatch = false
                }
            }

            SipRevisedFragmentType.ChangePINConfirmPIN -> {
                if (currentLen >= 6) {
                    confirmMismatch = editText.matchesCipher(newPinEditText)
                    if (!confirmMismatch) {
                        confirmStatus.setText(StringIds.pinConfirmMismatch)
                    }
                } else {
                    // An incomplete confirm field resets the flag, which keeps submit disabled.
                    confirmMismatch = false
                }
            }

            else -> {}
        }

        // The new field shows its error state when it is weak with six digits, or when it equals
        // the current PIN with both fields full. Otherwise the error look is reset, but a call
        // with currentLen 0 leaves the background and status as they are.
        if (!(newPinWeak && newPinEditText.inputLength == 6 || pinsMatch && currentPinEditText.inputLength == 6 && newPinEditText.inputLength == 6)) {
            if (currentLen != 0) {
                newPinEditText.setBackgroundResource(HkeConstants.errorBase)
                currentStatus.visibility = View.GONE
            }
        } else {
            newPinEditText.setBackgroundResource(HkeConstants.errorLimit)
            currentStatus.visibility = View.VISIBLE
            // Clearing drops the new field below six digits, so this branch cannot fire again
            // until a full PIN is entered.
            newPinEditText.clearInput()
            newPinEditText.requestFocus()
        }
        // The confirm field enters its error state only when the new and confirm fields both hold
        // six digits and confirmMismatch is false.
        if (confirmMismatch || newPinEditText.inputLength != 6 || confirmPinEditText.inputLength != 6) {
            if (currentLen != 0) {
                confirmPinEditText.setBackgroundResource(HkeConstants.errorBase)
                confirmStatus.visibility = View.GONE
            }
        } else {
            confirmPinEditText.setBackgroundResource(HkeConstants.errorLimit)
            confirmStatus.visibility = View.VISIBLE
            confirmPinEditText.clearInput()
            confirmPinEditText.requestFocus()
        }
        // Submit needs all three fields at six digits, newPinWeak and pinsMatch false, and
        // confirmMismatch true. Any one field at five digits keeps it off.
        val enable =
            !newPinWeak && !pinsMatch && confirmMismatch && currentPinEditText.inputLength == 6 && newPinEditText.inputLength == 6 && confirmPinEditText.inputLength == 6
        submitButton.isEnabled = enable
        if (enable) {
            // The keyboard closes only at the moment the form becomes submittable.
            editText.closeKeyboard()
        }
    }

    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        setContentView(LayoutIds.activityChangeCurrentPin)
        // container is not declared in this class. It is assigned here, before any submit can call
        // showContainer.
        container = findViewById<View>(ViewIds.container) as FrameLayout
        val infoText = findViewById<View>(ViewIds.infoText) as TextView
        infoText.setTextSize(
            if (AppLanguage.current() == LanguageCode.smallTitleCode()) 16F else 18F
        )
        findViewById<View>(ViewIds.tipsButton)!!.setOnClickListener { v ->
            TipsRoundedBottomSheetDialogFragment.newInstance().showSheet(supportFragmentManager)
        }

        // Cancel sends its channel method with a null argument, while close below sends a decoded
        // argument. Both then finish.
        findViewById<View>(ViewIds.cancelButton)!!.setOnClickListener { view ->
            HKEConstants.channel.invokeMethod(StringDecoder.decode(53971), null)
            finish()
        }

        findViewById<View>(ViewIds.closeButton)!!.setOnClickListener { view ->
            HKEConstants.channel.invokeMethod(StringDecoder.decode(53973), StringDecoder.decode(53974))
            finish()
        }

        submitButton = findViewById<View>(ViewIds.submitButton) as TextView
        // Starts the authenticate-then-change sequence. hideContainer is only called from the
        // pin-modify reply handler.
        submitButton.setOnClickListener { v ->
            showContainer()
            requestAuthenticate()
        }

        errorText = findViewById<View>(ViewIds.errorText) as TextView
        currentStatus = findViewById<View>(ViewIds.newPinStatus) as TextView
        confirmStatus = findViewById<View>(ViewIds.confirmPinStatus) as TextView
        // Each fragment is found by layout id and given its type, which the when block in
        // onPinInput uses to tell the fields apart.
        currentPinFragment = supportFragmentManager.findFragmentById(ViewIds.currentPinFragment) as HKESipRevisedFragment
        currentPinFragment.setFragmentType(SipRevisedFragmentType.ChangePINCurrentPIN)
        newPinFragment = supportFragmentManager.findFragmentById(ViewIds.newPinFragment) as HKESipRevisedFragment
        newPinFragment.setFragmentType(SipRevisedFragmentType.ChangePINNewPIN)
        confirmPinFragment = supportFragmentManager.findFragmentById(ViewIds.confirmPinFragment) as HKESipRevisedFragment
        confirmPinFragment.setFragmentType(SipRevisedFragmentType.ChangePINConfirmPIN)
    }

    /**
     * The lateinit edit-text fields are assigned here. onPinInput and changePin read them, so
     * those must not run before onStart.
     */
    override fun onStart() {
        super.onStart()
        currentPinEditText = currentPinFragment.getSipEditText()
        newPinEditText = newPinFragment.getSipEditText()
        confirmPinEditText = confirmPinFragment.getSipEditText()
        currentPinEditText.setTextSize(14f)
        newPinEditText.setTextSize(14f)
        confirmPinEditText.setTextSize(14f)
        currentPinEditText.setHint(StringIds.currentPinHint)
        newPinEditText.setHint(StringIds.newPinHint)
        confirmPinEditText.setHint(StringIds.confirmPinHint)
        // post delays the first focus request until the view has been attached.
        currentPinEditText.post { currentPinEditText.requestFocus() }
    }

    /**
     * Builds the SDK authenticate request for the stored identification number. It wraps that
     * request with the device id in AuthenticateRequestModel and enqueues it, and the reply goes
     * to AuthenticateCallback.
     */
    private fun requestAuthenticate() {
        // The same decoded value fills two Attributes fields.
        val attemptLimitScan = StringDecoder.decode(54000)

        try {
            val identificationNumber = HKEConstants.user.identificationNumber
            val request = HKEApi.getInstance().generateRequest(
                HKEApiRequest.newAuthenticateRequest(
                    identificationNumber
                )
            )
            // request!! throws NullPointerException on null, and the generic catch below turns
            // that into closeWithError.
            val requestModel = AuthenticateRequestModel(
                Data(StringDecoder.decode(54001), Attributes(attemptLimitScan, attemptLimitScan, HKEConstants.deviceId, request!!))
            )

            HkePlugin.logDebug(StringDecoder.decode(54003) + requestModel)

            CslConnectionHelper.getApi().authenticate(requestModel)
                .enqueue(AuthenticateCallback(identificationNumber, this))
        } catch (ex: HKEException) {
            HkePlugin.logError(StringDecoder.decode(54005) + ex.errorCode + StringDecoder.decode(54006) + ex.message, ex)
            closeWithError()
        } catch (ex: Exception) {
            HkePlugin.logError(StringDecoder.decode(54004) + ex.message, ex)
            closeWithError()
        }
    }

    /**
     * Called by AuthenticateCallback after it has set authToken and the server random on all three
     * fields. The old and new encrypted input and key go into a change-password request sent as
     * PinModifyModel.
     */
    internal fun changePin() {
        try {
            // The new PIN is read from the confirm field, which submit only allows when
            // confirmMismatch is true.
            val newEncrypt = confirmPinEditText.encryptData
            val newRandom = newEncrypt.getEncryptedInput()
            val newEncryptPin = newEncrypt.getEncryptedKey()
            val oldEncrypt = currentPinEditText.encryptData
            val oldRandom = oldEncrypt.getEncryptedInput()
            val oldEncryptPin = oldEncrypt.getEncryptedKey()
            val auth = HKEApi.getInstance().generateRequest(
                HKEApiRequest.newChangePasswordRequest(
                    HKEConstants.authToken,
                    oldRandom,
                    oldEncryptPin,
                    newRandom,
                    newEncryptPin
                )
            )
            val data = PinModifyModel(PinModifyData(StringDecoder.decode(54011), PinModifyAttributes(auth)))

            HkePlugin.logDebug(StringDecoder.decode(54013) + data)

            CslConnectionHelper.getApi().pinModifyRequest(data)
                .enqueue(object : Callback<CslResponseModel> {
                    override fun onResponse(call: Call<CslResponseModel>, response: Response<CslResponseModel>) {
                        if (response.isSuccessful) {
                            hideContainer()
                            val cslResp = response.body() as CslResponseModel
                            HkePlugin.logDebug(StringDecoder.decode(63555) + cslResp)
                            // A successful HTTP reply still fails the change unless respCode
                            // equals the expected decoded value.
                            if (cslResp.data.attributes.respCode == StringDecoder.decode(63556)) {
                                HKEConstants.channel.invokeMethod(StringDecoder.decode(63557), StringDecoder.decode(63558))
                                finish()
                            } else {
                                HkePlugin.logError(StringDecoder.decode(63553) + cslResp.data.attributes.respCode + StringDecoder.decode(63552) + cslResp)
                                closeWithError()
                            }
                        } else {
                            HkePlugin.logError(StringDecoder.decode(63553) + response.code() + StringDecoder.decode(63552) + response)
                            hideContainer()
                            // PIN state 3 ends the flow instead of letting the user retry
                            if (HKEConstants.pinState == 3) {
                                HkePlugin.logError(StringDecoder.decode(63559) + HKEConstants.pinState)
                                finish()
                                HKEConstants.channel.invokeMethod(StringDecoder.decode(63560), null)
                            } else {
                                // For any other state the user may retry. The current PIN is
                                // cleared and refocused, and the next submit runs authenticate
                                // again for a fresh token and random.
                                currentPinEditText.clearInput()
                                currentPinEditText.requestFocus()
                                errorText.visibility = View.VISIBLE
                                errorText.setText(StringIds.pinChangeFailed)
                            }
                        }
                    }

                    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
                        HkePlugin.logError(StringDecoder.decode(63549) + t.message, t)
                        closeWithError()
                    }
                })
        } catch (ex: HKEException) {
            HkePlugin.logError(StringDecoder.decode(54015) + ex.errorCode + StringDecoder.decode(54016) + ex.message, ex)
            closeWithError()
        } catch (ex: Exception) {
            HkePlugin.logError(StringDecoder.decode(54014) + ex.message, ex)
            closeWithError()
        }
    }

    /**
     * Shared exit for every error path. It finishes the activity and then reports over the
     * channel, without calling hideContainer.
     */
    internal fun closeWithError() {
        finish()
        HKEConstants.channel.invokeMethod(StringDecoder.decode(54017), StringDecoder.decode(54018))
    }


}
