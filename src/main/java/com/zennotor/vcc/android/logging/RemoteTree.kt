/*
 * Turns each log passed to proceed into a LogInfoDTO tagged with a new UUID, uploads it through
 * logService and reports the UUID and text to exceptionCaller. Uploads go through a PublishSubject
 * whose flatMapCompletable runs each one on the io scheduler. While the connectivity listener
 * reports no network, DTOs wait in pendingLogs until notifyConnectionAvailable replays them in
 * order. The tree receives connectivity callbacks only between onPlant and onUproot.
 */
package com.zennotor.vcc.android.logging

import android.util.Log
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.PublishSubject
import com.zennotor.util.Action2
import com.zennotor.util.extensions.getThrowableInfo
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.receivers.listeners.ConnectivityAvailabilityListener
import com.zennotor.vcc.android.rest.LogInfoDTO
import com.zennotor.vcc.shared.communication.service.ILogService
import strings.StringLookup
import java.util.ArrayList
import java.util.UUID

/**
 * TimberTree writing logs directly to the server via [logService].
 *
 * This tree also allows notify system about remote log created ([exceptionCaller]).
 *
 * This tree also listens for [ConnectivityProvider], thanks which will not send logs to server
 * while network is unavailable; such logs are kept and sent once the connection is back.
 */
class RemoteTree(
    val logService: ILogService,
    private val connectivityProvider: ConnectivityProvider
) : LiveBankTree(), ConnectivityAvailabilityListener {

    override var treeName: String = StringLookup.lookup(19870)

    /**
     * Starts true, so logs made before any connectivity callback are sent at once.
     */
    private var sendingLogsToServerAvailableByNetwork = true
    /**
     * The list is also the lock that send and notifyConnectionAvailable share.
     */
    private var pendingLogs: MutableList<LogInfoDTO> = ArrayList()

    var exceptionCaller: Action2<UUID, String>? = null

    /**
     * Built at construction and stored in logDisposable. Each upload ends in onErrorComplete, so a
     * failed upload completes quietly instead of ending the flatMap, and later logs still go out.
     */
    private val logSubject = PublishSubject.create<LogInfoDTO>()
        .also {
            logDisposable = (
                it.flatMapCompletable { sendLogToService(it).subscribeOn(Schedulers.io()).onErrorComplete() }
                    .subscribeWithDefaults()
            )
        }

    private fun convertLog(log: TimberLog, uuid: UUID): LogInfoDTO =
        LogInfoDTO().apply {
            level = log.priority.asLoggerLevel()
            // logData is a looked-up prefix followed by "uuid:message". For message "boom" it
            // becomes prefix + "<uuid>:boom". A null message gives the text "null".
            logData = StringLookup.lookup(19873) + "${uuid}:${log.message}"
        }

    private fun notifySystemAboutRemoteLog(dto: LogInfoDTO, uuid: UUID) {
        // Passes the same UUID that is embedded in logData, so the callback can be matched to the
        // server entry. Nothing happens while exceptionCaller is null.
        exceptionCaller?.call(uuid, dto.logData)
    }

    private fun send(dto: LogInfoDTO) {
        // The flag is checked and the DTO queued under the same lock in which
        // notifyConnectionAvailable flushes, so a DTO cannot be queued after the list was emptied
        // and then left there.
        synchronized(pendingLogs) {
            if (!sendingLogsToServerAvailableByNetwork) {
                pendingLogs.add(dto)
            } else {
                logSubject.onNext(dto)
            }
        }
    }

    private fun sendLogToService(logInfoDto: LogInfoDTO): Completable =
        Completable.create { emitter ->
            logService.log(
                logInfoDto,
                {
                    // Completion is skipped once the subscriber has disposed.
                    if (!emitter.isDisposed) {
                        emitter.onComplete()
                    }
                    Log.d(StringLookup.lookup(19875), StringLookup.lookup(19876))
                },
                {
                    val tag = StringLookup.lookup(19877)
                    Log.e(tag, StringLookup.lookup(19878))
                    // If building the throwable text throws, that exception is emitted in place of
                    // the original error.
                    try {
                        Log.e(StringLookup.lookup(19879), StringLookup.lookup(19880) + it.getThrowableInfo())
                        emitter.onError(it)
                    } catch (ex: Throwable) {
                        Log.e(tag, StringLookup.lookup(19881))
                        emitter.onError(ex)
                    }
                }
            )
        }

    override fun notifyConnectionAvailable() {
        synchronized(pendingLogs) {
            // The flag is set and the queue drained under one lock, so queued logs reach the
            // subject before any new send.
            this.sendingLogsToServerAvailableByNetwork = true
            for (logInfoDTO in pendingLogs) {
                logSubject.onNext(logInfoDTO)
            }
            pendingLogs.clear()
        }
    }

    override fun notifyConnectionUnavailable() {
        this.sendingLogsToServerAvailableByNetwork = false
    }

    override fun onPlant() {
        super.onPlant()
        connectivityProvider.addConnectivityAvailabilityListener(this)
    }

    override fun onUproot() {
        super.onUproot()
        connectivityProvider.removeConnectivityAvailabilityListener(this)
    }

    override fun proceed(log: TimberLog) {
        super.proceed(log)
        // Each log gets its own UUID.
        val uuid = UUID.randomUUID()
        val logInfo = convertLog(log, uuid)
        send(logInfo)
        // Runs whether the DTO was sent or queued.
        notifySystemAboutRemoteLog(logInfo, uuid)
    }
}
