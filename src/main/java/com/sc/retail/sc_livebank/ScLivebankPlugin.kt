/*
 * Opens LauncherActivity for Flutter through the LauncherApi message interface. Attaching to the
 * engine stores the application context, keeps the binary messenger in a static field and
 * registers this instance as the API handler. Attaching to an activity stores that activity. A
 * launch call builds an intent whose extras come from createArguments, then starts it from the
 * attached activity if there is one, or from the application context if not.
 */
package com.sc.retail.sc_livebank

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.NonNull
import com.zennotor.vcc.android.activities.LauncherActivity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.BinaryMessenger
import proxy.StringLookup

class ScLivebankPlugin : FlutterPlugin, LauncherMessages.LauncherApi, ActivityAware {

  fun openLauncher(token : String, isFlow : Boolean){
    var intent: Intent = Intent(context, LauncherActivity::class.java)
    intent.putExtras(createArguments(token = token, isLoggedIn = isFlow))
    val currentActivity = activity
    if (currentActivity != null) {
      currentActivity.startActivity(intent)
      return
    }

    // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, because a non-activity
    // context has no task to put the new activity in. The activity path returns before this, so
    // the launcher joins that activity's task.
    intent.addFlags(
      Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent);
  }

  private lateinit var context: Context
  private var activity: Activity? = null

  /**
   * Always writes the token and a true flag. The third flag is written only when isLoggedIn is
   * true; otherwise it is absent, not false.
   */
  private fun createArguments(token:String, isLoggedIn: Boolean): Bundle {
    val arguments = Bundle()
    arguments.putString(StringLookup.get(33433), token)
    arguments.putBoolean(StringLookup.get(33434), true)
    if(isLoggedIn)
      arguments.putBoolean(StringLookup.get(33435), true)
    return arguments
  }

  private val unreadMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

    }
  }

  override fun onAttachedToEngine(@NonNull flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
    context = flutterPluginBinding.applicationContext
    val messenger = flutterPluginBinding.binaryMessenger
    initMessenger(messenger)
    // The context is assigned before setUp registers this handler, so a launch call cannot reach
    // openLauncher while the lateinit context is unset.
    LauncherMessages.LauncherApi.setUp(flutterPluginBinding.binaryMessenger, this)
  }

  override fun onDetachedFromEngine(@NonNull binding: FlutterPlugin.FlutterPluginBinding) {
    LauncherMessages.LauncherApi.setUp(binding.binaryMessenger, null)
  }

  override fun onAttachedToActivity(@NonNull binding: ActivityPluginBinding) {
    activity = binding.activity
  }

  override fun onDetachedFromActivityForConfigChanges() {
    throw NotImplementedError(StringLookup.get(33444) + StringLookup.get(33445))
  }

  override fun onReattachedToActivityForConfigChanges(@NonNull binding: ActivityPluginBinding) {
    throw NotImplementedError(StringLookup.get(33448) + StringLookup.get(33449))
  }

  override fun onDetachedFromActivity() {
    // the engine detaches every plugin when its activity goes (teardown): forget the activity
    activity = null
  }

  override fun launch(token: String, isFlow: Boolean) {
    openLauncher(token, isFlow)
  }

  /**
   * The messenger is shared by every instance and holds the one from the most recently attached
   * engine. Each attach overwrites it, and detach does not clear it.
   */
  companion object {

    //channel
    lateinit var messenger: BinaryMessenger
    fun initMessenger(binaryMessenger: BinaryMessenger) {
      messenger = binaryMessenger
    }
  }
}
