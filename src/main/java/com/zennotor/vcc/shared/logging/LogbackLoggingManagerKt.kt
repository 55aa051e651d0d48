@file:JvmName("LogbackLoggingManagerKt")

package com.zennotor.vcc.shared.logging

import com.zennotor.vcc.android.rest.LoggerLevel
import org.webrtc.Logging

/**
 * Fatal and None both map to ASSERT, the highest Android priority.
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

fun LoggerLevel.mapToWebRtcSeverity(): Logging.Severity {
	return when(this) {
		LoggerLevel.Verbose -> Logging.Severity.LS_VERBOSE
		// Debug and Info share LS_INFO, so Debug cannot be told apart once mapped.
		LoggerLevel.Debug ,
		LoggerLevel.Info -> Logging.Severity.LS_INFO
		LoggerLevel.Warn -> Logging.Severity.LS_WARNING
		// Error and Fatal share LS_ERROR.
		LoggerLevel.Error ,
		LoggerLevel.Fatal -> Logging.Severity.LS_ERROR
		LoggerLevel.None -> Logging.Severity.LS_NONE
	}
}

/**
 * Mapping a WebRTC severity back this way does not restore the original level, e.g. Debug ->
 * LS_INFO -> INFO.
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
