package com.zennotor.vcc.android

import android.content.Intent

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Single
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.StringUtils
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.activities.LiveBankMainActivity
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.transfer.InteractionIntentConfig
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.components.chat.callbacks.ConsultantMessagesListener
import com.zennotor.vcc.android.components.chat.files.callbacks.SimpleChatFileDownloadListener
import com.zennotor.vcc.android.components.chat.files.events.FileDownloadStartedEvent
import com.zennotor.vcc.android.components.interaction.closing.ClosingReasonInfo
import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator
import com.zennotor.vcc.android.feature.interactionView.navigation.application.ApplicationNavigatorSetter
import com.zennotor.vcc.android.service.VccService
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.IInteractionObject

import zq.StringLookup

/**
 * Basic [VccService] implementation.

 */
class DemoVccService : VccService(), ApplicationNavigator {

    @Inject
    lateinit var clientConfigurationProvider: IClientApplicationConfigurationProvider

    @Inject
    lateinit var chatComponent: ChatComponent

    @Inject
    lateinit var interactionObject: IInteractionObject

    @Inject
    lateinit var applicationNavigatorSetter: ApplicationNavigatorSetter

    private var messageCount: Int = 0

    /**
     * This service always answers Cancel, so no disconnect or close prompt goes ahead from here.
     */
    override fun askIfDisconnect(): Single<ApplicationNavigator.CloseDecision> =
        Single.just<ApplicationNavigator.CloseDecision>(ApplicationNavigator.CloseDecision.Cancel)

    override fun askIfDisconnectOrClose(): Single<ApplicationNavigator.CloseDecision> =
        Single.just<ApplicationNavigator.CloseDecision>(ApplicationNavigator.CloseDecision.Cancel)

    /**
     * Hands the interaction over to the main activity and then stops this service.
     */
    override fun showInteractionView() {
        val config = InteractionIntentConfig.Builder().build()
        val intent = LiveBankMainActivity.prepareMainActivityIntent(this, config)
        startActivity(intent)

        // After stopSelf, onDestroy detaches the chat listeners and removes notification 1338.
        stopSelf()
    }

    override fun closeLivebank() {
        this.stopSelf()
    }

    override fun closeLivebankWithSummary(info: ClosingReasonInfo) {
        val intent = Intent(this, LauncherActivity.AndroidComponentProvider.getSummaryActivityClass())
        // Adding zero flags leaves the intent unchanged.
        intent.addFlags(0)
        startActivity(intent)
    }

    /**
     * The closing reason is ignored; this behaves like closeLivebank.
     */
    override fun closeLivebank(info: ClosingReasonInfo) {
        closeLivebank()
    }

    override fun notifyReconnectFailed() {

    }

    override fun goToBackgroundInitialization() {

    }

    override fun inject() {
        InjectionContext.uiComponent.inject(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Listeners attached here must be detached with the same instances in onDestroy, or chat
        // would keep this destroyed service reachable.
        chatComponent.attachConsultantMessagesListener(consultantMessageListener)
        chatComponent.attachChatFilesListener(fileListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        chatComponent.detachConsultantMessagesListener(consultantMessageListener)
        chatComponent.detachChatFilesListener(fileListener)
        // 1338 is the id used by createAndUpdateNewMessageNotification, so this removes that
        // notification.
        notificationManager.cancel(1338)
    }


    /**
     * Each call raises messageCount by one and reposts the notification under the same id, so one
     * notification shows the running total instead of a new one per message.
     */
    private fun createAndUpdateNewMessageNotification() {
        // Never reset while the service lives; a third message shows a count of 3.
        messageCount++
        val message = StringUtils.format(textResourcesProvider.getText(ApplicationTextResourcesKey.MobileConversationUnreadMessagesInfo),
                messageCount, interactionObject.consultantFullName)
        val notificationCaption = textResourcesProvider.getText(ApplicationTextResourcesKey.TouchToReturnStatusBarCaption)
        val notificationBuilder = getMainNotificationBuilder(StringLookup.get(15338), notificationCaption)
        notificationBuilder.setContentText(message)
        notificationManager.notify(1338, notificationBuilder.build())
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Attached on every start command and detached only when the task is removed.
        applicationNavigatorSetter.attach(this)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        applicationNavigatorSetter.detach(this)
        super.onTaskRemoved(rootIntent)
    }

    private val consultantMessageListener = object : ConsultantMessagesListener {
        override fun onConsultantChatMessageReceived(message: ChatMessage) {
            Timber.d(StringLookup.get(8516) + message.text)
            createAndUpdateNewMessageNotification()
            // Broadcast is limited to receivers holding the configured permission.
            sendBroadcast(Intent(StringLookup.get(8517)), clientConfigurationProvider.broadcastPermission)
        }
    }

    private val fileListener = object : SimpleChatFileDownloadListener() {
        override fun onFileDownloadStarted(event: FileDownloadStartedEvent) {
            super.onFileDownloadStarted(event)
            Timber.d(StringLookup.get(11418))
            // A file download start counts as a new message in the unread total.
            createAndUpdateNewMessageNotification()
            sendBroadcast(Intent(StringLookup.get(11419)), clientConfigurationProvider.broadcastPermission)
        }
    }

    companion object {
        init {
            // Loads the encoded string constants of this class.
            StringLookup.load(DemoVccService::class.java, 456)
        }
    }
}
