/*
 * Synchronizes the local tick clock with a remote service in two requests, chained as one Single.
 * The first request carries the local send tick, and the reply is paired with that tick. The
 * second step reads the receive tick, computes an offset from the four timestamps and sends it. On
 * success, the returned zero-hour tick is stored in the interaction object's time provider and
 * true is emitted. An error from either call ends the chain, and the second call never starts if
 * the first fails.
 */
package com.zennotor.vcc.shared.communication.timeSynchronization

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.helpers.TickHelper
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayRequest
import com.zennotor.vcc.android.rest.ComputeRoundtripDelayResponse
import com.zennotor.vcc.android.rest.SendSynchronizationInfoRequest
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService
import com.zennotor.vcc.shared.helpers.TimeSynchronizationHelper
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringLookup

@Singleton
class LivebankTimeSynchronizer @Inject constructor(
    private val timeSynchronizationService: ITimeSynchronizationService,
    private val interactionObject: IInteractionObject
): TimeSynchronizer {
    private fun computeRoundtripDelay(): Single<ComputeRoundtripDelayResponseWithTimestamp> {
        // The send tick is read when this method runs, before subscription, and is carried as the
        // request's send time.
        val sendTimestamp = TickHelper.getCurrentTick()
        val computeRoundtripDelayRequest = ComputeRoundtripDelayRequest()
        computeRoundtripDelayRequest.requestSendTimeTicks = sendTimestamp

        // The service call is deferred until subscription and is skipped if the subscriber has
        // already disposed.
        return Single.create { emitter ->
            if (emitter.isDisposed) return@create
            timeSynchronizationService.computeRoundtripDelay(
                computeRoundtripDelayRequest, {
                    // Pairs the local send tick with the reply so the offset step has all four
                    // timestamps.
                    val dtoWithTimestamp = ComputeRoundtripDelayResponseWithTimestamp(sendTimestamp, it)
                    emitter.onSuccess(dtoWithTimestamp)
                }, {
                    Timber.e(it, StringLookup.get(22709))
                    emitter.onError(it)
                }
            )
        }
    }

    private fun getSynchronizationInfoRequest(delayResponseWithResponse: ComputeRoundtripDelayResponseWithTimestamp): SendSynchronizationInfoRequest {
        val timeSyncHelper = TimeSynchronizationHelper()
        // The receive tick is read here, inside the flatMap after the reply, so any delay before
        // this point counts toward the roundtrip.
        val responseReceiveTimestamp = TickHelper.getCurrentTick()

        val ticksOffset = timeSyncHelper.computeOffset(
            delayResponseWithResponse.requestSendTimestamp, delayResponseWithResponse.dto.requestArrivalTimeTicks.toLong(),
            delayResponseWithResponse.dto.responseSendTimeTicks.toLong(), responseReceiveTimestamp
        )

        val sendSynchronizationInfoRequest = SendSynchronizationInfoRequest()
        sendSynchronizationInfoRequest.ticksOffset = ticksOffset

        return sendSynchronizationInfoRequest
    }

    private fun sendSynchronizationInfo(delayResponseWithResponse: ComputeRoundtripDelayResponseWithTimestamp): Single<Boolean> {
        val sendSynchronizationInfoRequest = getSynchronizationInfoRequest(delayResponseWithResponse)

        return Single.create { emitter ->
            if (emitter.isDisposed) return@create
            timeSynchronizationService.sendSynchronizationInfo(sendSynchronizationInfoRequest, {
                val timeProvider = interactionObject.timeProvider
                // The zero hour is set before success is emitted, so a subscriber that sees true
                // reads the updated time provider.
                timeProvider.setZeroHour(it.partyZeroHourTicks.toLong())
                emitter.onSuccess(true)
            }, {
                emitter.onError(it)
                Timber.e(it, StringLookup.get(22719))
            })
        }
    }

    override fun computeRoundtripDelayAndSendSynchronizationInfo(): Single<Boolean> {
        // flatMap runs the second request only after the first Single succeeds.
        return computeRoundtripDelay().flatMap {
            sendSynchronizationInfo(it)
        }
    }

    data class ComputeRoundtripDelayResponseWithTimestamp(
        val requestSendTimestamp: Long,
        val dto: ComputeRoundtripDelayResponse)
}
