/*
 * Handles the reply to the authenticate call that ChangeCurrentPinActivity starts. On a successful
 * HTTP reply it parses the SDK payload and stores the token, PIN state and server random in
 * HKEConstants. It then gives the random to the activity's three PIN fields and calls changePin.
 * Every failure path logs and ends in closeWithError.
 */
package cn.com.lorvatix.hke.setpin

import cn.com.lorvatix.hke.HkePlugin
import cn.com.lorvatix.hke.model.CslResponseModel
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.sdk.hke.HKEApi
import cn.com.lorvatix.sdk.hke.HKEApiResponse
import strings2.StringDecoder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * identificationNumber is passed back into HKEApiResponse.newResponse together with the reply's
 * sdkResInfo.
 */
class AuthenticateCallback(
    private val identificationNumber: String,
    private val activity: ChangeCurrentPinActivity
) : Callback<CslResponseModel> {
    override fun onResponse(call: Call<CslResponseModel>, response: Response<CslResponseModel>) {
        if (response.isSuccessful) {
            val cslResp = response.body() as CslResponseModel
            HkePlugin.logDebug(StringDecoder.decode(63494) + cslResp)
            // A parse error returns early, so no token, PIN state or random is stored from a bad
            // payload.
            val response = try {
                HKEApi.getInstance()
                    .parseResponse(HKEApiResponse.newResponse(identificationNumber, null, cslResp.data.attributes.sdkResInfo))
            } catch (ex: Exception) {
                HkePlugin.logError(StringDecoder.decode(54004) + ex.message, ex)
                activity.closeWithError()
                return
            }
            val authenticateInfo = response.authenticateInfo
            // These shared values are read later: authToken by changePin's request, and pinState
            // by changePin's failure handler.
            HKEConstants.authToken = authenticateInfo.token
            HKEConstants.pinState = authenticateInfo.pinState
            HkePlugin.logDebug(StringDecoder.decode(63498) + HKEConstants.pinState)
            // The PIN can only be changed when the PIN state is not 3
            if (HKEConstants.pinState != 3) {
                // The random goes to all three fields before changePin reads their encryptData.
                HKEConstants.randomServerNumber = authenticateInfo.pinServerRandom
                activity.currentPinEditText.setServerRandom(HKEConstants.randomServerNumber)
                activity.newPinEditText.setServerRandom(HKEConstants.randomServerNumber)
                activity.confirmPinEditText.setServerRandom(HKEConstants.randomServerNumber)
                activity.changePin()
            } else {
                HkePlugin.logError(StringDecoder.decode(63503) + HKEConstants.pinState)
                activity.closeWithError()
            }
        } else {
            HkePlugin.logError(StringDecoder.decode(63504) + response.code() + StringDecoder.decode(63505) + response)
            activity.closeWithError()
        }
    }

    /**
     * Used when no HTTP reply arrives at all; this also closes with an error.
     */
    override fun onFailure(call: Call<CslResponseModel>, t: Throwable) {
        HkePlugin.logError(StringDecoder.decode(63490) + t.message, t)
        activity.closeWithError()
    }
}
