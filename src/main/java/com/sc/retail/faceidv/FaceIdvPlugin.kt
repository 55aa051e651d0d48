/*
 * Connects Flutter to a face liveness detection SDK. Flutter calls startVerification through the
 * FaceIdvHostApi that onAttachedToEngine registers. That call builds a MegLiveDetectConfig from
 * the biz token and language and starts detection on the currently attached activity. The SDK
 * listener then answers the pending FaceIdvResultCallback with a map or a FlutterError. The
 * activity field follows the activity lifecycle callbacks, so startDetect gets whatever activity
 * is attached at call time.
 */
package com.sc.retail.faceidv

import android.app.Activity
import android.content.Context
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo
import com.megvii.lv5.sdk.manager.MegLiveDetectConfig
import com.megvii.lv5.sdk.manager.MegLiveDetectListener
import com.megvii.lv5.sdk.manager.MegLiveManager
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import strings2.StringDecoder

class FaceIdvPlugin: FlutterPlugin, FaceIdvMessages.FaceIdvHostApi, ActivityAware {
  private var context: Context? = null
  private var activity: Activity? = null

  override fun startVerification(bizToken: String, lang: String, result: FaceIdvMessages.FaceIdvResultCallback) {
    val megLiveDetectConfig = createConfig(bizToken, lang);
    launchDetection(megLiveDetectConfig, result);
  }

  /**
   * Sets a decoded host string, a fixed verticalDetection value, and the caller's token and
   * language on a fresh config for each call.
   */
  private fun createConfig(bizToken: String, languageCode: String): MegLiveDetectConfig {
    val megLiveDetectConfig = MegLiveDetectConfig()
    megLiveDetectConfig.host = StringDecoder.decode(8592)
    megLiveDetectConfig.verticalDetection = 3
    megLiveDetectConfig.bizToken = bizToken
    megLiveDetectConfig.language = languageCode

    return megLiveDetectConfig;
  }

  private fun launchDetection(
    megLiveDetectConfig: MegLiveDetectConfig, result: FaceIdvMessages.FaceIdvResultCallback
  ) {
    MegLiveManager.getInstance().startDetect(
      activity, megLiveDetectConfig, object : MegLiveDetectListener {
        override fun onPreDetectFinish(errorCode: Int, message: String?) {
          // Only a code other than 1000 is answered here, as a FlutterError carrying the code as a
          // string. With 1000 the callback is left for onDetectFinish to answer.
          if (errorCode != 1000) {
            result.error(
              FaceIdvMessages.FlutterError(
                errorCode.toString(),
                message, null
              )
            )
          }
        }

        override fun onDetectFinish(errorCode: Int, message: String?, biz_token: String?) {
          if (errorCode == 1000) {
            // A null message falls back to a decoded default. For example, code 1000 with message
            // null yields a two-entry map holding 1000 and that default under two decoded keys.
            val token = message ?: StringDecoder.decode(541)
            result.success(
              mapOf(
                StringDecoder.decode(540) to errorCode,
                StringDecoder.decode(542) to token
              )
            )
          } else {
            result.error(
              FaceIdvMessages.FlutterError(
                errorCode.toString(),
                message, null
              )
            )
          }
        }

        // The listener interface requires these file callbacks, but nothing is done with their
        // data.
        override fun onLivenessFileCallback(livenessFile: String?) {}
        override fun onLivenessLocalFileCallBack(fileInfo: MegliveLocalFileInfo?) {}
      })
  }

  override fun onAttachedToActivity(binding: ActivityPluginBinding) {
    activity = binding.activity;
  }

  override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    context = flutterPluginBinding.applicationContext;
    val messenger = flutterPluginBinding.binaryMessenger
    FaceIdvMessages.FaceIdvHostApi.setUp(messenger, this)
  }

  override fun onDetachedFromActivity() {
    activity = null;
  }

  /**
   * The activity is kept during a configuration change and then replaced in
   * onReattachedToActivityForConfigChanges.
   */
  override fun onDetachedFromActivityForConfigChanges() {
  }

  override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
    // Passing null in place of this instance clears the registration made in onAttachedToEngine.
    FaceIdvMessages.FaceIdvHostApi.setUp(binding.binaryMessenger, null)
  }

  override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    activity = binding.activity;
  }

  companion object
}
