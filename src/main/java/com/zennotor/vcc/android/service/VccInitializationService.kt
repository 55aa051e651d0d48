/*
 * Foreground service that shows an ongoing "initialization in progress" notification while an
 * interaction starts up, and stops itself once one is initialized. onCreate posts the notification
 * through startForeground and then subscribes on the main thread to the injected
 * InteractionInitializedEvent stream. The first event disposes the subscription and calls
 * stopSelf, and onDestroy disposes it again. Start commands carry no work, and the service is not
 * restarted if it is killed.
 */
package com.zennotor.vcc.android.service

import android.app.PendingIntent
import android.content.Intent
import android.os.IBinder

import com.gartenix.javax.inject.Inject
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.notifications.NotificationChannelsHelper
import com.zennotor.vcc.android.util.PendingIntentCompat
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import strings.StringLookup

open class VccInitializationService : BaseVccService() {
	/**
	 * Holds the one subscription to the initialization stream. It is set in onCreate and disposed
	 * both on the first event and in onDestroy; with RxJava, disposing a second time does nothing.
	 */
	private var disposable : Disposable? = null

	@JvmField
	@Inject
	var interactionInitializedEventStream: Observable<InteractionInitializedEvent>? = null

	/**
	 * Builds the intent the notification opens; it is open so subclasses can target another
	 * activity.
	 */
	protected open fun getBackToApplicationIntent(): Intent {
		return Intent(this, LauncherActivity.getInitializingActivityClass())
	}

	override fun onBind(intent : Intent): IBinder? {
		return null
	}

	override fun inject() {
		InjectionContext.uiComponent.inject(this)
	}

	override fun onCreate() {
		super.onCreate()
		Timber.i(StringLookup.a(23190))

		createOrUpdateNotification()

		// The subscription is made after startForeground, so the notification is already showing.
		// Events arrive on the main thread, which is where stopSelf is then called.
		disposable = interactionInitializedEventStream!!
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				onInteractionInitializedEvent(it)
			}
	}

	private fun createOrUpdateNotification() {
		val notificationBuilder = getNotificationBuilder(StringLookup.a(23184)).apply {
			setOngoing(true)
		}

		val statusBarCaption = textResourcesProvider.getText(ApplicationTextResourcesKey.InitInProgressStatusBarCaption)
		val touchToReturnCaption = textResourcesProvider.getText(ApplicationTextResourcesKey.TouchToReturnStatusBarCaption)

		notificationBuilder.setContentTitle(statusBarCaption)
		notificationBuilder.setContentText(touchToReturnCaption)

		// Runs on every create, before the notification is posted.
		NotificationChannelsHelper.createLiveBankNotificationChannel(applicationContext)

		// Uses request code 0 with the immutable flag; tapping the notification goes to the intent
		// from getBackToApplicationIntent.
		val pendingIntent = PendingIntent.getActivity(
			this,
			0,
			getBackToApplicationIntent(),
			PendingIntentCompat.FLAG_IMMUTABLE
		)
		notificationBuilder.setContentIntent(pendingIntent)

		// This id differs from the 1337 used by VccService, so the two foreground notifications do
		// not replace each other.
		val notificationId = 1338
		startForeground(notificationId, notificationBuilder.build())
	}

	private fun onInteractionInitializedEvent(interactionInitializedEvent: InteractionInitializedEvent) {
		// Disposing first stops any further events from reaching a service that is stopping.
		// stopSelf then leads to onDestroy.
		disposable!!.dispose()
		Timber.d(StringLookup.a(23188) + interactionInitializedEvent)

		stopSelf()
	}

	override fun onStartCommand(intent : Intent, flags : Int, startId : Int): Int {
		// there is nothing special to handle here - all job done in onCreate method
		return START_NOT_STICKY
	}

	override fun onDestroy() {
		Timber.d(StringLookup.a(23191))

		super.onDestroy()
		disposable!!.dispose()
	}

	companion object {
		init {
			StringLookup.a(VccInitializationService::class.java, 1167)
		}

		const val SERVICE_ID = 0
	}
}
