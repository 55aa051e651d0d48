/*
 * Prepares interaction media as one reactive chain. It sets up crypto keys, sends time
 * synchronization info, creates media services, avatars, callbacks and channels, and then waits
 * for the first interaction-initialized event before starting the media controllers. The first two
 * steps are retried, and any failure ends the chain with an error. On success the Single always
 * emits true.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.business.IMediaStateProvider
import com.zennotor.vcc.android.business.VccMediaServicesController
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.shared.communication.ICallbackEventsProvider
import com.zennotor.vcc.shared.communication.cryptoKey.CryptoKeyProvider
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator
import com.zennotor.vcc.shared.communication.timeSynchronization.TimeSynchronizer
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import com.zennotor.vcc.shared.statistics.IVccStatisticsAggregator
import zq.StringLookup

/**
 * Liczba ponowień ustawienia kluczy kryptograficznych i wysłania informacji synchronizacyjnych
 * w przypadku wystąpienia błędu.
 */
private const val SETUP_CRYPTO_KEYS_RETRY_COUNT: Long = 2

/**
 * As with the constant above, retry(2) allows up to three attempts in total before the error is
 * passed on.
 */
private const val SEND_SYNCHRONIZATION_INFO_RETRY_COUNT: Long = 2

@Singleton
class LivebankInteractionMediaInitializer @Inject constructor(
    private val timeSynchronizer: TimeSynchronizer,
    private val cryptoKeyProvider: CryptoKeyProvider,
    private val interactionCallbackEventsProvider: ICallbackEventsProvider,
    private val mediaChannelsAggregator: MediaChannelsAggregator,
    private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>,
    private val mediaServicesController: VccMediaServicesController,
    private val avatarProvider: AvatarProvider,
    private val mediaStateProvider: IMediaStateProvider,
    private val vccStatisticsAggregator: IVccStatisticsAggregator
): InteractionMediaInitializer {

    /**
     * Runs synchronously inside a flatMap, so an exception thrown by any of these calls becomes an
     * error of the outer Single.
     */
    private fun initializeMedia(): Single<Boolean> {
        Timber.d(StringLookup.get(29291))
        mediaServicesController.createStreamersAndPlayers()

        Timber.i(StringLookup.get(29292))
        avatarProvider.initialize()

        Timber.i(StringLookup.get(29293))
        interactionCallbackEventsProvider.initializeCallback()
        mediaChannelsAggregator.initialize()
        mediaServicesController.initAudioVideoChannels()

        return Single.just(true)
    }

    /**
     * Only the final map calls this, so the controllers start only after the
     * interaction-initialized event.
     */
    private fun startMediaControllers() {
        Timber.i(StringLookup.get(29295))
        mediaStateProvider.init()
        mediaServicesController.init()
    }

    // Completes with true once the first interaction-initialized event arrives
    private fun waitForInteractionInitialized(): Single<Boolean> {
        // Only the first event is used. If the stream completes without emitting anything, the
        // Single fails instead.
        return interactionInitializedEventStream
            .firstOrError()
            .map { true }
    }

    /**
     * Statistics init runs at once when this method is called. Synchronization and everything
     * after it run only when the returned Single is subscribed.
     */
    override fun initializeInteractionMedia(): Single<Boolean> {
        Timber.d(StringLookup.get(29297))
        vccStatisticsAggregator.init()

        return cryptoKeyProvider.setupCryptoKeys()
            .retry(SETUP_CRYPTO_KEYS_RETRY_COUNT)
            .flatMap {
                // The retry wraps only this Single, so a failed synchronization is repeated
                // without setting up the crypto keys again.
                timeSynchronizer.computeRoundtripDelayAndSendSynchronizationInfo().retry(SEND_SYNCHRONIZATION_INFO_RETRY_COUNT)
            }
            .subscribeOn(Schedulers.io())
            .flatMap {
                initializeMedia()
            }
            .flatMap {
                waitForInteractionInitialized()
            }
            .map {
                // This is a side effect only; the true from the wait step is passed through
                // unchanged.
                startMediaControllers()
                it
            }
    }
}
