/*
 * Connects a Flutter method channel to the HKEApi SDK and to a REST service reached through
 * CslConnectionHelper. Calls from Dart arrive in onMethodCall, and most branches first write
 * values into the shared HKEConstants object. They then either start one of the PIN activities or
 * enqueue an asynchronous Retrofit request. Authentication is a chain: startAuthenticate parses
 * the SDK response and, by reason code, calls inquireCertificate or requestSignatureCertificate,
 * and the latter continues to completeSignature. Outcomes usually go back to Dart through
 * invokeMethod on HKEConstants.channel, not through result. onAttachedToEngine must run before any
 * call, because it sets that channel and the app context and initializes the SDK; branches that
 * launch activities also need onAttachedToActivity to have run.
 */
package cn.com.lorvatix.hke

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import cn.com.lorvatix.hke.model.Attributes
import cn.com.lorvatix.hke.model.AuthenticateRequestModel
import cn.com.lorvatix.hke.model.CertificateInquiryAttributes
import cn.com.lorvatix.hke.model.CertificateInquiryData
import cn.com.lorvatix.hke.model.CertificateInquiryModel
import cn.com.lorvatix.hke.model.CertificateInquiryResponse
import cn.com.lorvatix.hke.model.CslResponseModel
import cn.com.lorvatix.hke.model.Data
import cn.com.lorvatix.hke.model.ForgetPinRequestAttributes
import cn.com.lorvatix.hke.model.ForgetPinRequestData
import cn.com.lorvatix.hke.model.ForgetPinRequestModel
import cn.com.lorvatix.hke.model.HKEConstants
import cn.com.lorvatix.hke.model.PinVerifyAttributes
import cn.com.lorvatix.hke.model.PinVerifyData
import cn.com.lorvatix.hke.model.PinVerifyModel
import cn.com.lorvatix.hke.model.SignatureCompletionAttributes
import cn.com.lorvatix.hke.model.SignatureCompletionData
import cn.com.lorvatix.hke.model.SignatureCompletionRequest
import cn.com.lorvatix.hke.model.SignatureRequest
import cn.com.lorvatix.hke.model.SignatureRequestAttributes
import cn.com.lorvatix.hke.model.SignatureRequestData
import cn.com.lorvatix.hke.model.User
import cn.com.lorvatix.hke.network.CslConnectionHelper
import cn.com.lorvatix.hke.setpin.ChangeCurrentPinActivity
import cn.com.lorvatix.hke.setpin.SetPinActivity
import cn.com.lorvatix.hke.setpin.VerifyPinActivity
import cn.com.lorvatix.sdk.hke.HKEApi
import cn.com.lorvatix.sdk.hke.HKEApiRequest
import cn.com.lorvatix.sdk.hke.HKEApiResponse
import cn.com.lorvatix.sdk.hke.data.AuthenticateInfo
import cn.com.lorvatix.sdk.hke.util.exception.HKEException

import com.sc.core_logger.Logger

import localization.AppLanguage
import localization.LanguageCode

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import strings2.StringDecoder

import java.net.HttpURLConnection

/**
 * One instance is registered per Flutter engine and holds the channel and the current activity.
 * The companion holds state and helpers that need no instance, so verifyPin, forgetPin and the log
 * helpers can be called statically.
 */
class HkePlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {
    /// The MethodChannel that will the communication between Flutter and native Android
    ///
    /// This local reference serves to register the plugin with the Flutter Engine and unregister it
    /// when the Flutter Engine is detached from the Activity
    private lateinit var channel: MethodChannel
    /**
     * lateinit, so any branch that builds an Intent or calls applyLanguage before
     * onAttachedToActivity throws UninitializedPropertyAccessException out of onMethodCall.
     */
    private lateinit var activity: Activity


    /**
     * Companion state is shared by every plugin instance in the process, so a second engine
     * attaching overwrites appContext.
     */
    companion object {
        /**
         * Filled by setAppContext from onAttachedToEngine. Reading it through getAppContext before
         * that throws UninitializedPropertyAccessException.
         */
        private lateinit var appContext: Context

        /**
         * Every debug line from this class goes out under the same fixed tag, so all of them can
         * be filtered together.
         */
        fun logDebug(message: String) {
            Logger.logDebug(message, tag = StringDecoder.decode(48798))
        }


        /**
         * throwable defaults to null so that plain status messages, such as an unexpected
         * validation status, can be logged without an exception.
         */
        fun logError(message: String, throwable: Throwable? = null) {
            Logger.logException(message, throwable, true)
        }

        /**
         * Posts a PIN verification to the server for userId with token and reports the outcome
         * through the optional callbacks, never through a return value. With both oldPinValue and
         * newPinValue given, the SDK builds a set-password payload; otherwise a fixed default is
         * sent. The callback receives either a raw server status or an error string with a prefix.
         * When justForLogin is true the request is still sent, but the response is ignored.
         */
        fun verifyPin(
            userId: String,
            token: String,
            callback: ((String) -> Unit)? = null,
            oldPinValue: String? = null,
            newPinValue: String? = null,
            retryCallback: (() -> Unit)? = null,
            lockedOutCallback: (() -> Unit)? = null,
            justForLogin: Boolean? = false
        ) {
            try {
                // This default is sent unchanged whenever either PIN value is null, for example
                // when only oldPinValue is given.
                var signedData = StringDecoder.decode(48786)
                if (oldPinValue != null && newPinValue != null) {

                    // Uses HKEConstants.authToken, which startAuthenticate stores after a
                    // successful parse. generateRequest can throw HKEException, which the first
                    // catch below handles.
                    signedData = HKEApi.getInstance().generateRequest(
                        HKEApiRequest.newSetPasswordRequest(
                            HKEConstants.authToken,
                            oldPinValue,
                            newPinValue
                        )
                    )

                }
                // justForLogin is a nullable Boolean, so null and false both choose
                // StringDecoder.decode(48788).
                val action = if (justForLogin == true) {
                    StringDecoder.decode(48787)
                } else {
                    StringDecoder.decode(48788)
                }

                val request = PinVerifyModel(
                    PinVerifyData(
                        type = StringDecoder.decode(48785),
                        attributes = PinVerifyAttributes(
                            sdkReqInfo = signedData,
                            validationStatus = action
                        )
                    )
                )
                logDebug(StringDecoder.decode(48789) + request)
                // enqueue returns at once and the callbacks run later. The surrounding try
                // therefore covers only building the request and enqueuing it, not the response
                // handling.
                CslConnectionHelper.getApi().pinVerifyRequest(userId, request, token)
                    .enqueue(object : Callback<CslResponseModel?> {
                        // Network or conversion failures reach the callback as a prefix plus the
                        // throwable's toString, whatever the value of justForLogin.
                        override fun onFailure(call: Call<CslResponseModel?>, t: Throwable) {
                            logError(StringDecoder.decode(12308) + t.message, t)
                            callback?.invoke(StringDecoder.decode(12309) + t)
                        }

                        override fun onResponse(
                            call: Call<CslResponseModel?>,

                            response: Response<CslResponseModel?>
                        ) {
                            // Responses are only evaluated outside the login-only verification
                            if (justForLogin != true) {
                                // A non-2xx response skips body parsing and reports only its
                                // status code, in the else branch below.
                                if (response.isSuccessful) {
                                    // The body is cast to the non-null type, so every later field
                                    // access assumes a 2xx reply carries a body.
                                    val body = response.body() as CslResponseModel
                                    logDebug(StringDecoder.decode(12315) + body)
                                    val validationStatus =
                                        body.data.attributes.validationStatus

                                    // A null status takes the same error path as an unknown one.
                                    if (validationStatus != null) {
                                        when (validationStatus) {
                                            // These four statuses are handed to the callback
                                            // unchanged, so the caller compares them with the raw
                                            // server values and not with a prefixed message.
                                            StringDecoder.decode(12316), StringDecoder.decode(12320), StringDecoder.decode(12321), StringDecoder.decode(12323) -> {
                                                callback?.invoke(validationStatus)
                                            }
                                            // This status notifies Dart under
                                            // StringDecoder.decode(12319) with no arguments and
                                            // then runs retryCallback. The plain callback is not
                                            // called here.
                                            StringDecoder.decode(12317) -> {
                                                logDebug(StringDecoder.decode(12318) + body)
                                                HKEConstants.channel.invokeMethod(StringDecoder.decode(12319), null)
                                                retryCallback?.invoke()
                                            }
                                            // Only lockedOutCallback runs here. With no
                                            // lockedOutCallback given, nothing is reported for
                                            // this status.
                                            StringDecoder.decode(12322) -> {
                                                lockedOutCallback?.invoke()
                                            }
                                            else -> {
                                                // An unknown status goes back with the
                                                // StringDecoder.decode(12312) prefix, which keeps it
                                                // apart from the four pass-through values above.
                                                logError(StringDecoder.decode(12313) + validationStatus)
                                                callback?.invoke(StringDecoder.decode(12312) + validationStatus)
                                            }
                                        }
                                    } else {
                                        // In this branch validationStatus is null, so string
                                        // concatenation appends the text null to both the log line
                                        // and the callback message.
                                        logError(StringDecoder.decode(12313) + validationStatus)
                                        callback?.invoke(StringDecoder.decode(12312) + validationStatus)
                                    }

                                } else {
                                    // Both the log and the callback carry the HTTP status code.
                                    // The log also appends the Response object's string form.
                                    logError(StringDecoder.decode(12313) + response.code() + StringDecoder.decode(12324) + response)
                                    callback?.invoke(StringDecoder.decode(12312) + response.code())
                                }
                            }
                        }
                    })
            } catch (hkeException: HKEException) {
                // SDK failures while building signedData end here, before any request is enqueued.
                logError(
                    StringDecoder.decode(48792) + hkeException.errorCode + StringDecoder.decode(48793) + hkeException.message,
                    hkeException
                )
                // The callback gets only the SDK error code after the prefix. The exception
                // message goes to the log alone.
                callback?.invoke(StringDecoder.decode(48794) + hkeException.errorCode)
            } catch (e: Exception) {
                // Any other exception raised while the request is built or enqueued is reported
                // with its toString.
                logError(StringDecoder.decode(48790) + e.message, e)
                callback?.invoke(StringDecoder.decode(48791) + e)
            }
        }

        /**
         * Sends a forget-PIN request and records a successful reset by setting
         * HKEConstants.pinState to 1. The journey argument only decides whether Dart hears about
         * the outcome: each branch compares journey with its own decoded constant and stays silent
         * when it does not match. The state change on success happens whatever the journey.
         */
        fun forgetPin(journey: String) {
            try {
                // appCode and organizationCode both carry the same constant,
                // StringDecoder.decode(48774).
                val request = ForgetPinRequestModel(
                    ForgetPinRequestData(
                        type = StringDecoder.decode(48776),
                        attributes = ForgetPinRequestAttributes(
                            appCode = StringDecoder.decode(48774),
                            organizationCode = StringDecoder.decode(48774)
                        )
                    )
                )

                logDebug(StringDecoder.decode(48777) + request)
                // The call passes only the request model. Unlike verifyPin, it takes no userId or
                // token arguments.
                CslConnectionHelper.getApi().forgetPinRequest(request)
                    .enqueue(object : Callback<CslResponseModel?> {
                        // A transport failure is reported through notifyChannel only when journey
                        // equals StringDecoder.decode(12442).
                        override fun onFailure(call: Call<CslResponseModel?>, t: Throwable) {
                            logError(StringDecoder.decode(12441) + t.message, t)
                            if (journey == StringDecoder.decode(12442)) {
                                notifyChannel(StringDecoder.decode(12443) + t)
                            }
                        }

                        override fun onResponse(
                            call: Call<CslResponseModel?>,

                            response: Response<CslResponseModel?>
                        ) {
                            // A 2xx reply is judged by respCode in the body, not by the HTTP
                            // status alone.
                            if (response.isSuccessful) {
                                val body = response.body() as CslResponseModel
                                logDebug(StringDecoder.decode(12448) + body)
                                // Only this respCode counts as success. Any other value in a 2xx
                                // reply leaves pinState untouched.
                                if (body.data.attributes.respCode == StringDecoder.decode(12449)) {
                                    // Set before the journey check, so pinState becomes 1 even
                                    // when Dart is not told.
                                    HKEConstants.pinState = 1
                                    if (journey == StringDecoder.decode(12446)) {
                                        // Success and failure both use the method name
                                        // StringDecoder.decode(12450) and differ only in the
                                        // argument, 12451 or 12452. Neither goes through
                                        // notifyChannel.
                                        HKEConstants.channel.invokeMethod(StringDecoder.decode(12450), StringDecoder.decode(12451))
                                    }
                                } else {
                                    if (journey == StringDecoder.decode(12446)) {
                                        HKEConstants.channel.invokeMethod(StringDecoder.decode(12450), StringDecoder.decode(12452))
                                    }

                                }
                            } else {
                                // A non-2xx reply is logged every time but reaches Dart, with its
                                // code, only for the matching journey.
                                logError(StringDecoder.decode(12453) + response.code() + StringDecoder.decode(12454) + response)
                                if (journey == StringDecoder.decode(12446)) {
                                    notifyChannel(StringDecoder.decode(12455) + response.code())
                                }
                            }
                        }
                    })
            } catch (hkeException: HKEException) {
                // Errors thrown before or during enqueue are handled here. These two catch blocks
                // compare journey with StringDecoder.decode(48773) before notifying.
                logError(
                    StringDecoder.decode(48780) + hkeException.errorCode + StringDecoder.decode(48781) + hkeException.message,
                    hkeException
                )
                if (journey == StringDecoder.decode(48773)) {
                    notifyChannel(StringDecoder.decode(48782) + hkeException.errorCode)
                }

            } catch (e: Exception) {
                logError(StringDecoder.decode(48778) + e.message, e)
                if (journey == StringDecoder.decode(48773)) {
                    notifyChannel(StringDecoder.decode(48779) + e)
                }

            }
        }

        /**
         * Used by onAttachedToEngine to pass the context on to AppLanguage and HKEApi.
         */
        fun getAppContext(): Context {
            return appContext
        }

        fun setAppContext(appContext: Context) {
            this.appContext = appContext
        }

        /**
         * All error strings go out under the single key StringDecoder.decode(48795). The receiver tells them
         * apart only by the text prefix and the appended code.
         */
        private fun notifyChannel(errCode: String) {
            // Every error path in this class that sends a message through notifyChannel ends at
            // this single invokeMethod, so Dart needs only one handler for them.
            HKEConstants.channel.invokeMethod(StringDecoder.decode(48795), errCode)
        }

    }

    /**
     * The detach callbacks below leave activity as is; a reattach after a configuration change
     * takes the new instance.
     */
    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * The order matters: the channel exists before it is shared through HKEConstants, and the
     * context is stored before AppLanguage and HKEApi read it back through getAppContext.
     */
    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, StringDecoder.decode(1186))
        channel.setMethodCallHandler(this)
        // Sharing the channel lets companion functions and other classes send messages to Dart
        // without a plugin instance.
        HKEConstants.channel = channel
        setAppContext(flutterPluginBinding.applicationContext)
        // The cast assumes the binding's applicationContext is an Application; any other Context
        // type throws ClassCastException here.
        AppLanguage.initialize(getAppContext() as Application)
        // The SDK is initialized here, before any method call can reach HKEApi.getInstance.
        HKEApi.initialize(getAppContext())
    }

    override fun onDetachedFromActivity() {

    }

    override fun onDetachedFromActivityForConfigChanges() {

    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    /**
     * Only the handler is removed. HKEConstants.channel still refers to this channel afterwards.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    /**
     * Only the StringDecoder.decode(1209) and StringDecoder.decode(1214) branches answer through result, and unknown names get
     * notImplemented. Every other branch replies nothing here and reports, if at all, through
     * HKEConstants.channel.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Method names are compared with decoded strings, so the first branch whose value equals
        // call.method wins, and unmatched names fall to notImplemented.
        when (call.method) {

            StringDecoder.decode(1209) -> {

                // Returns a fixed prefix followed by the device's Android release string, for
                // example the prefix plus 14.
                result.success(StringDecoder.decode(1210) + Build.VERSION.RELEASE)
            }

            StringDecoder.decode(1221) -> {
                // Both flags are cleared before a normal authentication. The StringDecoder.decode(1215) branch
                // leaves them as a previous call set them.
                HKEConstants.forgetPinJourney = false
                HKEConstants.isForQRLogin = false
                startAuthenticate(call)
            }

            // The flag-clearing of the branch above is skipped here, and true selects the QR
            // reporting mode in startAuthenticate.
            StringDecoder.decode(1215) -> {
                startAuthenticate(call, true)
            }


            StringDecoder.decode(1222) -> {
                // A missing argument falls back to StringDecoder.decode(1199), and that value is still handed to
                // the SDK as the key.
                HKEConstants.pub_key = call.argument<String>(StringDecoder.decode(1223)) ?: StringDecoder.decode(1199)
                logDebug(StringDecoder.decode(1224) + HKEConstants.pub_key)
                // The key is handed to the SDK straight away, so it applies to the SDK requests
                // generated after this call.
                HKEApi.getInstance().setEncryptPublicKey(HKEConstants.pub_key)
            }


            // A configuration call: it only writes baseUrl and isTestBuildType into HKEConstants
            // and sends no reply.
            StringDecoder.decode(1200) -> {
                val serviceType = call.argument<String>(StringDecoder.decode(1201)) ?: StringDecoder.decode(1199)
                val serverType = call.argument<String>(StringDecoder.decode(1202)) ?: StringDecoder.decode(1199)
                logDebug(StringDecoder.decode(1203) + serviceType + StringDecoder.decode(1204) + serverType)

                // Any serviceType other than StringDecoder.decode(1205), including a missing one, selects
                // StringDecoder.decode(1207).
                if (serviceType == StringDecoder.decode(1205)) {
                    HKEConstants.baseUrl = StringDecoder.decode(1206)

                } else {
                    HKEConstants.baseUrl = StringDecoder.decode(1207)
                }

                // true only when serverType equals StringDecoder.decode(1208) exactly. A missing
                // argument compares the fallback StringDecoder.decode(1199) instead.
                HKEConstants.isTestBuildType = serverType == StringDecoder.decode(1208)
            }


            StringDecoder.decode(1214) -> {
                result.success(HKEApi.getVersion())
            }

            StringDecoder.decode(1219) -> {
                // The stored token is always the StringDecoder.decode(1197) prefix plus the raw argument. A
                // missing argument leaves the prefix plus the fallback.
                HKEConstants.accessToken = StringDecoder.decode(1197) + (call.argument<String>(StringDecoder.decode(1196)) ?: StringDecoder.decode(1199))
                val userId = call.argument<String>(StringDecoder.decode(1195)) ?: StringDecoder.decode(1199)
                val token = call.argument<String>(StringDecoder.decode(1194)) ?: StringDecoder.decode(1199)

                // Only the first callback is given, so no PIN values are sent and the default
                // payload goes out. The retry status then only notifies Dart under
                // StringDecoder.decode(12319), and the locked-out status produces no message at
                // all.
                verifyPin(
                    userId,
                    token,
                    { valstatus -> HKEConstants.channel.invokeMethod(StringDecoder.decode(39679), valstatus) }
                )
            }

            // Stores the token and opens VerifyPinActivity with userId and token as extras, under
            // the same keys used to read them from the call.
            StringDecoder.decode(1213) -> {
                HKEConstants.accessToken = StringDecoder.decode(1197) + (call.argument<String>(StringDecoder.decode(1196)) ?: StringDecoder.decode(1199))

                val i = Intent(activity, VerifyPinActivity::class.java)
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(1195), call.argument<String>(StringDecoder.decode(1195)) ?: StringDecoder.decode(1199))
                bundle.putString(StringDecoder.decode(1194), call.argument<String>(StringDecoder.decode(1194)) ?: StringDecoder.decode(1199))
                i.putExtras(bundle)
                // Needs an attached activity, since the Intent is built from it.
                activity.startActivity(i)
            }

            StringDecoder.decode(1211) -> {
                HKEConstants.accessToken = StringDecoder.decode(1197) + (call.argument<String>(StringDecoder.decode(1196)) ?: StringDecoder.decode(1199))
                // Each forget-PIN branch passes its own journey constant, which decides which
                // forgetPin branches notify Dart.
                forgetPin(StringDecoder.decode(1212))
            }

            StringDecoder.decode(1220) -> {
                // Accepted without any native work and without a reply
            }

            StringDecoder.decode(1216) -> {
                // The whole arguments object is turned into text, not read by key, so Dart is
                // expected to pass the token itself as the argument.
                val tkkn = call.arguments.toString()
                logDebug(StringDecoder.decode(1217) + tkkn)
                // Uses the same prefix as the other token branches, so all of them store the token
                // in one shape.
                HKEConstants.accessToken = StringDecoder.decode(1197) + tkkn
            }


            // Unlike the normal authentication branch, this one sets both flags from the
            // arguments, and a missing flag becomes false, before SetPinActivity starts.
            StringDecoder.decode(1227) -> {
                HKEConstants.accessToken = StringDecoder.decode(1197) + (call.argument<String>(StringDecoder.decode(1196)) ?: StringDecoder.decode(1199))
                HKEConstants.forgetPinJourney = call.argument<Boolean>(StringDecoder.decode(1228)) ?: false
                HKEConstants.isForQRLogin = call.argument<Boolean>(StringDecoder.decode(1229)) ?: false
                val intent = Intent(activity, SetPinActivity::class.java)
                activity.startActivity(intent)
            }

            StringDecoder.decode(1225) -> {
                HKEConstants.accessToken = StringDecoder.decode(1197) + (call.argument<String>(StringDecoder.decode(1196)) ?: StringDecoder.decode(1199))
                forgetPin(StringDecoder.decode(1226))
            }

            // Starts ChangeCurrentPinActivity without touching accessToken, so the token from an
            // earlier call stays in use.
            StringDecoder.decode(1218) -> {
                val i = Intent(activity, ChangeCurrentPinActivity::class.java)
                activity.startActivity(i)
            }

            StringDecoder.decode(1230) -> {
                val lang: String =
                    call.argument<String>(StringDecoder.decode(1231)) ?: StringDecoder.decode(1232)

                // A missing lang falls back to StringDecoder.decode(1232), so index 1 is chosen. Any other value
                // gives 0.
                val index = if (lang == StringDecoder.decode(1232)) {
                    1
                } else {
                    0
                }
                // The activity serves as the Context for AppLanguage.setLanguage.
                applyLanguage(activity, index)

            }
            else -> result.notImplemented()
        }


    }


    /**
     * The user, device and token fields in HKEConstants are written before any check. They stay
     * set even when authentication later fails. With justforQRlogin true, outcomes are reported
     * under StringDecoder.decode(48729) and no certificate step follows.
     */
    private fun startAuthenticate(call: MethodCall, justforQRlogin: Boolean = false) {
        try {
            // This branch uses its own fallback StringDecoder.decode(1144) and token prefix
            // StringDecoder.decode(1150), not the 1199 and 1197 pair used in onMethodCall.
            HKEConstants.user = User(call.argument<String>(StringDecoder.decode(1143)) ?: StringDecoder.decode(1144))
            logDebug(StringDecoder.decode(1145) + HKEConstants.user.identificationNumber)
            HKEConstants.deviceId = call.argument<String>(StringDecoder.decode(1146)) ?: StringDecoder.decode(1144)
            HKEConstants.deviceType = call.argument<String>(StringDecoder.decode(1147)) ?: StringDecoder.decode(1144)
            HKEConstants.osModel = call.argument<String>(StringDecoder.decode(1148)) ?: StringDecoder.decode(1144)
            HKEConstants.accessToken = StringDecoder.decode(1150) + (call.argument<String>(StringDecoder.decode(1149)) ?: StringDecoder.decode(1144))
            val digitalID = HKEConstants.user.identificationNumber
            // The SDK builds the authenticate payload from the identification number alone and can
            // throw HKEException, which the outer catch handles.
            val digitalIDRequest =
                HKEApi.getInstance()
                    .generateRequest(HKEApiRequest.newAuthenticateRequest(digitalID))
            // An empty payload stops the flow before any network call, and a single error is
            // reported to Dart.
            if (digitalIDRequest.isEmpty()) {
                logError(StringDecoder.decode(1151))
                notifyChannel(StringDecoder.decode(1152))
                return
            }
            // Both code fields carry StringDecoder.decode(1142). The device id comes from the
            // value just stored in HKEConstants.
            val model = AuthenticateRequestModel(
                Data(
                    StringDecoder.decode(1153),
                    Attributes(
                        StringDecoder.decode(1142),
                        StringDecoder.decode(1142),
                        HKEConstants.deviceId,
                        digitalIDRequest
                    )
                )
            )

            logDebug(StringDecoder.decode(1154) + HKEConstants.accessToken)
            logDebug(StringDecoder.decode(1155) + model)

            // From here on, results arrive in the callbacks below, and exceptions thrown there are
            // not caught by the surrounding try.
            CslConnectionHelper.getApi().authenticate(model)
                .enqueue(object : Callback<CslResponseModel?> {
                    override fun onFailure(call: Call<CslResponseModel?>, t: Throwable) {
                        logError(StringDecoder.decode(48719) + t.message, t)
                        // A transport failure is reported the same way in both modes.
                        notifyChannel(StringDecoder.decode(48720) + t)

                    }

                    override fun onResponse(
                        call: Call<CslResponseModel?>,

                        response: Response<CslResponseModel?>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body() as CslResponseModel

                            logDebug(StringDecoder.decode(48724) + body)
                            // Stored before the SDK parse, so the value is kept even when parsing
                            // fails. inquireCertificate later sends it to Dart.
                            HKEConstants.gracePeriod = body.data.attributes.gracePeriod
                            val resp = try {
                                // The token argument is null because no token exists until this
                                // response has been parsed.
                                HKEApi.getInstance().parseResponse(
                                    HKEApiResponse.newResponse(
                                        digitalID,
                                        null,
                                        body.data.attributes.sdkResInfo
                                    )
                                )
                            } catch (hkeException: HKEException) {
                                logError(
                                    StringDecoder.decode(1158) + hkeException.errorCode + StringDecoder.decode(1159) + hkeException.message,
                                    hkeException
                                )
                                notifyChannel(StringDecoder.decode(1160) + hkeException.errorCode)
                                // The return leaves only onResponse. The enqueued call is already
                                // complete, and nothing further is reported.
                                return
                            } catch (e: Exception) {
                                logError(StringDecoder.decode(1156) + e.message, e)
                                notifyChannel(StringDecoder.decode(1157) + e)
                                return
                            }
                            // The token goes into HKEConstants, where verifyPin reads it to build
                            // set-password requests. requestSignatureCertificate instead receives
                            // authenticateInfo directly.
                            HKEConstants.authToken = resp.authenticateInfo.token
                            HKEConstants.pinState = resp.authenticateInfo.pinState
                            val code = resp.authenticateInfo.noCertificateReasonCode
                            logDebug(StringDecoder.decode(48727) + code)
                            logDebug(StringDecoder.decode(48728) + resp.authenticateInfo.pinState)

                            // Route by the reason the SDK gives for the missing certificate
                            when (code) {
                                // Outside QR mode, 0 continues to the certificate request, 1 and 3
                                // to the inquiry, and 2 and 4 are reported under StringDecoder.decode(48730).
                                // Code 5 is an error in both modes. Codes outside 0 to 5 report
                                // nothing.
                                0 -> {
                                    // In QR mode every code from 0 to 4 sends one message under
                                    // StringDecoder.decode(48729) with a code-specific argument,
                                    // for example 48741 for code 0.
                                    if (justforQRlogin) {
                                        HKEConstants.channel.invokeMethod(
                                            StringDecoder.decode(48729),
                                            StringDecoder.decode(48741)
                                        )
                                    } else {
                                        // Starts the two-step certificate chain, which ends in
                                        // completeSignature on success.
                                        requestSignatureCertificate(resp.authenticateInfo)
                                    }
                                }
                                1 -> {
                                    logDebug(StringDecoder.decode(48739))
                                    if (justforQRlogin) {
                                        HKEConstants.channel.invokeMethod(
                                            StringDecoder.decode(48729),
                                            StringDecoder.decode(48740)
                                        )
                                    } else {
                                        inquireCertificate()
                                    }
                                }

                                2 -> {
                                    logDebug(StringDecoder.decode(48737))
                                    if (justforQRlogin) {
                                        HKEConstants.channel.invokeMethod(
                                            StringDecoder.decode(48729),
                                            StringDecoder.decode(48738)
                                        )
                                    } else {
                                        // Outside QR mode, codes 2 and 4 reach Dart under
                                        // StringDecoder.decode(48730) with the same argument that
                                        // QR mode would send.
                                        HKEConstants.channel.invokeMethod(
                                            StringDecoder.decode(48730),
                                            StringDecoder.decode(48738)
                                        )
                                    }

                                }
                                3 -> {
                                    logDebug(StringDecoder.decode(48735))
                                    if (justforQRlogin) {
                                        HKEConstants.channel.invokeMethod(
                                            StringDecoder.decode(48729),
                                            StringDecoder.decode(48736)
                                        )
                                    } else {
                                        inquireCertificate()
                                    }
                                }

                                4 -> {
                                    logDebug(StringDecoder.decode(48733))
                                    if (justforQRlogin) {
                                        HKEConstants.channel.invokeMethod(StringDecoder.decode(48729), StringDecoder.decode(48734))
                                    } else {
                                        HKEConstants.channel.invokeMethod(StringDecoder.decode(48730), StringDecoder.decode(48734))
                                    }
                                }
                                5 -> {
                                    logError(StringDecoder.decode(48731))
                                    // Goes through notifyChannel in both modes, unlike codes 0 to
                                    // 4.
                                    notifyChannel(StringDecoder.decode(48732))

                                }

                                else -> {}
                            }
                        } else {
                            // In QR mode an HTTP 401 first sends StringDecoder.decode(48742) and
                            // then falls through to the generic error below, so Dart gets two
                            // messages.
                            if (justforQRlogin && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                HKEConstants.channel.invokeMethod(StringDecoder.decode(48742), null)
                            }
                            logError(StringDecoder.decode(48743) + response.code() + StringDecoder.decode(48744) + response)
                            // Every non-2xx reply ends with one generic error that carries its
                            // status code, for example the prefix plus 500.
                            notifyChannel(StringDecoder.decode(48745) + response.code())

                        }
                    }
                })


        } catch (hkeException: HKEException) {
            logError(
                StringDecoder.decode(1158) + hkeException.errorCode + StringDecoder.decode(1159) + hkeException.message,
                hkeException
            )
            notifyChannel(StringDecoder.decode(1160) + hkeException.errorCode)
        } catch (e: Exception) {
            logError(StringDecoder.decode(1156) + e.message, e)
            notifyChannel(StringDecoder.decode(1157) + e)
        }
    }

    /**
     * Queries the server about the certificate and tells Dart whether the device may continue.
     * Both a matching device and an HTTP error end in the same StringDecoder.decode(48859) message
     * with the stored grace period. Only a device mismatch sends something different.
     */
    private fun inquireCertificate() {

        try {
            // Both code fields use StringDecoder.decode(1161). No user or device data goes into
            // the body.
            val request = CertificateInquiryModel(
                data = CertificateInquiryData(
                    type = StringDecoder.decode(1162),
                    attributes = CertificateInquiryAttributes(
                        appCode = StringDecoder.decode(1161), organizationCode = StringDecoder.decode(1161)
                    )
                )
            )
            logDebug(StringDecoder.decode(1163) + request)
            CslConnectionHelper.getApi().certificateInquiry(request)
                .enqueue(object : Callback<CertificateInquiryResponse?> {
                    override fun onFailure(call: Call<CertificateInquiryResponse?>, t: Throwable) {
                        logError(StringDecoder.decode(48855) + t.message, t)
                        // Transport failure is the only response path of this method that uses
                        // notifyChannel.
                        notifyChannel(StringDecoder.decode(48856) + t)
                    }

                    override fun onResponse(
                        call: Call<CertificateInquiryResponse?>,
                        response: Response<CertificateInquiryResponse?>
                    ) {
                        if (response.isSuccessful) {
                            val body = response.body() as CertificateInquiryResponse
                            logDebug(StringDecoder.decode(48861) + body)
                            // A device set by the organisation for the certificate must be this device
                            if (body.data.attributes.certInfoList[0].deviceInfoProvidedByOrg != HKEConstants.deviceId
                                && (body.data.attributes.certInfoList[0].deviceInfoProvidedByOrg != null)
                                && (body.data.attributes.certInfoList[0].deviceInfoProvidedByOrg != StringDecoder.decode(48862))
                            ) {
                                HKEConstants.channel.invokeMethod(
                                    StringDecoder.decode(48863), StringDecoder.decode(48864)
                                )

                            } else {
                                // gracePeriod is the value startAuthenticate stored from the
                                // authenticate response.
                                HKEConstants.channel.invokeMethod(StringDecoder.decode(48859), HKEConstants.gracePeriod)
                            }

                        } else {
                            logError(StringDecoder.decode(48865) + response.code() + StringDecoder.decode(48866) + response)
                            // After logging, an HTTP error sends the same message and payload as
                            // the success branch, so Dart cannot tell the two apart from this
                            // call.
                            HKEConstants.channel.invokeMethod(StringDecoder.decode(48859), HKEConstants.gracePeriod)

                        }
                    }
                })


        } catch (e: Exception) {
            logError(StringDecoder.decode(1164) + e.message, e)
            notifyChannel(StringDecoder.decode(1165) + e)
        }
    }

    /**
     * Requests the signature certificate with the authenticated token and, once the
     * SDK accepts the server's response, completes the signature.
     */
    private fun requestSignatureCertificate(authenticateInfo: AuthenticateInfo) {
        try {
            // Sent before any SDK or network work, so Dart gets this signal even when
            // generateRequest throws immediately afterwards.
            HKEConstants.channel.invokeMethod(StringDecoder.decode(1174), null)

            // The apply-for-sign request takes the token from authentication, with the three
            // remaining arguments left null.
            val signedValue =
                HKEApi.getInstance().generateRequest(
                    HKEApiRequest.newApplyForSignRequest(
                        authenticateInfo.token, null, null, null
                    )
                )
            val requestModel = SignatureRequest(
                data = SignatureRequestData(
                    type = StringDecoder.decode(1176),
                    attributes = SignatureRequestAttributes(
                        signedValue
                    )
                )
            )
            logDebug(StringDecoder.decode(1177) + requestModel)

            CslConnectionHelper.getApi().signatureCertificateRequest(requestModel)
                .enqueue(object : Callback<CslResponseModel?> {
                    override fun onFailure(call: Call<CslResponseModel?>, t: Throwable) {
                        logError(StringDecoder.decode(49101) + t.message, t)
                        notifyChannel(StringDecoder.decode(49102) + t)

                    }

                    override fun onResponse(
                        call: Call<CslResponseModel?>,
                        response: Response<CslResponseModel?>
                    ) {
                        if (response.isSuccessful) {

                            // The body is cast to the non-null type, so the parse below assumes a
                            // 2xx reply has a body.
                            val resp =
                                response.body() as CslResponseModel
                            val apiResult = try {
                                // The parse uses both the identification number and the token,
                                // unlike the authenticate parse, which had no token yet.
                                HKEApi.getInstance().parseResponse(
                                    HKEApiResponse.newResponse(
                                        HKEConstants.user.identificationNumber,
                                        authenticateInfo.token,
                                        resp.data.attributes.sdkResInfo
                                    )
                                )
                            } catch (hkeException: HKEException) {
                                logError(
                                    StringDecoder.decode(1180) + hkeException.errorCode + StringDecoder.decode(1181) + hkeException.message,
                                    hkeException
                                )
                                notifyChannel(StringDecoder.decode(1182) + hkeException.errorCode)
                                return
                            } catch (e: Exception) {
                                logError(StringDecoder.decode(1178) + e.message, e)
                                notifyChannel(StringDecoder.decode(1179) + e)
                                return
                            }
                            // A null parse result takes the same error report as a non-2xx reply.
                            // Here response.code() is a 2xx value, for example 200.
                            if (apiResult != null) {
                                val body = response.body() as CslResponseModel

                                logDebug(StringDecoder.decode(49109) + body)
                                // Runs only after a successful parse, and it reuses the same
                                // authenticateInfo.
                                completeSignature(authenticateInfo)
                            } else {
                                logError(StringDecoder.decode(49107) + response.code() + StringDecoder.decode(49106) + response)
                                notifyChannel(StringDecoder.decode(49105) + response.code())
                            }
                        } else {
                            logError(StringDecoder.decode(49107) + response.code() + StringDecoder.decode(49106) + response)
                            notifyChannel(StringDecoder.decode(49105) + response.code())
                        }

                    }
                })

        } catch (hkeException: HKEException) {
            // Handles SDK errors from generateRequest. These are reported with the same messages
            // as parse errors in the callback.
            logError(
                StringDecoder.decode(1180) + hkeException.errorCode + StringDecoder.decode(1181) + hkeException.message,
                hkeException
            )
            notifyChannel(StringDecoder.decode(1182) + hkeException.errorCode)
        } catch (e: Exception) {
            logError(StringDecoder.decode(1178) + e.message, e)
            notifyChannel(StringDecoder.decode(1179) + e)
        }
    }

    /**
     * Last step of the chain. It uses the same token as requestSignatureCertificate, and success
     * is reported under StringDecoder.decode(48816) with no payload.
     */
    private fun completeSignature(authenticateInfo: AuthenticateInfo) {
        try {
            // The sign request needs only the token that authentication produced.
            var signedValue =
                HKEApi.getInstance()
                    .generateRequest(HKEApiRequest.newSignRequest(authenticateInfo.token))
            var model = SignatureCompletionRequest(
                data = SignatureCompletionData(
                    type = StringDecoder.decode(1167),
                    attributes = SignatureCompletionAttributes(
                        signedValue
                    )
                )
            )
            logDebug(StringDecoder.decode(1168) + model)
            // Results are reported asynchronously. Success sends one message and every failure
            // sends exactly one error through notifyChannel.
            CslConnectionHelper.getApi().signatureCompletionRequest(model)
                .enqueue(object : Callback<CslResponseModel?> {
                    override fun onFailure(call: Call<CslResponseModel?>, t: Throwable) {
                        logError(StringDecoder.decode(48807) + t.message, t)
                        notifyChannel(StringDecoder.decode(48808) + t)

                    }

                    override fun onResponse(
                        call: Call<CslResponseModel?>,
                        response: Response<CslResponseModel?>
                    ) {
                        if (response.isSuccessful) {

                            val resp =
                                response.body() as CslResponseModel
                            val apiResult = try {
                                // The parse uses the same identity and token as the earlier
                                // certificate step.
                                HKEApi.getInstance().parseResponse(
                                    HKEApiResponse.newResponse(
                                        HKEConstants.user.identificationNumber,
                                        authenticateInfo.token,
                                        resp.data.attributes.sdkResInfo
                                    )
                                )
                            } catch (hkeException: HKEException) {
                                logError(
                                    StringDecoder.decode(1171) + hkeException.errorCode + StringDecoder.decode(1172) + hkeException.message,
                                    hkeException
                                )
                                notifyChannel(StringDecoder.decode(1173) + hkeException.errorCode)
                                return
                            } catch (e: Exception) {
                                logError(StringDecoder.decode(1169) + e.message, e)
                                notifyChannel(StringDecoder.decode(1170) + e)
                                return
                            }
                            // A null parse result counts as failure even though the HTTP reply was
                            // 2xx.
                            if (apiResult != null) {
                                logDebug(StringDecoder.decode(48815) + resp)

                                HKEConstants.channel.invokeMethod(StringDecoder.decode(48816), null)

                            } else {
                                // Uses the same messages as the non-2xx branch below, so Dart sees
                                // a 2xx code in this case.
                                logError(StringDecoder.decode(48813) + response.code() + StringDecoder.decode(48812) + response)
                                notifyChannel(StringDecoder.decode(48811) + response.code())

                            }
                        } else {
                            logError(StringDecoder.decode(48813) + response.code() + StringDecoder.decode(48812) + response)
                            notifyChannel(StringDecoder.decode(48811) + response.code())

                        }

                    }
                })

        } catch (hkeException: HKEException) {
            // Catches SDK errors while the sign request is built, before anything is enqueued.
            logError(
                StringDecoder.decode(1171) + hkeException.errorCode + StringDecoder.decode(1172) + hkeException.message,
                hkeException
            )
            notifyChannel(StringDecoder.decode(1173) + hkeException.errorCode)

        } catch (e: Exception) {
            logError(StringDecoder.decode(1169) + e.message, e)
            notifyChannel(StringDecoder.decode(1170) + e)

        }
    }

    // 1 selects Chinese, any other value English
    private fun applyLanguage(activity: Context, language: Int) {
        // The raw value goes to the SDK first, and the branch below sets it again to 1 or 0. For
        // example, an input of 2 ends with the SDK at 0 and the app in English.
        HKEApi.setLanguage(language)
        if (language == 1) {
            HKEApi.setLanguage(1)
            // Applies the language to the given activity and to the SDK together, so both show the
            // same language.
            AppLanguage.setLanguage(activity, LanguageCode.chinese())

        } else {
            HKEApi.setLanguage(0)
            AppLanguage.setLanguage(activity, LanguageCode.english())

        }

    }
}
