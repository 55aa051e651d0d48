/*
 * A singleton that tears down injected components in a fixed order. cleanup() shuts down the NIO
 * client, disposes media services, closes the callback events provider and the interaction event
 * aggregator, then stops statistics. cleanupInteraction() repeats only the dispose and the two
 * closes, so the NIO client and statistics are left running.
 */
package com.zennotor.vcc.android

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.nio.NioClientProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator

import zq.StringLookup

/**
 * Clean up process actual for activity and service.
 */
@Singleton
class CleanupManager @Inject
constructor(private val nioClientProvider: NioClientProvider, private val interactionEventAggregator: IInteractionEventAggregator,
            private val vccStatisticsAggregator: IVccStatisticsAggregator, private val mediaServicesController: VccMediaServicesController,
            private val interactionCallbackEventsProvider: ICallbackEventsProvider) : ICleanupManager {

	// No step is guarded, so an exception from one call skips every later step in that sequence.
	override fun cleanup() {
		Timber.i(StringLookup.get(31632))
		Timber.d(StringLookup.get(31633))
		nioClientProvider.shutDown()
		Timber.d(StringLookup.get(31634))
		mediaServicesController.dispose()
		Timber.d(StringLookup.get(31635))
		interactionCallbackEventsProvider.close()
		Timber.d(StringLookup.get(31636))
		interactionEventAggregator.close()
		Timber.d(StringLookup.get(31637))
		vccStatisticsAggregator.stop()
		Timber.i(StringLookup.get(31638))
	}

	// Runs the same three calls, in the same order, as the middle of cleanup().
	override fun cleanupInteraction() {
		Timber.d(StringLookup.get(31639))
		mediaServicesController.dispose()
		Timber.d(StringLookup.get(31640))
		interactionCallbackEventsProvider.close()
		Timber.d(StringLookup.get(31641))
		interactionEventAggregator.close()
	}
}
