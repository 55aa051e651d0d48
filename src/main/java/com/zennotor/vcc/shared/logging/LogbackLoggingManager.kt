/*
 * Builds the app's logging trees (logcat, file, remote and a what-a-terrible-failure tree) and
 * installs them in Timber. `init` plants the trees first and hooks the remote tree's error
 * callback to an event broadcast. It then sets each tree's level from the client configuration,
 * either at once when a local override or trace flag is set, or later once remote settings arrive.
 * The companion `loggerLevel` is shared static state written by each configuration pass. Top-level
 * extensions map between `LoggerLevel`, Android log priorities and WebRTC severities.
 */
package com.zennotor.vcc.shared.logging

import android.content.Context
import android.os.Handler
import android.util.Log
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action2
import com.zennotor.util.di.AndroidWorkerHandler
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.feature.connectivity.ConnectivityProvider
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.logging.BaseLiveBankTree
import com.zennotor.vcc.android.logging.FileTree
import com.zennotor.vcc.android.logging.LogcatTree
import com.zennotor.vcc.android.logging.RemoteTree
import com.zennotor.vcc.android.logging.ToastLog
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.logging.WtfTree
import com.zennotor.vcc.android.rest.LoggerLevel
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ILogService
import com.zennotor.vcc.shared.events.InteractionEventAggregator
import java.util.UUID
import org.webrtc.Logging
import zq.StringLookup

@Singleton
class LogbackLoggingManager
@Inject internal constructor(
    private val context: Context,
    private val clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider,
    logService: ILogService,
    connectivityProvider: ConnectivityProvider,
    private val interactionConfig: InteractionConfig,
    private val interactionEventAggregator: InteractionEventAggregator,
    @param:AndroidWorkerHandler
    androidHandler: Handler,
) : ILoggingManager {

    companion object {
        /**
         * Static, so every instance and caller shares it; it stays `None` until `configureTrees`
         * runs.
         */
        var loggerLevel: LoggerLevel = LoggerLevel.None
        /**
         * Yields `Log.VERBOSE` when tracing is enabled or the shared level is `Verbose`, and
         * `Log.ASSERT` for every other level. For example, `Debug` without tracing gives `ASSERT`.
         */
        fun getIonLoggerLevelByVccLoggerLevel(): Int =
            if (TraceLog.ENABLED) Log.VERBOSE
            else when (loggerLevel) {
                LoggerLevel.Verbose -> Log.VERBOSE
                else -> Log.ASSERT
            }
    }

    // The tree fields are nullable so `clearAll` can drop them; every later use goes through `?.`
    // and skips a tree that has been dropped.
    private var logcatTree: LogcatTree? = null
    private var remoteTree: RemoteTree? = null
    private var fileTree: FileTree? = null
    private var wtfTree: WtfTree? = null

    init {
        logcatTree = LogcatTree()
        remoteTree = RemoteTree(logService, connectivityProvider)
        fileTree = FileTree(context)
        wtfTree = WtfTree(context, androidHandler)
    }

    // Reads the client settings, lets the interaction override flag replace them, and then pushes
    // the resulting levels into each tree. `isRemoteSettingsAvailable` only appears in the debug
    // message.
    private fun configureTrees(isRemoteSettingsAvailable: Boolean = false) {
        var customerAllowDisplayDebugOptions = clientApplicationConfigurationProvider.customerAllowDisplayDebugOptions
        var customerAllowDisplayLogs = clientApplicationConfigurationProvider.customerAllowDisplayLogs
        var customerLoggerLevel = clientApplicationConfigurationProvider.customerLoggerLevel
        var remoteLoggerLevel = clientApplicationConfigurationProvider.remoteLoggerLevel
        var customerMaxRemoteErrorLogCount = clientApplicationConfigurationProvider.customerMaxRemoteErrorLogCount
        var customerAllowDisplayErrorMessages = clientApplicationConfigurationProvider.customerAllowDisplayErrorMessages

        var overrideServerLogFlag = interactionConfig.overrideServerLogFlag
        var logTraceEnabledFlag = interactionConfig.logTraceEnabledFlag

        Timber.d(StringLookup.get(22194) + customerAllowDisplayDebugOptions + StringLookup.get(22195) + customerAllowDisplayLogs + StringLookup.get(22196) + customerLoggerLevel + StringLookup.get(22197) + remoteLoggerLevel + StringLookup.get(22198) + customerMaxRemoteErrorLogCount + StringLookup.get(22199) + customerAllowDisplayErrorMessages + StringLookup.get(22200) + overrideServerLogFlag + StringLookup.get(22201) + logTraceEnabledFlag + StringLookup.get(22202) + isRemoteSettingsAvailable)

        val customBuildMessage = StringLookup.get(22203)

        if (overrideServerLogFlag)
            Timber.wtf(StringLookup.get(22204) + overrideServerLogFlag + customBuildMessage)

        if (logTraceEnabledFlag)
            Timber.wtf(StringLookup.get(22205) + logTraceEnabledFlag + customBuildMessage)

        // With the override on, all customer settings open up: logcat and file go to `VERBOSE`
        // (2), remote goes to `ERROR` (6), and the remote error cap becomes `Int.MAX_VALUE`.
        if (overrideServerLogFlag) customerAllowDisplayDebugOptions = true
        if (overrideServerLogFlag) customerAllowDisplayLogs = true
        if (overrideServerLogFlag) customerLoggerLevel = LoggerLevel.Verbose
        if (overrideServerLogFlag) remoteLoggerLevel = LoggerLevel.Error
        if (overrideServerLogFlag) customerAllowDisplayErrorMessages = true
        if (overrideServerLogFlag) customerMaxRemoteErrorLogCount = Int.MAX_VALUE

        Timber.d(StringLookup.get(22206) + customerAllowDisplayDebugOptions + StringLookup.get(22207) + customerAllowDisplayLogs + StringLookup.get(22208) + customerLoggerLevel + StringLookup.get(22209) + remoteLoggerLevel + StringLookup.get(22210) + customerAllowDisplayErrorMessages + StringLookup.get(22211) + customerMaxRemoteErrorLogCount)

        // Sets the shared companion level so that `getIonLoggerLevelByVccLoggerLevel` reflects the
        // customer level after any override.
        loggerLevel = customerLoggerLevel

        logcatTree?.init(customerLoggerLevel.mapToAndroidLogLevel())
        fileTree?.init(customerLoggerLevel.mapToAndroidLogLevel())
        remoteTree?.init(remoteLoggerLevel.mapToAndroidLogLevel(), customerMaxRemoteErrorLogCount)
        // The wtf tree is fixed at `ASSERT` and ignores the configured levels.
        wtfTree?.init(Log.ASSERT)
        setLibraryLogs()
    }

    // Replaces whatever is planted in Timber with this manager's trees. Trees of the base type get
    // `onUproot` before removal and `onPlant` after planting.
    private fun plantTrees() {
        Timber.d(StringLookup.get(22218))
        // `onUproot` must run before `uprootAll`, because afterwards `forest()` no longer lists
        // the old trees.
        Timber.forest().forEach {
            if (it is BaseLiveBankTree) {
                it.onUproot()
            }
        }
        Timber.uprootAll()
        // Trees set to null by clearAll are left out here.
        Timber.plant(
            *listOfNotNull<Timber.Tree>(
            Timber.DebugTree(),
            logcatTree,
            fileTree,
            remoteTree,
            wtfTree,

        ).toTypedArray()
        )
        // Run only after `plant`, so the hook sees the new forest, including trees that may have
        // been planted by an earlier call.
        Timber.forest().forEach {
            if (it is BaseLiveBankTree) {
                it.onPlant()
            }
        }
    }


    // Called by the remote tree through `exceptionCaller`. A failure to publish the event is
    // logged as a warning and does not stop the steps that follow.
    private fun sendRemoteErrorBroadcast(timestamp: UUID, tag: String) {
        try {
            Timber.d(StringLookup.get(22220))
            interactionEventAggregator.publish(
                RemoteLoggerErrorActivityEvent(
                    timestamp.toString(),
                    tag
                )
            )
        } catch (e: Exception) {
            Timber.w(StringLookup.get(22222), e)
        }

        Timber.w(StringLookup.get(22223), timestamp.toString())

        try {
            // Prints the current thread's stack to standard error, so the log shows which path led
            // to the remote error.
            Thread.dumpStack()
        } catch (e: Exception) {
            Timber.w(StringLookup.get(22224))
        }
    }

    // Only clears the references; after this call, `plantTrees` and `configureTrees` skip the
    // cleared trees.
    override fun clearAll() {
        Timber.d(StringLookup.get(22225))
        logcatTree = null
        remoteTree = null
        fileTree = null
        wtfTree = null
    }

    // Planting comes before configuring, so trees may receive messages before their levels are
    // set. The remote callback is attached only if `remoteTree` has not been cleared.
    override fun init() {
        plantTrees()
        remoteTree?.apply { exceptionCaller = Action2 { timestamp, tag -> sendRemoteErrorBroadcast(timestamp, tag) } }

        TraceLog.init(interactionConfig.logTraceEnabledFlag)
        ToastLog.init(context, interactionConfig.overrideServerLogFlag)

        // Either local flag makes the client configuration final, so the trees are set up at once.
        // Otherwise setup waits for the remote settings callback.
        if (interactionConfig.logTraceEnabledFlag || interactionConfig.overrideServerLogFlag)
            configureTrees(false)
        else
            clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable {
                configureTrees(true)
            }
    }

    private fun setLibraryLogs() {
    }
}

/**
 * `Fatal` and `None` both map to `ASSERT`, the highest Android priority, so those levels pass only
 * assert-level messages.
 */
fun LoggerLevel.mapToAndroidLogLevel(): Int {
    return when(this) {
        LoggerLevel.Verbose -> android.util.Log.VERBOSE
        LoggerLevel.Debug -> android.util.Log.DEBUG
        LoggerLevel.Info -> android.util.Log.INFO
        LoggerLevel.Warn -> android.util.Log.WARN
        LoggerLevel.Error -> android.util.Log.ERROR
        LoggerLevel.Fatal,
        LoggerLevel.None -> android.util.Log.ASSERT
    }
}

/**
 * This mapping loses detail: `Debug` becomes `LS_INFO` and `Fatal` becomes `LS_ERROR`.
 */
fun LoggerLevel.mapToWebRtcSeverity(): Logging.Severity {
	return when(this) {
		LoggerLevel.Verbose -> Logging.Severity.LS_VERBOSE
		LoggerLevel.Debug ,
		LoggerLevel.Info -> Logging.Severity.LS_INFO
		LoggerLevel.Warn -> Logging.Severity.LS_WARNING
		LoggerLevel.Error ,
		LoggerLevel.Fatal -> Logging.Severity.LS_ERROR
		LoggerLevel.None -> Logging.Severity.LS_NONE
	}
}

/**
 * Maps a WebRTC severity back to an Android priority. Combined with `mapToWebRtcSeverity`, `Debug`
 * comes back as `INFO` (4), not `DEBUG` (3).
 */
fun Logging.Severity.mapToAndroidLogLevel(): Int {
	return when(this) {
		Logging.Severity.LS_NONE -> android.util.Log.ASSERT
		Logging.Severity.LS_ERROR -> android.util.Log.ERROR
		Logging.Severity.LS_WARNING -> android.util.Log.WARN
		Logging.Severity.LS_INFO -> android.util.Log.INFO
		Logging.Severity.LS_VERBOSE -> android.util.Log.VERBOSE
	}
}
