/*
 * Handles Flutter method-channel calls and drives the core Logger. One call stores the endpoint,
 * public keys and market name in companion fields. Another initializes Logger and LoggerConfig
 * from those fields plus device info, then flushes. A third returns an SDK name joined with the
 * Android release. A fourth sets the tag that LoggerConfig's callback returns, and a fifth logs an
 * error with its stack trace. The configuring call must come before initialization, because the
 * lateinit fields are read there.
 */
package com.sc.retail.logger

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import com.sc.core_logger.Logger
import com.sc.core_logger.LoggerConfig
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import strings2.StringDecoder
import java.util.UUID

/** LoggerPlugin */
class LoggerPlugin : FlutterPlugin, MethodCallHandler, ActivityAware {
  /**
   * Set in onAttachedToEngine from the engine's application context; initializeLogger casts it to
   * Application.
   */
  private lateinit var context: Context
  private var activity: Activity? = null

  /**
   * Each public key gets the same decoded prefix, and the prefixed list is stored under two
   * decoded keys. For example, [a, b] becomes a two-element prefixed list under both keys. A null
   * list leaves publicKeyMap null.
   */
  private fun configure(url: String, publicKeys: List<String>?, hashName: String) {
    loggerUrl = url
    publicKeyMap = publicKeys?.let {
      val keys = StringDecoder.decode(41009)
      mapOf(
        StringDecoder.decode(41010) to it.map { key ->
          keys + key
        },
        StringDecoder.decode(41011) to it.map { key ->
          keys + key
        }
      )
    }
    market = hashName
  }

  /**
   * The general level is set to CLOSE and the error level to INFO. Each call assigns a new random
   * UUID as the user id.
   */
  private fun initializeLogger(deviceInfo: String) {
    Logger.initialize(context as Application)
    LoggerConfig.configure(loggerUrl, publicKeyMap)
    LoggerConfig.setAppInfo(market)
    LoggerConfig.setLevel(com.sc.core_logger.enums.LogLevel.CLOSE)
    LoggerConfig.setErrorLevel(com.sc.core_logger.enums.LogLevel.INFO)
    LoggerConfig.setDeviceInfo(deviceInfo)
    LoggerConfig.setUserId(UUID.randomUUID().toString())
    // The lambda reads LoggerTag.tag each time it runs, so later tag updates take effect without
    // reinitializing.
    LoggerConfig.setCallback {
      LoggerTag.tag
    }
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    val channel = MethodChannel(flutterPluginBinding.binaryMessenger, StringDecoder.decode(41018))
    channel.setMethodCallHandler(this)
    context = flutterPluginBinding.applicationContext;
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    when (call.method) {
      StringDecoder.decode(41029) -> {
        val sdkName = StringDecoder.decode(41030)
        val androidVersion = Build.VERSION.RELEASE
        result.success(sdkName + androidVersion)
      }
      StringDecoder.decode(41031) -> {
        val deviceInfo = call.argument<String>(StringDecoder.decode(41032))
        // Missing device info falls back to a decoded default, and pending logs are flushed right
        // after initialization.
        initializeLogger(deviceInfo ?: StringDecoder.decode(41023));
        Logger.flush()
        result.success(true)
      }
      StringDecoder.decode(41033) -> {
        // A missing url or market name becomes a decoded default, while absent public keys stay
        // null.
        val url = call.argument<String>(StringDecoder.decode(41034)) ?: StringDecoder.decode(41023)
        val publicKeys = call.argument<List<String>>(StringDecoder.decode(41035))
        val hashName = call.argument<String>(StringDecoder.decode(41036)) ?: StringDecoder.decode(41023)
        configure(url, publicKeys, hashName)
        result.success(true)
      }
      StringDecoder.decode(41037) -> {
        // The whole argument object is stringified, so a null argument becomes "null". It is
        // logged at debug level and kept as the tag.
        val exception = call.arguments.toString()
        Logger.logDebug(StringDecoder.decode(41038) + exception)
        LoggerTag.tag = exception
        result.success(true)
      }
      StringDecoder.decode(41024) -> {
        val message = call.argument<String>(StringDecoder.decode(41025)) ?: StringDecoder.decode(41023)
        val stackTrace = call.argument<String>(StringDecoder.decode(41026)) ?: StringDecoder.decode(41027)
        // An absent flag counts as true and becomes isForceSend. The message both builds the
        // Exception and serves as the logged text.
        val fatal = call.argument<Boolean>(StringDecoder.decode(41028)) ?: true
        Logger.logError(Exception(message), message, stackTrace = stackTrace, isForceSend = fatal)
        result.success(true)
      }
      else -> {
        result.notImplemented()
      }
    }
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
  }

  override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
    activity = activityPluginBinding.activity
  }

  override fun onDetachedFromActivityForConfigChanges() {
  }

  override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
  }

  override fun onDetachedFromActivity() {
    activity = null
  }

  /**
   * These companion fields outlive plugin instances, so values stored by configure are shared by
   * every LoggerPlugin.
   */
  companion object {
    private lateinit var loggerUrl: String

    private lateinit var market: String

    private var publicKeyMap: Map<String, List<String>>? = null
  }
}
