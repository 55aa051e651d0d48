/*
 * Sends blocking REST calls for a service and hands the body, or its parsed form, to callbacks. A
 * subclass supplies the service name. Each syncCall overload builds an Ion request with getCall or
 * getCallWithRequest, then runs it through withRequest. withRequest waits for the reply and sorts
 * it into success, server error or exception. The default exception handler logs the error and
 * forwards it to the thread-factory listener. The injected interaction and session objects decide
 * whether a call may be sent and which identifiers it carries.
 */
package com.zennotor.vcc.shared.communication.proxies

import android.util.Log
import com.gartenix.async.http.AsyncHttpRequest
import com.gartenix.ion.HeadersResponse
import com.gartenix.ion.Response
import com.gartenix.ion.builder.Builders
import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.util.Action1
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.util.threading.ISafeThreadFactory
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.helpers.parseErrorResult
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.IonRestRequest
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject
import strings.StringLookup
import java.nio.charset.Charset

@Suppress("JoinDeclarationAndAssignment")
abstract class RestProxyBase protected constructor(private val ionWrapper: IIonWrapper,
                                                   private val interactionConfig: InteractionConfig,
                                                   private val restMessageInspector: IRestMessageInspector,
                                                   private val safeThreadFactory: ISafeThreadFactory) {
    companion object {
        private const val REST_PROXY_LOGGING_LEVEL_DEBUG = 0
        private const val REST_PROXY_LOGGING_LEVEL_WARN = 1

        /**
         * Holds 524288 bytes. The log trim below uses only the other constant, so logged bodies
         * are cut at 16384 characters.
         */
        private const val REST_LOGGING_TRIM_HALF_MB = 512 * 1024
        private const val REST_LOGGING_TRIM_EIGHTH_MB = 16 * 1024

        private val NULL_STRING = StringLookup.get(6159)
    }
    @Inject
    lateinit var interactionEventAggregator: IInteractionEventAggregator

    @Inject
    lateinit var interactionObject: IInteractionObject

    @Inject
    lateinit var sessionObject: ISessionObject

    /**
     * Runs inside the base constructor, before the subclass's own initializers. The lateinit
     * fields must not be read earlier than this.
     */
    init {
        InjectionCoreContext.getCoreComponent().inject(this)
    }


    /**
     * Returns true when a call must not be sent. This needs the inspector to report null
     * interaction values. In that state, any of seven listed methods is blocked outright. Any
     * other method is blocked only when sessionId is null, except the one method compared on the
     * next branch.
     */
    private fun checkInteractionObjectValuesIsNullForSpecificMethods(method: String?): Boolean {
        if (restMessageInspector.checkInteractionObjectValuesIsNull()) {

            if (listOf(StringLookup.get(6164),
                            StringLookup.get(6165),
                            StringLookup.get(6166),
                            StringLookup.get(6167),
                            StringLookup.get(6168),
                            StringLookup.get(6169),
                            StringLookup.get(6170)).contains(method)) {
                Timber.w(StringLookup.get(6171), method)
                return true
            } else if (method != StringLookup.get(6172)) {
                if (sessionObject.sessionId == null) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Returns null when the call is blocked, or when an interaction-scoped method lacks an
     * interaction id. Otherwise it returns an Ion builder whose JSON body is the IonRestRequest.
     */
    private fun getCall(method: String?): Builders.Any.F? {

        if (checkInteractionObjectValuesIsNullForSpecificMethods(method)) {
            Timber.w(StringLookup.get(6173) + method + StringLookup.get(6174))
            return null
        }

        // The inspector fills the request before any identifiers are written. The `!!` uses below
        // assume requestIdentifiers is already non-null at that point.
        val request: IonRestRequest = IonRestRequest()
        restMessageInspector.inspectRequest(request, method)

        val callUrl = getCallUrl(method)
        // Headers from the inspector are added to the builder, not to the body.
        val builder = ionWrapper.forNoUrl().load(callUrl)
        restMessageInspector.addIonHeaders(builder)

        // Identifiers are copied in only for the eight listed methods, and only while an
        // interaction is active. With no active interaction, these methods go out with whatever
        // the inspector set.
        if ((listOf(StringLookup.get(6175),
                        StringLookup.get(6176),
                        StringLookup.get(6177),
                        StringLookup.get(6178),
                        StringLookup.get(6179),
                        StringLookup.get(6180),
                        StringLookup.get(6181)).contains(method) || method == StringLookup.get(6182))
                && interactionObject.isInteractionActive()) {
            // Falls back to a fixed lookup value when there is no session id.
            request.requestIdentifiers!!.sessionId = sessionObject.sessionId ?: StringLookup.get(6183)
            request.requestIdentifiers!!.partyId = interactionObject.partyId

            // The method compared here never receives an interaction id, even when one exists.
            request.requestIdentifiers!!.interactionId = if (method != StringLookup.get(6184))
                interactionObject.interactionId
            else
                null

            val requestMethods = listOf(StringLookup.get(6185),
                    StringLookup.get(6186))

            // For the two methods in requestMethods, a missing interaction id cancels the call.
            // The caller then sees null, the same as a blocked call.
            if (request.requestIdentifiers!!.interactionId == null &&
                    requestMethods.contains(method) && method != StringLookup.get(6184)) return null

            request.requestIdentifiers!!.action = method

        } else if (method == StringLookup.get(6187)) {
            request.requestIdentifiers!!.interactionId = null
        }

        val call = builder.setJsonPojoBody(request)

        logRequest(method, null, request)

        return call
    }

    /**
     * Forms the middle path segment of every URL this class builds.
     */
    protected abstract val serviceName: String

    /**
     * Plain concatenation with no separator added after the base address. For example, base
     * "base/", serviceName "Chat" and method "Send" give "base/Chat/Send". A null method becomes
     * "null".
     */
    private fun getCallUrl(serviceMethod: String?): String {
        return interactionConfig.serviceBaseAddress + serviceName + "/" + serviceMethod
    }

    /**
     * Same gate and header steps as getCall. No session or interaction identifiers are written
     * here, only what the inspector adds.
     */
    private fun <TRequest> getCallWithRequest(method: String?, requestObject: TRequest?): Builders.Any.F? {

        if (checkInteractionObjectValuesIsNullForSpecificMethods(method)) {
            Timber.w(StringLookup.get(6188) + method + StringLookup.get(6189))
            return null
        }

        val restRequest = IonRestRequest()
        // The payload goes in as a serialized JSON string inside the IonRestRequest envelope. It
        // is never set as the body itself.
        restRequest.setSerializedArgument(ionWrapper.serializeToJson(requestObject))
        restMessageInspector.inspectRequest(restRequest, method)

        val builder = ionWrapper.forNoUrl().load(getCallUrl(method))
        restMessageInspector.addIonHeaders(builder)

        val call = builder.setJsonPojoBody(restRequest)

        logRequest(method, requestObject, restRequest)

        return call

    }

    /**
     * The default error path for the overloads that take no handler. One method is only logged,
     * never passed to the thread listener.
     */
    private fun handleException(method: String, e: Exception) {
        Timber.e(e, StringLookup.get(6190), method)
        if (method != StringLookup.get(6191))
            safeThreadFactory.threadThrowableListener.handle(e)
    }

    /**
     * Reports a server error only when a non-empty error code can be parsed from the body.
     * Otherwise it returns quietly, and onException is not called.
     */
    private fun handleServerErrorResponse(
            method: String,
            response: Response<String>,
            onException: (Exception) -> Unit
    ) {
        val pair = parseErrorResult(method, response.result)
        // A null code returns here. An empty code becomes null on the next step and returns at the
        // onException line.
        var errorCode: String? = pair.first ?: return

        if (errorCode.isNullOrEmpty())
            errorCode = null

        // The caller's handler runs before any event is published.
        onException(VccApplicationException(errorCode ?: return))

        // Some error codes also publish an event. One code publishes a session-expired event. Two
        // codes publish a request-limit event with a value from the parsed map, or a fixed
        // fallback.
        when (errorCode) {
            StringLookup.get(6193) -> interactionEventAggregator.publish(SessionExpiredEvent(errorCode))
            StringLookup.get(6194), StringLookup.get(6195) ->
                interactionEventAggregator.publish(
                        NumberOfRequestsExceededEvent(errorCode,
                                pair.second?.get(StringLookup.get(6196))?.toString() ?: StringLookup.get(6197)))
        }
    }

    /**
     * For the two methods compared here, a status of 400 or more is not treated as an error. Their
     * body goes on to onSuccess.
     */
    private fun isIgnoredMethod(method: String, code: Int): Boolean {
        val ignored = method == StringLookup.get(6198) ||
                method == StringLookup.get(6199)

        Timber.d(StringLookup.get(6200)
                + method + StringLookup.get(6201)
                + code + StringLookup.get(6202) + ignored)

        return ignored
    }

    /**
     * Logs the response at the level chosen in logResponse, then adds a warning for a null
     * response, a null result, or the request, headers and body.
     */
    private fun <TResponse> logFailedResponseStatus(response: Response<TResponse>?) {
        logResponse(response)

        if (response == null)
            Timber.w(StringLookup.get(6203))
        else {
            if (response.result == null)
                Timber.w(StringLookup.get(6204))
            else
                Timber.w(
                        StringLookup.get(6206),
                        response.request?.toString() ?: StringLookup.get(6205),
                        response.headers?.toString() ?: StringLookup.get(6205),
                        response.result.toString())
        }

    }

    /**
     * Logs the resolved URL, the payload or a placeholder, and the identifiers at debug level.
     */
    private fun <T> logRequest(serviceMethodString: String?, payloadObject: T?, request: IonRestRequest) {

        Timber.d(StringLookup.get(6208),
                getCallUrl(serviceMethodString),
                payloadObject?.toString() ?: StringLookup.get(6207),
                request.requestIdentifiers)
    }


    private fun <TResponse> logResponse(response: Response<TResponse>?) {
        logResponse(response, response?.request, response?.headers)
    }

    private fun <T> logResponse(response: Response<T>?, request: AsyncHttpRequest?, headers: HeadersResponse?) {
        val responseBody = response?.result?.toString() ?: NULL_STRING
        // Cuts the body to at most 16384 characters. A 20000-character body logs only its first
        // 16384.
        val trimmedResponseBody = responseBody.substring(0, responseBody.length.coerceAtMost(REST_LOGGING_TRIM_EIGHTH_MB))

        // Uses INFO only when headers exist with a status below 400. A missing status or 400 and
        // above logs at WARN.
        val logLevel = if (headers != null && headers.code() < 400) {
            Log.INFO
        } else {
            Log.WARN
        }

        Timber.log(logLevel,
                StringLookup.get(6211),
                request?.uri ?: NULL_STRING,
                headers?.code() ?: NULL_STRING,
                headers?.message() ?: NULL_STRING,
                if (trimmedResponseBody.isNotEmpty()) trimmedResponseBody else StringLookup.get(6210))
    }

    /**
     * Blocks the current thread until the reply arrives. Calling it on the thread named by the
     * lookup entry throws at once, before any request is sent.
     */
    private fun withRequest(method: String,
                            call: Builders.Any.F,
                            onException: (Exception) -> Unit,
                            onSuccess: (String) -> Unit) {
        if (Thread.currentThread().name == StringLookup.get(6224)) {
            throw IllegalThreadStateException(StringLookup.get(6227))
        }

        var response: Response<String>? = null
        try {
            // `get()` waits on the future. The body is decoded with the charset from the lookup
            // entry.
            response = call.asString(Charset.forName(StringLookup.get(6225))).withResponse().get()

            // A transport exception is reported as it is, with no error-code parsing.
            val exc = response.exception
            if (exc != null) {
                logFailedResponseStatus(response)
                onException(exc)
                return
            }

            // A null body goes to onException. onSuccess is not called.
            if (response.result == null) {
                logFailedResponseStatus(response)
                onException(Exception(response.result))
                return

            } else if (response.headers.code() >= 400) {
                if (!isIgnoredMethod(method, response.headers.code())) {
                    logFailedResponseStatus(response)
                    handleServerErrorResponse(method, response, onException)
                    return
                }
            }

            logResponse(response)

            val result = response.result

            onSuccess(result)

        } catch (ex: Exception) {
            logFailedResponseStatus(response)
            onException(ex)

        }

    }

    /**
     * Uses handleException as the error handler.
     */
    protected fun syncCall(method: String, action: Action0) {
        syncCall(method, action, Action1<Exception> { e -> handleException(method, e) })
    }

    /**
     * For calls with no payload and no parsed result. A blocked call is logged and dropped, and
     * neither action nor exceptionHandler runs.
     */
    fun syncCall(method: String, action: Action0, exceptionHandler: Action1<Exception>) {

        val call: Builders.Any.F? = getCall(method)

        if (call == null) {
            Timber.e(StringLookup.get(6239) + method + StringLookup.get(6240))
            return
        }

        withRequest(method,
                call,
                { e: Exception ->
                    if (method != StringLookup.get(16135)) {
                        exceptionHandler.call(e)
                    }
                },
                { _: String ->
                    action.call()
                })
    }

    /**
     * Uses handleException as the error handler.
     */
    protected fun <TResponse> syncCall(method: String, responseType: Class<TResponse>, action: Action1<TResponse>) {
        syncCall(method, responseType, action, Action1<Exception> { e -> handleException(method, e) })
    }

    /**
     * Like the Action0 form, but parses the body into responseType before calling action. A
     * blocked call returns without calling either callback.
     */
    fun <TResponse> syncCall(method: String, responseType: Class<TResponse>, action: Action1<TResponse>, exceptionHandler: Action1<Exception>) {
        val call = getCall(method)

        if (call == null) {
            Timber.w(StringLookup.get(6248) + method + StringLookup.get(6249) + responseType + StringLookup.get(6250))
            return
        }

        Timber.d(StringLookup.get(6251) + method + StringLookup.get(6252) + Thread.currentThread().name)

        withRequest(method,
                call,
                { e: Exception ->
                    exceptionHandler.call(e)
                    // Logs after the handler has run, including the thread name.
                    Timber.w(StringLookup.get(16103) + method + StringLookup.get(16104) + Thread.currentThread().name + StringLookup.get(16105) + e)
                },
                { result: String ->
                    val parsedResponse = ionWrapper.parseToType(result, responseType)
                    Timber.d(StringLookup.get(16079) + method + StringLookup.get(16080) + Thread.currentThread().name)

                    action.call(parsedResponse)
                })
    }

    /**
     * Sends requestObject as the serialized argument and uses handleException for errors.
     */
    protected fun <TRequest> syncCall(method: String, requestObject: TRequest?, callback: Action0) {
        syncCall(method, requestObject, callback, Action1<Exception> { e -> handleException(method, e) })
    }

    protected fun <TRequest> syncCall(method: String, requestObject: TRequest?, callback: Action0, exceptionHandler: Action1<Exception>) {
        val call = getCallWithRequest(method, requestObject)
        // A blocked call returns quietly, with no log and no callback.
        if (call == null) return

        withRequest(method,
                call,
                { e: Exception -> exceptionHandler.call(e) },
                { _: String ->
                    callback.call()
                })
    }

    /**
     * Sends requestObject, parses the reply into responseType, and uses handleException for
     * errors.
     */
    protected fun <TRequest, TResponse> syncCall(method: String, requestObject: TRequest?,
                                                 responseType: Class<TResponse>, callback: Action1<TResponse>) {
        syncCall(method, requestObject, responseType, callback, Action1<Exception> { e -> handleException(method, e) })
    }

    /**
     * The full form. It is blocked silently like the Action0 overload, and parse errors reach the
     * handler through withRequest's catch.
     */
    protected fun <TRequest, TResponse> syncCall(method: String, requestObject: TRequest?,
                                                 responseType: Class<TResponse>, callback: Action1<TResponse>,
                                                 exceptionHandler: Action1<Exception>) {
        val call = getCallWithRequest(method, requestObject)
        if (call == null) return
        Timber.d(StringLookup.get(6265) + method + StringLookup.get(6266) + Thread.currentThread().name)

        withRequest(method,
                call,
                { e: Exception ->
                    if (method != StringLookup.get(1399)) {
                        exceptionHandler.call(e)
                    }
                    Timber.w(StringLookup.get(1400) + method + StringLookup.get(1401) + Thread.currentThread().name + StringLookup.get(1402) + e)
                },
                { result: String ->
                    val parsedResponse = ionWrapper.parseToType(result, responseType)
                    Timber.d(StringLookup.get(1369) + method + StringLookup.get(1370) + Thread.currentThread().name)

                    callback.call(parsedResponse)
                })
    }
}
