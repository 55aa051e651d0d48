/*
 * Handles an uncaught throwable on any thread by logging the thread id, cause, message and stack
 * trace, then publishing an ApplicationErrorEvent. It then broadcasts that interaction stopped,
 * logs the statistics summary and runs cleanup. Next it stops two services and launches an error
 * activity in a fresh task. It ends by killing its own process. Only the publish step is guarded,
 * so an exception from any later step escapes this method.
 */
package com.zennotor.vcc.android.errorHandling

import android.content.Context
import android.content.Intent
import android.util.Log

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.ICleanupManager
import com.zennotor.vcc.android.activities.LauncherActivity
import com.zennotor.vcc.android.communication.ExternalAppCommunicationApi
import com.zennotor.vcc.android.events.ApplicationErrorEvent
import com.zennotor.vcc.android.service.VccInitializationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import strings.StringLookup

class LivebankUncaughtExceptionHandler @Inject
constructor(val context: Context,
			private val iCleanupManager: ICleanupManager,
			private val vccStatisticsAggregator: IVccStatisticsAggregator,
			private val interactionEventAggregator: IInteractionEventAggregator,
			private val externalAppCommunicationApi: ExternalAppCommunicationApi)
	: Thread.UncaughtExceptionHandler
{
	override fun uncaughtException(t: Thread, e: Throwable)
	{
		Timber.e(StringLookup.get(27483), t.id, e)
		Timber.e(StringLookup.get(27484), t.id)
		Timber.e(StringLookup.get(27485), e.cause)
		Timber.e(StringLookup.get(27486), e.message)
		Timber.e(StringLookup.get(27487), Log.getStackTraceString(e))

		// A failing subscriber is only logged here, so the shutdown steps below still run.
		try
		{
			Timber.w(StringLookup.get(27488))
			interactionEventAggregator.publish(ApplicationErrorEvent())
		}
		catch(ex: Exception)
		{
			Timber.e(StringLookup.get(27489), ex)
		}

		externalAppCommunicationApi.broadcastInteractionStopped()
		vccStatisticsAggregator.logSummary()
		iCleanupManager.cleanup()

		val activityClass = LauncherActivity.AndroidComponentProvider.getUncaughtExceptionActivity()
		val intent = Intent(context, activityClass)
		// NEW_TASK is needed when starting from a non-activity context, and CLEAR_TASK drops the
		// existing task's activities.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or
				Intent.FLAG_ACTIVITY_NEW_TASK or
				Intent.FLAG_ACTIVITY_CLEAR_TOP)

		context.stopService(Intent(context, VccInitializationService::class.java))
		context.stopService(Intent(context, LauncherActivity.AndroidComponentProvider.getVccServiceClass(StringLookup.get(27490))))

		context.startActivity(intent)
		// The start request is sent first, because nothing in this process runs after this call.
		android.os.Process.killProcess(android.os.Process.myPid())
	}
}
