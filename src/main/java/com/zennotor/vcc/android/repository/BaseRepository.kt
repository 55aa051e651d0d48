/*
 * Provides the request pipeline that the repositories share. Subclasses call checkSessionExpired
 * and then checkInteractionValues, and only when both return false do they build a RestRequest,
 * stamp it with addRequestIdentifiers, log it with logRequest and pipe the service's responses
 * through handleResponse. Every call reads state from the injected session and interaction
 * objects, which nothing here writes. handleResponse logs each response and maps failed ones to
 * exceptions through handleResponseError, which can also publish rate-limit or session-expiry
 * events. Successes are reported to the inactivity monitor.
 */
package com.zennotor.vcc.android.repository

import android.util.Log

import com.zennotor.vcc.android.components.inactivity.SessionInactivityMonitor
import com.zennotor.vcc.android.events.chat.NumberOfRequestsExceededEvent
import com.zennotor.vcc.android.events.interaction.SessionExpiredEvent
import com.zennotor.vcc.android.exceptions.SecondInteractionConnectedException
import com.zennotor.vcc.android.exceptions.VccApplicationException
import com.zennotor.vcc.android.helpers.SECOND_INTERACTION_CONNECTED_ERROR_CODE
import com.zennotor.vcc.android.helpers.parseErrorResult
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.RequestIdentifiers
import com.zennotor.vcc.android.rest.RestRequest
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.shared.communication.client.ExecutionIdGenerator
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.ISessionObject

import java.util.Calendar
import java.util.Date

import com.gartenix.timber.log.Timber

import retrofit2.HttpException
import retrofit2.Response

import strings2.StringDecoder

import com.gartenix.reactivex.Observable

/**
 * Base functionality of network invoker
 */
open class BaseRepository(
    val sessionObject: ISessionObject,
    val interactionObject: IInteractionObject,
    val interactionEventAggregator: IInteractionEventAggregator,
    val executionIdGenerator: ExecutionIdGenerator,
    private val interactionConfig: InteractionConfig,
    private val sessionInactivityMonitor: SessionInactivityMonitor
) {

    private fun getCallUrl(serviceName: String, methodName: String): String {
        // Builds the full address only for the debug log in logRequest: the base address, then
        // serviceName, a decoded separator and methodName.
        return interactionConfig.serviceBaseAddress + serviceName + StringDecoder.decode(59347) + methodName
    }

    private fun interactionValuesAreNull(): Boolean {
        val interactionId = interactionObject.interactionId
        // Treats null and empty alike, unlike the null-only tests earlier in
        // checkInteractionValues.
        return interactionId.isNullOrEmpty() || interactionObject.partyId.isNullOrEmpty()
    }

    /**
     * Returns the response's HttpException when the status is below 400, when the method is exempt,
     * or when the error body yields no key. Otherwise it returns the parsed exception. Rate-limit
     * and session-expiry keys also publish events.
     */
    private fun handleResponseError(methodName: String, response: Response<*>): Throwable {
        if (response.code() >= 400 && !isIgnoredMethod(methodName, response.code())) {
            val nullString = StringDecoder.decode(59348)
            // A missing error body is replaced by a decoded fallback string; the pair's first
            // element is the error key and its second a map that is read for extra fields.
            val parsedError = parseErrorResult(methodName, response.errorBody()?.string() ?: nullString)
            return parsedError.first?.takeIf { it.isNotEmpty() }?.let {
                when (it) {
                    StringDecoder.decode(59351),
                    StringDecoder.decode(59352) -> {
                        // For rate-limit keys the event carries the key and the map's content
                        // entry as text, or the fallback if that entry is absent; control then
                        // continues to the code check below.
                        val errorContent = parsedError.second?.get(StringDecoder.decode(59353))?.toString()
                            ?: nullString
                        interactionEventAggregator.publish(
                            NumberOfRequestsExceededEvent(
                                it,
                                errorContent
                            )
                        )
                    }
                    StringDecoder.decode(59349) -> {
                        // For this one method the expiry key becomes the exception message
                        // directly and no SessionExpiredEvent is published; other methods publish
                        // and continue.
                        if (methodName == StringDecoder.decode(59350)) {
                            return@let VccApplicationException(it)
                        } else interactionEventAggregator.publish(SessionExpiredEvent(it))
                    }
                    else -> Unit
                }

                // Any non-empty key, including those handled above, becomes a
                // SecondInteractionConnectedException when the map's code equals
                // SECOND_INTERACTION_CONNECTED_ERROR_CODE; otherwise it becomes a
                // VccApplicationException with a fixed decoded message.
                if (parsedError.second?.get(StringDecoder.decode(59354)) == SECOND_INTERACTION_CONNECTED_ERROR_CODE) {
                    return@let SecondInteractionConnectedException(it)
                }
                return@let VccApplicationException(StringDecoder.decode(59355))
            } ?: HttpException(response)
        } else {
            // Reached for non-successful codes below 400 and for exempt methods. No exception is
            // parsed, so the response's HttpException is returned.
            logFailedResponseStatus(response)
        }

        // Only the else branch reaches this line, because the branch above always returns.
        return HttpException(response)
    }

    private fun isIgnoredMethod(methodName: String, statusCode: Int): Boolean {
        // Exactly two method names are exempt; statusCode appears only in the debug log.
        val isIgnored = methodName == StringDecoder.decode(59356) || methodName == StringDecoder.decode(59357)
        Timber.d(
            StringDecoder.decode(59358) + methodName + StringDecoder.decode(59359) + statusCode +
                StringDecoder.decode(59360) + isIgnored
        )
        return isIgnored
    }

    private fun isSessionExpired(): Boolean {
        val currentDate = Date()
        val expired =
            sessionObject.absoluteExpirationTimeUtc?.let {
                val calendar: Calendar = Calendar.getInstance()
                calendar.time = it
                // Moves the threshold ABSOLUTE_EXPIRATION_TIME_BUFFER_IN_MINUTES earlier, and the
                // default lenient Calendar rolls a negative minute back an hour. An expiry of
                // 10:00:00 gives 9:59:00, so at 9:59:30 the session already counts as expired.
                val minutes =
                    calendar.get(Calendar.MINUTE) - ABSOLUTE_EXPIRATION_TIME_BUFFER_IN_MINUTES
                calendar.set(Calendar.MINUTE, minutes)
                currentDate.after(calendar.time)
            } ?: false

        Timber.d(
            StringDecoder.decode(59361) + currentDate + StringDecoder.decode(59362) +
                sessionObject.absoluteExpirationTimeUtc + StringDecoder.decode(59363) + expired
        )

        return expired
    }

    private fun logFailedResponseStatus(response: Response<*>) {
        // Branches on body(): null gives one fixed warning, and otherwise the URL, headers and
        // body are logged.
        val rawResponseErrorBody = response.body()
        if (rawResponseErrorBody == null) {
            Timber.w(
                StringDecoder.decode(59364)
            )
        } else {
            val responseHeaders = response.headers()
                .joinToString { "${it.first}${StringDecoder.decode(56022)}${it.second}" }

            Timber.w(
                StringDecoder.decode(59366),
                response.raw().request.url,
                responseHeaders,
                rawResponseErrorBody.toString()
            )
        }
    }

    private fun logInteractionValues(methodName: String) {
        // Logged at warn level on every checkInteractionValues call, whether or not the check
        // fails.
        Timber.w(
            StringDecoder.decode(59367) + methodName + StringDecoder.decode(59368) + sessionObject.sessionId +
                StringDecoder.decode(59369) + interactionObject.partyId + StringDecoder.decode(59370) +
                interactionObject.interactionId
        )
    }

    private fun <T> logResponse(rawResponse: Response<T>) {
        val nullString = StringDecoder.decode(59371)
        val responseBody = if (rawResponse.body() != null) rawResponse.body().toString() else nullString
        // Caps the logged body at REST_LOGGING_TRIM_EIGHTH_MB characters: a 20,000-character body
        // logs its first 16,384, and a shorter one is kept whole.
        val trimmedBody = responseBody.substring(0, responseBody.length.coerceAtMost(REST_LOGGING_TRIM_EIGHTH_MB))

        val url = rawResponse.raw().request.url.toString()
        val code = rawResponse.code()
        val message = rawResponse.message() ?: nullString
        // An empty body is swapped for a decoded placeholder so the body slot in the log line is
        // never blank.
        val printableTrimmedBody = if (trimmedBody.isEmpty()) StringDecoder.decode(59373) else trimmedBody

        // Codes below 400 get INFO; 400 and above get WARN.
        val logPriority = if (code < 400) Log.INFO else Log.WARN
        Timber.log(
            logPriority,
            StringDecoder.decode(59374),
            url,
            code,
            message,
            printableTrimmedBody
        )
    }

    /**
     * Sets the request identifiers of the given request.
     */
    fun addRequestIdentifiers(request: RestRequest<*>, methodName: String) = with(request) {
        // Requests for these two methods carry a null interactionId regardless of the interaction
        // object.
        val methodsWithNullInteractionId = listOf(
            StringDecoder.decode(59377),
            StringDecoder.decode(59378)
        )

        val identifiers = RequestIdentifiers().apply {
            sessionId = sessionObject.sessionId
            executionId = executionIdGenerator.generateExecutionId(methodName)
            // partyId is copied only while the interaction is initialized and not finished;
            // otherwise it keeps the RequestIdentifiers default.
            if (!interactionObject.isInteractionNonInitialized() && !interactionObject.isInteractionFinished()) {
                partyId = interactionObject.partyId
            }
            interactionId = if (methodName in methodsWithNullInteractionId) {
                null
            } else {
                interactionObject.interactionId
            }
            action = methodName
        }

        // Inside with(request), requestIdentifiers is still the request's previous value here,
        // because the new set is assigned only on the next line and replaces it whole.
        Timber.d(
            StringDecoder.decode(59379) + methodName + StringDecoder.decode(59380) + requestIdentifiers +
                StringDecoder.decode(59381) + this
        )
        requestIdentifiers = identifiers
    }

    /**
     * check if current interaction object values are valid
     *
     * @return true if invalid, false if valid
     * */
    fun checkInteractionValues(methodName: String): Boolean {
        logInteractionValues(methodName)
        val initialMethodName = StringDecoder.decode(59383)
        // The initial method must start from a clean state, so any existing session, party or
        // interaction id marks the call invalid; every other method needs a sessionId.
        if (methodName == initialMethodName && (sessionObject.sessionId != null || interactionObject.partyId != null || interactionObject.interactionId != null)) {
            return true
        }

        if (methodName != initialMethodName && sessionObject.sessionId == null) {
            return true
        }

        if (methodName == StringDecoder.decode(59384) && (interactionObject.partyId == null || sessionObject.sessionId == null)) {
            return true
        }

        // Only the listed methods need a non-empty interactionId and partyId; unlisted methods
        // pass with them missing.
        if (interactionValuesAreNull()) {
            if (methodName in listOf(
                    StringDecoder.decode(59387),
                    StringDecoder.decode(59388),
                    StringDecoder.decode(59389),
                    StringDecoder.decode(59390),
                    StringDecoder.decode(59391),
                    StringDecoder.decode(59392),
                    StringDecoder.decode(59385),
                    StringDecoder.decode(59386)
                )
            ) {
                Timber.w(
                    StringDecoder.decode(59393),
                    methodName
                )
                return true
            }
        }

        return false
    }

    /**
     * check if current session is expired
     *
     * @return true if expired, false if valid
     * */
    fun checkSessionExpired(methodName: String): Boolean {
        if (isSessionExpired()) {
            Timber.w(StringDecoder.decode(59395) + methodName + StringDecoder.decode(59396))
            interactionEventAggregator.publish(
                SessionExpiredEvent(
                    ServerExceptionsTextKeys.SessionExpiredError.id
                )
            )
        }
        // The returned value comes from a second isSessionExpired evaluation with a new current
        // time, and the event above is published on every call that finds the session expired.
        return isSessionExpired()
    }

    fun <T> handleResponse(response: Response<T>, methodName: String): Observable<T> {
        logResponse(response)

        // Covers every non-2xx code, including those below 400, which handleResponseError maps to
        // a plain HttpException.
        if (!response.isSuccessful) {
            return Observable.error(
                handleResponseError(
                    methodName,
                    response
                )
            )
        }

        // notifyUserTap runs only for successful responses; the body is then emitted as the
        // stream's single item.
        sessionInactivityMonitor.notifyUserTap()
        return Observable.just(response.body())
    }

    /**
     * The shown subclasses call this after addRequestIdentifiers, so the logged identifiers are
     * the ones just assigned; a null payload is shown as a decoded placeholder.
     */
    fun <T> logRequest(serviceName: String, methodName: String, request: RestRequest<T>) {
        Timber.d(
            StringDecoder.decode(59404) + getCallUrl(
                serviceName,
                methodName
            ) + StringDecoder.decode(59405) + (request.request?.toString() ?: StringDecoder.decode(59403)) +
                StringDecoder.decode(59406) + request.requestIdentifiers
        )
    }
}

/**
 * The number of minutes isSessionExpired subtracts from the absolute expiration time, so a session
 * counts as expired one minute early.
 */
internal const val ABSOLUTE_EXPIRATION_TIME_BUFFER_IN_MINUTES = 1
/**
 * The maximum number of body characters that logResponse writes per response.
 */
internal const val REST_LOGGING_TRIM_EIGHTH_MB = 16384
