/*
 * Exposes bank-card scanning, front and back ID-card scanning and live detection to Flutter over
 * four BasicMessageChannels, each with its own MethodCallHandler. A message makes its handler call
 * a start method here, which asks PermissionRequester for one permission and passes a
 * PermissionCallback. On grant, the callback starts a scan through BankManager or IDCardManager
 * with the matching handler, or starts LiveDetectActivity, whose result is forwarded to
 * liveDetectHandler. Engine attach creates the channels and handlers. Activity attach creates the
 * requester, which the start methods need.
 */
package com.zalmevio.ocr.plugin.zalmevio_ocr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NonNull
import com.livedetect.LiveDetectActivity
import exocr.bankcard.BankManager
import exocr.idcard.IDCardManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.PluginRegistry
import proxy.StringLookup

class ZalmevioOcrPlugin: FlutterPlugin, ActivityAware, PluginRegistry.ActivityResultListener {
  /**
   * Kept so the detach methods remove the listeners from the same binding they were added to.
   */
  private lateinit var binding: ActivityPluginBinding

  /**
   * Read by MethodCallHandler for dialogs and by the permission callbacks to launch flows. It is
   * null after onDetachedFromActivity.
   */
  var activity: Activity? = null
    private set

  /// The message channels that handle the communication between Flutter and native Android
  ///
  /// These references register the handlers with the Flutter Engine and unregister them
  /// when the Flutter Engine is detached
  private lateinit var bankCardChannel : BasicMessageChannel<Any>
  /**
   * The handlers are nullable so onDetachedFromEngine can drop them. Each one is also passed to
   * its scan manager call.
   */
  private var bankCardHandler: MethodCallHandler? = null

  private lateinit var idCardChannel : BasicMessageChannel<Any>
  private lateinit var idCardBackChannel : BasicMessageChannel<Any>
  private var idCardHandler: MethodCallHandler? = null
  private var idCardBackHandler: MethodCallHandler? = null

  private lateinit var liveDetectChannel : BasicMessageChannel<Any>
  private var liveDetectHandler: MethodCallHandler? = null


  /**
   * Built in each attach method for the current activity, after binding is assigned.
   */
  private lateinit var runtimePermission: PermissionRequester

  /**
   * Every callback here handles denial the same way: only the first denied permission gets a
   * settings dialog, so a denied list [A, B] shows one dialog, for A. On grant this one starts
   * LiveDetectActivity with an empty bundle and request code 120, the code that
   * MethodCallHandler.onActivityResult checks. With no attached activity, nothing starts.
   */
  private val onLiveDetectionGranted: PermissionCallback = object : PermissionCallback {
    override fun onPermissionDenied(deniedPermissions: List<String>) {
      // Handle denial
      if (deniedPermissions.isNotEmpty()) {
        runtimePermission.showSettingsDialog(deniedPermissions.first())
      }
    }

    override fun onPermissionGranted() {
      val intent = Intent(activity, LiveDetectActivity::class.java)
      val bundle = Bundle()
      intent.putExtras(bundle)
      activity?.startActivityForResult(intent,120)
    }
  }

  private val onBankCardRecognizeGranted: PermissionCallback = object : PermissionCallback {
    override fun onPermissionDenied(deniedPermissions: List<String>) {
      // Handle denial
      if (deniedPermissions.isNotEmpty()) {
        runtimePermission.showSettingsDialog(deniedPermissions.first())
      }
    }

    // Any exception from the two manager calls is only printed, so no Flutter reply is sent from
    // here in that case.
    override fun onPermissionGranted() {
      try {
        BankManager.d().C(false)
        // 初始化OCR识别 ，传入MethodCallHandler 回调
        BankManager.d().w(bankCardHandler,activity)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  private val onIdCardCardRecognizeGranted: PermissionCallback = object : PermissionCallback {
    override fun onPermissionDenied(deniedPermissions: List<String>) {
      // Handle denial
      if (deniedPermissions.isNotEmpty()) {
        runtimePermission.showSettingsDialog(deniedPermissions.first())
      }
    }

    // The front and back scans differ in the value passed to t and in the handler passed to s.
    // Here it is idCardHandler and below it is idCardBackHandler, so each result reaches the reply
    // of the channel that asked for it.
    override fun onPermissionGranted() {
      //设置不扫描边框
      IDCardManager.a().w(false)

      //设置不获取图像
      IDCardManager.a().x(false)

      //正面扫描模式
      IDCardManager.a().t(false)

      // 开始扫描
      IDCardManager.a().s(idCardHandler,activity)
    }
  }

  private val onIdCardCardBackRecognizeGranted: PermissionCallback = object : PermissionCallback {
    override fun onPermissionDenied(deniedPermissions: List<String>) {
      // Handle denial
      if (deniedPermissions.isNotEmpty()) {
        runtimePermission.showSettingsDialog(deniedPermissions.first())
      }
    }

    override fun onPermissionGranted() {
      //设置不获取图像
      IDCardManager.a().x(false)

      //设置不扫描边框
      IDCardManager.a().w(false)

      //反面扫描模式
      IDCardManager.a().t(true)

      //开始扫描
      IDCardManager.a().s(idCardBackHandler,activity)
    }
  }

  /**
   * Each action string serves as both the channel name and the handler's action, which lets
   * onMessage map a channel to its start method.
   */
  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {

    val bankCardAction = StringLookup.get(20514)
    bankCardChannel = BasicMessageChannel<Any>(flutterPluginBinding.binaryMessenger, bankCardAction, ChannelCodec.instance())
    bankCardHandler = MethodCallHandler(bankCardAction,this)
    bankCardChannel.setMessageHandler(bankCardHandler)

    val idCardBackAction = StringLookup.get(20516)
    idCardBackChannel = BasicMessageChannel<Any>(flutterPluginBinding.binaryMessenger, idCardBackAction, ChannelCodec.instance())
    idCardBackHandler = MethodCallHandler(idCardBackAction,this)
    idCardBackChannel.setMessageHandler(idCardBackHandler)

    val idCardAction = StringLookup.get(20518)
    idCardChannel = BasicMessageChannel<Any>(flutterPluginBinding.binaryMessenger, idCardAction, ChannelCodec.instance())
    idCardHandler = MethodCallHandler(idCardAction,this)
    idCardChannel.setMessageHandler(idCardHandler)

    val liveDetectAction = StringLookup.get(20520)
    liveDetectChannel = BasicMessageChannel<Any>(flutterPluginBinding.binaryMessenger, liveDetectAction, ChannelCodec.instance())
    liveDetectHandler = MethodCallHandler(liveDetectAction,this)
    liveDetectChannel.setMessageHandler(liveDetectHandler)
  }

  /**
   * Relies on onAttachedToEngine having initialized all four lateinit channels.
   */
  override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
    bankCardChannel.setMessageHandler(null)
    idCardBackChannel.setMessageHandler(null)
    idCardChannel.setMessageHandler(null)
    liveDetectChannel.setMessageHandler(null)
    bankCardHandler = null
    idCardBackHandler = null
    idCardHandler = null
    liveDetectHandler = null
  }

  /**
   * A configuration change brings a new activity, so a new PermissionRequester is built for it and
   * both listeners are registered on the new binding. The old ones were removed in
   * onDetachedFromActivityForConfigChanges.
   */
  override fun onReattachedToActivityForConfigChanges(activityPluginBinding: ActivityPluginBinding) {
    activity = activityPluginBinding.activity
    runtimePermission = PermissionRequester(activityPluginBinding.activity)
    binding = activityPluginBinding
    binding.addActivityResultListener(this)
    binding.addRequestPermissionsResultListener(runtimePermission)
  }

  override fun onDetachedFromActivityForConfigChanges() {
    binding.removeActivityResultListener(this)
    binding.removeRequestPermissionsResultListener(runtimePermission)
  }

  /**
   * Must run before any start method, since those use the lateinit runtimePermission.
   */
  override fun onAttachedToActivity(activityPluginBinding: ActivityPluginBinding) {
    activity = activityPluginBinding.activity
    runtimePermission = PermissionRequester(activityPluginBinding.activity)
    binding = activityPluginBinding
    binding.addActivityResultListener(this)
    binding.addRequestPermissionsResultListener(runtimePermission)
  }

  /**
   * Removes the two listeners that attach added, using the stored binding and requester.
   */
  override fun onDetachedFromActivity() {
    binding.removeActivityResultListener(this)
    binding.removeRequestPermissionsResultListener(runtimePermission)
    activity = null
  }

   /**
    * Each start method requests a single permission and passes the callback whose grant branch
    * starts the matching flow.
    */
   fun requestLiveDetectPermission() {
    runtimePermission.requestPermissions(arrayOf(StringLookup.get(20508)), onLiveDetectionGranted)
  }

  fun startBankCardScan() {
    runtimePermission.requestPermissions(arrayOf(StringLookup.get(20509)), onBankCardRecognizeGranted)
  }

  fun startIdCardFront() {
    runtimePermission.requestPermissions(arrayOf(StringLookup.get(20510)), onIdCardCardRecognizeGranted)
  }

  fun  startIdCardBack() {
    runtimePermission.requestPermissions(arrayOf(StringLookup.get(20511)), onIdCardCardBackRecognizeGranted)
  }

  /**
   * Only live detection uses activity results. When liveDetectHandler is null after engine detach,
   * returning false leaves the result unclaimed.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
    return liveDetectHandler?.onActivityResult(requestCode, resultCode, data) ?: false
  }
}
