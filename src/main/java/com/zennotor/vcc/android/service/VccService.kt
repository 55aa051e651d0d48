/*
 * Main foreground service for a live interaction. On creation it may post an ongoing "call in
 * progress" notification. In NoWaiting session mode it also watches for the interaction to finish
 * while the app is in the background, and then replaces the ongoing notification with a
 * disconnection notice that opens the summary screen when tapped. Removing the app's task
 * terminates livebank and stops the service. onCreate reads the injected fields only after
 * super.onCreate().
 */
package com.zennotor.vcc.android.service

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.components.inactivity.UserInactivityMonitor
import com.zennotor.vcc.android.components.initializing.flowcontrol.sessionflow.SessionProvider
import com.zennotor.vcc.android.components.interaction.InteractionComponent
import com.zennotor.vcc.android.components.navigation.exitActions.ExitActionsNavigator
import com.zennotor.vcc.android.notifications.NotificationChannelsHelper
import com.zennotor.vcc.android.util.PendingIntentCompat
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState

import strings.StringLookup

// this is the main service:
// 1. It shows the interaction notifications
// 2. It terminates livebank when its task is removed
open class VccService : BaseVccService() {
	@Inject
	lateinit var cleanupManager: ICleanupManager

	@Inject
	lateinit var clientWindowStateController: ClientWindowStateController

	@Inject
	lateinit var exitActionsNavigator: ExitActionsNavigator

	@Inject
	lateinit var interactionClosingEvent: Observable<InteractionObjectState>

	@Inject
	lateinit var interactionComponent: InteractionComponent

	@Inject
	lateinit var sessionProvider: SessionProvider

	@Inject
	lateinit var userInactivityMonitor: UserInactivityMonitor

	/**
	 * Emits once, in onDestroy. Through takeUntil this ends the closing-event subscription, so no
	 * disconnection notice is posted after the service is destroyed.
	 */
	private val serviceDestroyed = PublishSubject.create<Unit>()

	/**
	 * Looked up on first access, then reused by every later notification call.
	 */
	protected val notificationManager: NotificationManager by lazy {
		getSystemService(StringLookup.a(11508)) as NotificationManager
	}

	/**
	 * Builds a notification whose tap opens the main activity.
	 */
	protected fun getMainNotificationBuilder(
			notificationChannelId: String,
			description: String
	): NotificationCompat.Builder {
		return getBaseNotificationBuilder(notificationChannelId, LauncherActivity.getMainActivityClass(), description)
	}

	/**
	 * Shared by the ongoing notification and the disconnection notification. It adds optional
	 * content text and a tap intent for the given activity; a null description leaves the content
	 * text unset.
	 */
	private fun getBaseNotificationBuilder(
			notificationChannelId: String,
			activity: Class<out Activity>,
			description: String? = null
	): NotificationCompat.Builder {
		val notificationBuilder = getNotificationBuilder(notificationChannelId)

		if (description != null) {
			notificationBuilder.setContentText(description)
		}

		// CLEAR_TOP brings an existing instance of the activity to the front and finishes the
		// activities above it, instead of stacking a new copy.
		val notificationIntent = Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		// Both callers use request code 0, but their target classes differ, so the two
		// PendingIntents are distinct and not merged.
		val pendingIntent = PendingIntent.getActivity(
			this,
			0,
			notificationIntent,
			PendingIntentCompat.FLAG_IMMUTABLE
		)
		notificationBuilder.setContentIntent(pendingIntent)
		return notificationBuilder
	}

	/**
	 * Posts the ongoing call notification as the foreground notification with id 1337. Calling
	 * this again with the same id replaces the notification.
	 */
	private fun createOrUpdateForegroundNotification() {
		val callDescription = textResourcesProvider.getText(ApplicationTextResourcesKey.TouchToReturnStatusBarCaption)
		val notificationBuilder = getMainNotificationBuilder(StringLookup.a(22779), callDescription)

		Timber.d(StringLookup.a(22780))
		val statusBarCaption = textResourcesProvider.getText(ApplicationTextResourcesKey.CallInProgressStatusBarCaption)
		notificationBuilder.setContentTitle(statusBarCaption).setOngoing(true).setCategory(StringLookup.a(22781))

		startForeground(1337, notificationBuilder.build())
	}

	private fun showDisconnectionNotification() {
		// Removes every notification this app posted and leaves the foreground state, which drops
		// the ongoing notification, before the one-off disconnection notice is posted.
		notificationManager.cancelAll()
		stopForeground(true)
		Timber.d(StringLookup.a(22785))

		Timber.d(StringLookup.a(22786))

		val informationAboutClosingInteraction = textResourcesProvider
			.getText(ApplicationTextResourcesKey.LocalNotificationConversationDisconnected)

		// Android Oreo requires per-channel notification configuration
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// The channel id and name are the same looked-up string. Creating a channel that
			// already exists again does not change its importance.
			val interactionClosedChannelName = StringLookup.a(22787)
			val importance = NotificationManager.IMPORTANCE_HIGH

			val notificationChannel = NotificationChannel(
				interactionClosedChannelName,
				interactionClosedChannelName,
				importance
			)
			notificationManager.createNotificationChannel(notificationChannel)
		}

		val summaryActivityClass = LauncherActivity.getSummaryActivityClass()
		// Tapping the notice opens the summary activity, and auto-cancel removes the notice once
		// it is tapped.
		val notificationBuilder = getBaseNotificationBuilder(StringLookup.a(22788), summaryActivityClass).apply {
			setContentTitle(informationAboutClosingInteraction)
			setAutoCancel(true)
		}

		val notification = notificationBuilder.build()

		// Posting again with id 122 replaces an earlier disconnection notice instead of adding a
		// second one.
		notificationManager.notify(122, notification)
	}

	override fun inject() {
		InjectionContext.uiComponent.inject(this)
	}

	override fun onBind(intent: Intent): IBinder? {
		Timber.d(StringLookup.a(22800), intent)
		return null
	}

	override fun onCreate() {
		Timber.d(StringLookup.a(22801))

		super.onCreate()

		// Makes sure the channel exists before this service posts any notification.
		NotificationChannelsHelper.createLiveBankNotificationChannel(applicationContext)

		// The service takes foreground status only when the interaction component asks for the
		// notification; otherwise it runs without one.
		if (interactionComponent.shouldShowInteractionNotificationOnExit()) {
			createOrUpdateForegroundNotification()
		}

		// Closing events are watched only in NoWaiting mode. Only a Finished state that arrives
		// while the app is in the background leads to the notice; when the app is in the
		// foreground, nothing is posted.
		if (sessionProvider.sessionMode == SessionProvider.SessionMode.NoWaiting) {
			interactionClosingEvent
				.filter { it == InteractionObjectState.Finished }
				.filter {
					clientWindowStateController.appVisibilityState == LivebankAppVisibilityState.Background
				}
				.takeUntil(serviceDestroyed)
				.subscribeWithDefaults {
					Timber.d(StringLookup.a(35242) + it)
					showDisconnectionNotification()
				}
		}
	}

	override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
		Timber.d(StringLookup.a(22805))

		return START_NOT_STICKY
	}

	override fun onDestroy() {
		// Emitted before super.onDestroy, so the closing subscription ends first.
		serviceDestroyed.onNext(Unit)
		super.onDestroy()
	}

	override fun onTaskRemoved(rootIntent: Intent) {
		Timber.d(StringLookup.a(22807), rootIntent)

		super.onTaskRemoved(rootIntent)
		// When the user swipes the app's task away, livebank is terminated and then this service
		// stops.
		exitActionsNavigator.terminateLivebank()
		stopSelf()
	}

	companion object {
		init {
			StringLookup.a(VccService::class.java, 789)
		}

		private const val SERVICE_ID = 0
		const val INTERACTION_CLOSED_NOTIFICATION_ID = 0

		@JvmField
		val VCC_SERVICES_PREFERENCES : String? = null
		@JvmField
		val VCC_SERVICES_PREFERENCES_TASK_ID : String? = null

		private val INTERACTION_CLOSED_CHANNEL_ID : String? = null
	}
}
