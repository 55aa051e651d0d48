/*
 * Base activity for interaction screens that ties injected components to the Android lifecycle.
 * onCreate injects the dependencies, then registers the activity with the dialogs manager, and
 * onDestroy releases that registration again. PermissionsComponent gets this activity as its
 * request handler only between onStart and onStop, and the activity performs the actual permission
 * check, the request and the jump to the settings screen. Reconnect events from three streams
 * arrive on the main thread in hooks that subclasses can override. A disconnect, a failed
 * reconnect, a finished interaction and a critical error each lead to a popup whose callback
 * closes the session.
 */
package com.zennotor.vcc.android.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.components.initializing.error.LivebankErrorEvent
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.components.popup.PopupRenderingComponent
import com.zennotor.vcc.android.dialogs.DialogsManager
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator.CloseDecision
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.business.file.contracts.FileDownloadManager
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider
import com.zennotor.vcc.shared.logging.ILoggingManager

import strings.StringLookup

/**
 * This class is responsible for base actions and events during interaction
 */
public abstract class BaseInteractionVccActivity : VccBaseActivity(), PermissionsComponent.PermissionRequestHandler {

    @Inject
    lateinit var clientAppConfig: IClientApplicationConfigurationProvider

    @Inject
    public lateinit var mediaServicesController: VccMediaServicesController

    @Inject
    public lateinit var channelsReconnectEventsProvider: ChannelsReconnectEventsProvider

    @Inject
    lateinit var dialogsManager: DialogsManager

    @Inject
    lateinit var fileDownloadManager: FileDownloadManager

    @Inject
    lateinit var popupRenderingComponent: PopupRenderingComponent

    @Inject
    lateinit var permissionsComponent: PermissionsComponent

    @Inject
    lateinit var interactionComponent: InteractionComponent

    @Inject
    lateinit var mediaStateProvider: IMediaStateProvider

    @Inject
    lateinit var loggingManager: ILoggingManager

    @Inject
    lateinit var interactionConfig: InteractionConfig

    @Inject
    lateinit var sessionProvider: SessionProvider

    /**
     * showErrorScreen sets this flag and nothing in this class clears it, so each activity
     * instance shows at most one critical error popup.
     */
    protected var isCriticalErrorDisplayed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InjectionContext.uiComponent.inject(this)
        Timber.d(StringLookup.get(22996) + savedInstanceState)

        dialogsManager.onActivityCreated(this)
    }

    override fun onStart() {
        super.onStart()
        // This registration pairs with the removal in onStop, so permission requests reach this
        // activity only while it is started.
        permissionsComponent.setPermissionsRequestHandler(this)
    }

    override fun onStop() {
        super.onStop()
        permissionsComponent.removePermissionsRequestHandler(this)
    }

    override fun onResume() {
        super.onResume()
        dialogsManager.onActivityResumed()
    }

    /**
     * Override hook that picks the text of the disconnect popup. askIfDisconnect looks the text up
     * again on every subscription.
     */
    protected open fun getDisconnectMessageKey(): ApplicationTextResourcesKey =
        ApplicationTextResourcesKey.MobileDisconnectConfirmation


    override fun askIfDisconnect(): Single<CloseDecision> {
        // Single.create runs its body once per subscription, so each subscriber opens its own
        // popup. The Single emits Disconnect or Cancel depending on which button callback runs,
        // and it emits nothing if neither callback runs.
        return Single.create { emitter ->
            val message = textResourcesProvider.getText(getDisconnectMessageKey())

            popupRenderingComponent.showDisconnectInteractionPopup(
                this,
                message,
                { emitter.onSuccess(CloseDecision.Disconnect) },
                { emitter.onSuccess(CloseDecision.Cancel) })
        }
    }

    /**
     * No separate close option is offered here, so this shows the same disconnect popup as
     * askIfDisconnect.
     */
    override fun askIfDisconnectOrClose(): Single<CloseDecision> {
        Timber.d(StringLookup.get(22977))

        return askIfDisconnect()
    }

    /**
     * Clear the reference controller to dialogs manager related with an activity.
     */
    protected fun clearDialogs() {
        dialogsManager.onActivityDestroyed(this)
    }

    protected fun finishActivityWithoutService() {
        Timber.w(StringLookup.get(22979))
        finish()
    }

    /**
     * The default reconnect hooks only log. subscribeEvents calls them on the main thread, so
     * overrides may update the UI.
     */
    public open fun handleReconnectingEvent() {
        Timber.w(StringLookup.get(22994))
    }

    public open fun handleReconnectFinishedEvent() {
        Timber.d(StringLookup.get(22993))
    }

    public open fun handleReconnectFailedEvent() {
        Timber.w(StringLookup.get(22992))
    }

    override fun notifyReconnectFailed() {
        super.notifyReconnectFailed()

        // This value chooses the dialog variant when the dialog is shown. The callback reads the
        // session mode again at click time, so it acts on the mode current at that moment.
        val isCC = sessionProvider.sessionMode is SessionProvider.SessionMode.CC

        popupRenderingComponent.technicalDisconnectDialog(isCC, this) {
            val sessionMode = sessionProvider.sessionMode
            // A CC session that is chat only terminates without a summary. Every other session
            // closes with a summary whose reason is Disconnected_Technical.
            if (sessionMode is SessionProvider.SessionMode.CC && sessionMode.isOnlyChat()) {
                exitActionsNavigator.terminateLivebank()
            } else {
                closeLivebankWithSummary(ClosingReasonInfo(InteractionStatusCode.Disconnected_Technical))
            }
        }
    }

    /**
     * super is not called, so the default back behaviour never runs and the navigator alone
     * decides what a back press does.
     */
    override fun onBackPressed() {
        Timber.d(StringLookup.get(22995))
        exitActionsNavigator.backButtonPressed()
    }

    override fun onDestroy() {
        super.onDestroy()

        Timber.d(StringLookup.get(22997))
        clearDialogs()
    }

    protected open fun onInteractionFinished() {
        Timber.d(StringLookup.get(22998))

        val isCC = sessionProvider.sessionMode is SessionProvider.SessionMode.CC
        if (interactionObject.interactionStatusCode == InteractionStatusCode.Disconnected_Technical) {
            popupRenderingComponent.technicalDisconnectDialog(isCC, this) {
                closeLivebank()
            }
        } else {
            closeLivebankWithSummary(ClosingReasonInfo(interactionObject.interactionStatusCode!!))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Timber.d(StringLookup.get(23001) + permissions + StringLookup.get(23002) + requestCode + StringLookup.get(23003) + grantResults)
        // The result goes to the component, which matches it to its pending request by
        // requestCode.
        permissionsComponent.onRequestPermissionsResult(
            this,
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun checkForPermission(permission: String): Int {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this context.
        return ContextCompat.checkSelfPermission(this, permission)
    }

    override fun requestForPermissions(permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(this, permissions, requestCode)
    }

    override fun showDisabledPermissionDialog(permission: String) {
        // The popup's confirm callback opens the app settings, where the user can turn on a
        // permission that can no longer be asked for through the system dialog.
        popupRenderingComponent.checkForDisabledPermission(this, permission) {
            openAppSettingsScreen()
        }
    }

    protected fun openAppSettingsScreen() {
        // NEW_TASK starts the settings screen in its own task. NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep that screen out of the back stack and the recents list once the user leaves it.
        startActivity(
            Intent()
                .setAction(StringLookup.get(23004))
                .addCategory(StringLookup.get(23005))
                .setData(Uri.parse(StringLookup.get(23006) + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        )
    }

    override fun subscribeEvents() {
        // Each subscription goes to collect, and observeOn moves the hooks onto the main thread
        // whatever thread the streams emit on.
        collect(
            channelsReconnectEventsProvider
                .channelsReconnectingEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { handleReconnectingEvent() })

        collect(
            channelsReconnectEventsProvider
                .channelsReconnectFinishedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { handleReconnectFinishedEvent() })

        collect(
            channelsReconnectEventsProvider
                .channelsReconnectFailedEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWithDefaults { handleReconnectFailedEvent() })
    }

    protected open fun showErrorScreen(event: LivebankErrorEvent) {
        Timber.d(StringLookup.get(23022) + event)
        // The flag is set as soon as the popup is shown, not in its callback, so error events that
        // arrive while the popup is open are logged and otherwise ignored.
        if (!isCriticalErrorDisplayed) {
            popupRenderingComponent.showErrorScreen(this, event) {
                // Closing the popup ends the activity through finishWithErrorBroadcast instead of
                // a plain finish.
                finishWithErrorBroadcast()
            }
            isCriticalErrorDisplayed = true
        }
    }

    public companion object {
        @JvmField
        public val EXTRA_TRANSFER: String? = null

        @JvmField
        public val EXTRA_IS_FRONT_CAMERA: String? = null
        @JvmField
        public val EXTRA_ENABLE_SPEAKER: String? = null
        @JvmField
        public val EXTRA_ENABLE_RECORDING_AUDIO: String? = null
        @JvmField
        public val EXTRA_ENABLE_RECORDING_VIDEO: String? = null
        @JvmField
        public val EXTRA_ASK_FOR_PERMISSIONS: String? = null

        init {
            // Fills in the string constants above when the class is loaded.
            StringLookup.fillStaticStrings(BaseInteractionVccActivity::class.java, 192)
        }
    }
}
