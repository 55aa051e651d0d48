/*
 * Stands in as a banner ad provider that never supplies an ad: each query logs through Timber and
 * returns null, zero or false, and registration and initialization have no further effect.
 */
package com.zennotor.vcc.shared.interaction

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.util.Action0
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IClientOperationService
import com.zennotor.vcc.shared.events.IInteractionEventAggregator
import strings.StringLookup

@Singleton
class BlankBannerAdProvider
@Inject constructor(private val interactionEventAggregator: IInteractionEventAggregator, clientOperationService: IClientOperationService, clientApplicationConfigurationProvider: IClientApplicationConfigurationProvider, sessionObject: ISessionObject) : IBannerAdProvider {
    // Always null, so callers must handle a missing banner.
    override fun getBannerAd(): BannerAdData? {
        Timber.w(StringLookup.lookup(114))
        return null
    }

    // Zero for every image, as in the seconds variant below.
    override fun getTimeForSingleImageInMilliseconds(): Int {
        Timber.w(StringLookup.lookup(115))
        return 0
    }

    override fun getTimeForSingleImageInSeconds(): Int {
        Timber.w(StringLookup.lookup(116))
        return 0
    }

    // Logs at error level, unlike the warnings of the other members.
    override fun initialize() {
        Timber.e(StringLookup.lookup(117))
    }

    // False for every type, null included.
    override fun isBannerAdAvailable(interactionType: InteractionType?): Boolean {
        Timber.w(StringLookup.lookup(118))
        return false
    }

    // The action is dropped and never called.
    override fun registerForBannerAdChange(action: Action0?) {
        Timber.w(StringLookup.lookup(119))
    }
}
