/*
 * Common base for the app's activities. It injects shared services in onCreate, reports create,
 * start, stop and destroy to the lifecycle component, and stays registered as the application
 * navigator until onDestroy. Error streams are subscribed on the main thread and collected into
 * disposables, which are released in onDestroy; an application error finishes the activity, while
 * remote logger errors show dismissible dialogs. Shake detection and external-app broadcast
 * monitoring run only between onResume and onPause. Every closing path sends its broadcasts first
 * and then calls finish, which hides the keyboard.
 */
package com.zennotor.vcc.android.activities

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.getThrowableInfo
import com.zennotor.util.extensions.hideSoftKeyboard
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.activities.widgets.dialogs.LogFilesDialog
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApiListener
import com.zennotor.vcc.android.components.inactivity.UserGlobalInactivityMonitor
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.lifecycle.LifecycleAppStateComponent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.components.video.VideoComponent
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.events.RemoteLoggerErrorActivityEvent
import com.zennotor.vcc.android.events.av.ScreenOrientationChangedEvent
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.InteractionNavigatorProvider
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.FlavorChecker
import com.zennotor.vcc.android.helpers.ShakeDetector
import com.zennotor.vcc.android.interaction.model.FastCustomizationConfig
import com.zennotor.vcc.android.logging.TraceLog
import com.zennotor.vcc.android.rest.ImageAdType
import com.zennotor.vcc.android.service.VccInitializationService
import com.zennotor.vcc.android.webrtc.WebRtcObject
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.events.EventsSubscriber
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import java.util.ArrayList
import java.util.Arrays

import strings.StringLookup

/**
 * Each interface is served as follows: hearShake for the shake listener, passing itself to the
 * external communication API for that listener, the close and show methods for the navigator, and
 * disposables for EventsSubscriber.
 */
abstract class VccBaseActivity : AppCompatActivity(), ShakeDetector.Listener, ExternalAppCommunicationApiListener, ApplicationNavigator, EventsSubscriber {

    /**
     * All injected fields are filled in onCreate after super.onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInactivityMonitor: UserInactivityMonitor
    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var vccStatisticsAggregator: IVccStatisticsAggregator
    @Inject
    lateinit var globalInactivityMonitor: UserGlobalInactivityMonitor
    @Inject
    lateinit var lifecycleAppStateComponent: LifecycleAppStateComponent
    @Inject
    lateinit var navigatorProvider: InteractionNavigatorProvider

    @Inject
    lateinit var interactionEventAggregator: IInteractionEventAggregator

    @Inject
    lateinit var remoteLoggerErrorActivityEventStream: Observable<RemoteLoggerErrorActivityEvent>

    @Inject
    lateinit var applicationErrorEventStream: Observable<ApplicationErrorEvent>

    @Inject
    lateinit var externalAppCommunicationApi: ExternalAppCommunicationApi

    @Inject
    lateinit var styleProvider: IStyleProvider

    @Inject
    lateinit var clientWindowStateController: ClientWindowStateController

    @Inject
    lateinit var interactionObject: IInteractionObject

    @Inject
    lateinit var videoComponent: VideoComponent

    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var webRtcObject: WebRtcObject

    @Inject
    lateinit var sensorManager: SensorManager

    @Inject
    lateinit var flavorChecker: FlavorChecker

    @Inject
    lateinit var exitActionsNavigator: ExitActionsNavigator

    @Inject
    lateinit var applicationNavigatorSetter: ApplicationNavigatorSetter

    /**
     * Receives every subscription passed to collect. unsubscribeEvents in onDestroy releases them
     * through EventsSubscriber's default.
     */
    override val disposables = CompositeDisposable()

    /**
     * Set by setContentView; reading it before a layout is set throws.
     */
    protected lateinit var fastCustomizationConfig: FastCustomizationConfig

    /**
     * Null until the first onResume; each onResume replaces it with a new detector.
     */
    private var shakeDetector: ShakeDetector? = null

    /**
     * Dialogs are added when shown and never removed, so the list also holds ones the user already
     * closed. dismissAllErrorPopups and onDestroy cancel them all.
     */
    private val activeAlertDialogs = ArrayList<AlertDialog>()

    /**
     * Once dismissAllErrorPopups sets this, it stays true for this activity instance and
     * suppresses further remote logger dialogs.
     */
    private var hideErrorPopups = false

    /**
     * True only when the window state controller reports Foreground.
     */
    val isActive: Boolean
        get() = clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Foreground

    /**
     * Sets the suppression flag, then cancels every tracked dialog, including ones already closed.
     */
    private fun dismissAllErrorPopups() {
        hideErrorPopups = true
        activeAlertDialogs.forEach { it.cancel() }
    }

    private fun logScreenProportion() {
        Timber.d(StringLookup.get(13062), DeviceInfoHelper.getProportion())
    }

    /**
     * A dialog appears only if the activity is not finishing, the flavor enables error dialogs and
     * the user has not suppressed them. The title falls back to the platform alert title when the
     * provider has no text. OK only closes the dialog, while the negative button suppresses later
     * dialogs and cancels every tracked one. Any exception while building or showing is logged and
     * not passed to the event stream.
     */
    private fun onRemoteLoggerErrorActivityEvent(event: RemoteLoggerErrorActivityEvent) {
        try {
            if (!isFinishing && flavorChecker.isErrorDialogsEnabled() && !hideErrorPopups) {
                val title = textResourcesProvider.getText(ApplicationTextResourcesKey.ErrorRemoteExceptionHeaderInfo, resources.getText(android.R.string.dialog_alert_title).toString())
                val alertDialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle(title)
                    .setMessage(event.message)
                    .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int -> }
                    .setNegativeButton(StringLookup.get(13063)) { _: DialogInterface?, _: Int -> dismissAllErrorPopups() }
                    .setIcon(android.R.drawable.ic_dialog_alert).create()
                Timber.w(StringLookup.get(13065))
                alertDialog.show()
                activeAlertDialogs.add(alertDialog)
            }
        } catch (ex: Exception) {
            Timber.e(ex, StringLookup.get(13066))
        }
    }

    /**
     * Only code 1 counts as success. finishWithSuccessBroadcast passes 1, while
     * finishWithErrorBroadcast passes Activity.RESULT_CANCELED, which is 0, and so gets the error
     * broadcast.
     */
    private fun sendGlobalResultBroadcast(resultCode: Int) {
        if (resultCode == 1) {
            externalAppCommunicationApi.broadcastLivebankClosedSuccessfully()
        } else {
            externalAppCommunicationApi.broadcastLivebankClosedWithError()
        }
    }

    /**
     * Styles and then hides the support action bar; nothing happens when the activity has none.
     */
    private fun setActionBar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        R.color.menu_actionbar_panels
                    )
                )
            )
            it.hide()
        }
    }

    /**
     * Opens the log files dialog only when the customer configuration allows logs and
     * LogFilesDialog reports no dialog already shown.
     */
    private fun showLogPanel() {
        if (applicationConfigurationProvider.customerAllowDisplayLogs) if (!LogFilesDialog.dialogShown) LogFilesDialog.newInstance().show(supportFragmentManager, null)
    }

    /**
     * A new detector with this activity as listener is created on each resume, so hearShake fires
     * only while the activity is resumed.
     */
    private fun startDeviceShakeDetection(sensorManager: SensorManager) {
        Timber.d(StringLookup.get(13068))
        shakeDetector = ShakeDetector(this)
        shakeDetector!!.start(sensorManager, SensorManager.SENSOR_DELAY_NORMAL)

    }

    private fun startExternalAppCommunicationMonitoring() {
        Timber.d(StringLookup.get(13069))
        externalAppCommunicationApi.startIncomingBroadcastsMonitoring(this)
    }

    /**
     * Does nothing if no detector was ever created.
     */
    private fun stopDeviceShakeDetection() {
        Timber.d(StringLookup.get(13070))
        if (shakeDetector != null) shakeDetector!!.stop()
    }

    private fun stopExternalAppCommunicationMonitoring() {
        Timber.d(StringLookup.get(13071))
        externalAppCommunicationApi.stopIncomingBroadcastsMonitoring()
    }

    /**
     * Both streams are observed on the main thread because the handlers finish the activity or
     * show dialogs, and the subscriptions go into disposables. Any ApplicationErrorEvent finishes
     * this activity.
     */
    private fun subscribeErrorEvents() {
        collect(
            applicationErrorEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { applicationErrorEvent ->
                    Timber.d(StringLookup.get(29277), applicationErrorEvent)
                    finish()
                }
        )

        collect(
            remoteLoggerErrorActivityEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { applicationErrorEvent ->
                    Timber.d(StringLookup.get(29322), applicationErrorEvent)
                    onRemoteLoggerErrorActivityEvent(applicationErrorEvent)
                }
        )
    }

    /**
     * Logs a trace and finishes without sending any broadcast.
     */
    protected fun backToMenu() {
        TraceLog.trace(StringLookup.get(13078))
        finish()
    }


    protected fun changeViewVisibility(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * closeLivebank, closeLivebankWithSummary and the closeLivebank overload taking
     * ClosingReasonInfo all end in finishWithSuccessBroadcast. The reason info appears only in
     * that overload's log line.
     */
    override fun closeLivebank() {
        Timber.d(StringLookup.get(13080));
        finishWithSuccessBroadcast()
    }

    override fun closeLivebankWithSummary(info: ClosingReasonInfo) {
        Timber.w(StringLookup.get(13084))
        finishWithSuccessBroadcast()

    }

    /**
     * Adds the disposable through EventsSubscriber's default, so unsubscribeEvents releases it.
     */
    override fun collect(disposable: Disposable) {
        super<EventsSubscriber>.collect(disposable)
    }

    /**
     * Overridden so that every finish path, including the broadcast helpers, hides the soft
     * keyboard first.
     */
    override fun finish() {
        hideKeyboard()
        super.finish()
    }

    /**
     * Sends the success result broadcast, then the hidden broadcast, then finishes. It is open, so
     * subclasses can change this.
     */
    protected open fun finishWithSuccessBroadcast() {
        Timber.d(StringLookup.get(13086))
        sendGlobalResultBroadcast(1)
        externalAppCommunicationApi.broadcastLivebankHidden()
        finish()
    }

    /**
     * Handled as a plain close with a success broadcast.
     */
    override fun goToBackgroundInitialization() {
        closeLivebank()
    }

    override fun hearShake() {
        Timber.i(StringLookup.get(13108))
        showLogPanel()
    }

    protected fun hideKeyboard() {
        hideSoftKeyboard(0)
    }

    protected fun isOrientationPortrait(): Boolean {
        return DeviceInfoHelper.isOrientationPortrait(this)
    }

    /**
     * Only logs; a failed reconnect does not close this screen.
     */
    override fun notifyReconnectFailed() {
        Timber.w(StringLookup.get(13109))
    }

    /**
     * Publishes the device display metrics from Resources.getSystem() rather than this activity's
     * resources: width and height in pixels plus density after the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.d(StringLookup.get(13111), newConfig)
        interactionEventAggregator.publish(
            ScreenOrientationChangedEvent(
                Resources.getSystem().displayMetrics.widthPixels,
                Resources.getSystem().displayMetrics.heightPixels,
                Resources.getSystem().displayMetrics.density
            )
        )
        logScreenProportion()
    }

    /**
     * Injection happens after super.onCreate, so injected fields cannot be used during AppCompat's
     * onCreate. Subclasses that need them earlier, as LiveBankSummaryActivity does, inject before
     * calling super. Error subscriptions start before the lifecycle component and navigator setter
     * learn about this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionContext
            .uiComponent
            .inject(this)
        setActionBar()
        subscribeErrorEvents()
        lifecycleAppStateComponent.onActivityCreated()
        applicationNavigatorSetter.attach(this)
    }

    /**
     * Cancels tracked dialogs, reports destruction, drops subscriptions and detaches the
     * navigator, all before super.onDestroy.
     */
    override fun onDestroy() {
        for (dialog in activeAlertDialogs) {
            dialog.cancel()
            Timber.w(StringLookup.get(13112))
        }
        lifecycleAppStateComponent.onActivityDestroyed()
        unsubscribeEvents()
        applicationNavigatorSetter.detach(this)
        super.onDestroy()
    }

    /**
     * Stops what onResume started, so broadcasts and shakes are handled only while the activity is
     * resumed.
     */
    override fun onPause() {
        super.onPause()
        stopExternalAppCommunicationMonitoring()
        stopDeviceShakeDetection()
    }

    override fun onResume() {
        super.onResume()
        startExternalAppCommunicationMonitoring()
        startDeviceShakeDetection(sensorManager)
    }

    /**
     * onStart and onStop mark this activity foregrounded and backgrounded for the lifecycle
     * component.
     */
    override fun onStart() {
        super.onStart()
        lifecycleAppStateComponent.onActivityForegrounded()
    }

    override fun onStop() {
        super.onStop()
        lifecycleAppStateComponent.onActivityBackgrounded()
    }

    /**
     * Every user interaction the platform reports is passed to both inactivity monitors as a tap.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        userInactivityMonitor.notifyUserTap()
        globalInactivityMonitor.notifyUserTap()
    }

    /**
     * Every layout set by resource ID loads the customization config. It also applies the app
     * background to whichever root getMainLayout finds, which can be null when the layout has none
     * of its IDs.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        fastCustomizationConfig = styleProvider.getFastCustomizationConfig()
        styleProvider.setApplicationViewBackground(getMainLayout())
        logScreenProportion()
    }

    /**
     * Logs the throwable and current stack, writes the statistics summary and publishes an
     * ApplicationErrorEvent, catching any publish failure so the rest still runs. It then stops
     * the initialization and VCC services and starts intentToStart, or a bare ErrorActivity intent
     * when that is null. A bare intent has no extras, so ErrorActivity shows its fallback text and
     * notifies the exit navigator at once. This method does not finish the current activity
     * itself.
     */
    fun startErrorActivity(e: Throwable?, intentToStart: Intent?) {
        Timber.w(StringLookup.get(13136), intentToStart, e)
        Timber.e(StringLookup.get(13137), Arrays.toString(Thread.currentThread().stackTrace))
        if (e == null) {
            Timber.w(StringLookup.get(13138))
        } else {
            Timber.e(StringLookup.get(13139), e.getThrowableInfo())
        }
        vccStatisticsAggregator.logSummary()

        try {
            Timber.w(StringLookup.get(13140))
            interactionEventAggregator.publish(ApplicationErrorEvent())
        } catch (ex: Exception) {
            Timber.e(StringLookup.get(13141), ex)
        }

        val intent = Intent(this, ErrorActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        stopService(Intent(this, VccInitializationService::class.java))
        stopService(
            Intent(
                this,
                LauncherActivity.AndroidComponentProvider.getVccServiceClass(StringLookup.get(13142))
            )
        )
        startActivity(intentToStart ?: intent)
    }

    /**
     * Logs every service start before delegating.
     */
    override fun startService(service: Intent): ComponentName? {
        Timber.d(StringLookup.get(13144), service);
        return super.startService(service)
    }


    /**
     * Sends the inactivity-termination and hidden broadcasts, but no closed result broadcast, then
     * finishes.
     */
    protected fun finishWithDueUserInactivityBroadcast() {
        Timber.d(StringLookup.get(13085))
        externalAppCommunicationApi.broadcastLivebankTerminatedDueUserInactivity()
        externalAppCommunicationApi.broadcastLivebankHidden()
        finish()
    }

    /**
     * Error counterpart of finishWithSuccessBroadcast: error result broadcast, hidden broadcast,
     * finish.
     */
    protected fun finishWithErrorBroadcast() {
        sendGlobalResultBroadcast(Activity.RESULT_CANCELED)
        externalAppCommunicationApi.broadcastLivebankHidden()
        finish()
    }

    // the last layout found in this order is used
    open fun getMainLayout(): View? {
        // Example: a layout holding both the interaction and summary roots returns the summary
        // root; with none of the five IDs present, the result is null.
        var mainLayout: View? = findViewById(R.id.activity_interaction_main_layout)
        mainLayout = findViewById(R.id.activity_error_main_layout) ?: mainLayout
        mainLayout = findViewById(R.id.activity_vcc_initialization_main_layout) ?: mainLayout
        mainLayout = findViewById(R.id.livebank_summary_main_layout) ?: mainLayout
        mainLayout = findViewById(R.id.livebank_transfer_main_layout) ?: mainLayout
        return mainLayout
    }

    override fun unsubscribeEvents() {
        super<EventsSubscriber>.unsubscribeEvents()
    }

    override fun closeLivebank(summaryInfoModel: ClosingReasonInfo) {
        Timber.d(StringLookup.get(13082) + summaryInfoModel)
        finishWithSuccessBroadcast()
    }

    /**
     * Reads an integer resource; an unknown ID makes Resources throw NotFoundException.
     */
    protected fun getInt(dimenId: Int): Int {
        return resources.getInteger(dimenId)
    }

    /**
     * Both questions resolve at once to Disconnect without asking the user; subclasses can
     * override them to ask.
     */
    override fun askIfDisconnect(): Single<ApplicationNavigator.CloseDecision> {
        return Single.just(ApplicationNavigator.CloseDecision.Disconnect)
    }

    override fun askIfDisconnectOrClose(): Single<ApplicationNavigator.CloseDecision> {
        return Single.just(ApplicationNavigator.CloseDecision.Disconnect)
    }

    /**
     * Opens the main interaction screen with the front camera selected, then finishes this one.
     */
    override fun showInteractionView() {
        val config = InteractionIntentConfig.Builder().setIsFrontCamera(true).build()
        startActivity(LiveBankMainActivity.prepareMainActivityIntent(this, config))
        finish()
    }

    /**
     * Does nothing for a null view. FullScreen fills the parent; Horizontal takes half the screen
     * height without status bar (e.g. 1800 px gives 900); any other type wraps its content. Width
     * always matches the parent.
     */
    protected fun setStaticAdSize(adsView: ImageView?, imageBitmap: Bitmap, imageType: ImageAdType) {
        adsView?.let {
            val height = when (imageType) {
                ImageAdType.FullScreen -> ViewGroup.LayoutParams.MATCH_PARENT
                ImageAdType.Horizontal -> (DeviceInfoHelper.getScreenHeightWithoutStatusBar(this) * 0.5).toInt()
                else -> ViewGroup.LayoutParams.WRAP_CONTENT
            }
            it.layoutParams.height = height
            it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.setImageBitmap(imageBitmap)
            it.visibility = View.VISIBLE
        }
    }
}

/**
 * File-level values, read once when this file's facade class is initialised.
 */
private val CANCEL_ALL_ALERT_DIALOGS_TEXT = StringLookup.get(5367)
private val SCALE_STATIC_AD = 1.219
