/*
 * Holds the last known availability of the chat, audio and video channels, with their reasons,
 * messages, working-hours maps and remaining chat time. getOutOfWorkingHoursStates asks the
 * configuration service and copies the response into these fields before completing. Until that
 * happens, readers see the defaults: every channel available, reasons None, empty maps. Because
 * the class is a singleton, every component injected with it shares the same state.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.UnavailableReason
import com.zennotor.vcc.shared.communication.service.IConfigurationService

import java.util.HashMap

import strings.StringLookup

@Singleton
class LivebankOutOfWorkingHoursStateProvider @Inject constructor(private val configurationService: IConfigurationService) : OutOfWorkingHoursStateProvider {

    /**
     * Defaults to available until a response says otherwise.
     */
    override var chatChannelAvailable = true
    override var audioChannelAvailable = true
    override var videoChannelAvailable = true
    override var channelUnavailableMessage: String? = null
    override var channelWorkingHoursMessages: HashMap<InteractionType, String> = hashMapOf()
    override var channelWorkingHours: HashMap<InteractionType, String> = hashMapOf()
    /**
     * Starts at 0, not null, before any response arrives.
     */
    override var chatRemainingWorkingTimeInSeconds: Int? = 0

    override var chatUnavailableReason = UnavailableReason.None
    override var audioUnavailableReason = UnavailableReason.None
    override var videoUnavailableReason = UnavailableReason.None

    /**
     * The request runs only when the Completable is subscribed, and again on each subscription.
     */
    override fun getOutOfWorkingHoursStates(): Completable {
        return Completable.create { emitter ->
            configurationService.getOutOfWorkingHoursState(
                { response ->
                    chatUnavailableReason = response.chatUnavailableReason
                    videoUnavailableReason = response.videoUnavailableReason
                    audioUnavailableReason = response.audioUnavailableReason

                    // A missing flag counts as available. For example, a null
                    // isVideoChannelAvailable sets videoChannelAvailable to true.
                    chatChannelAvailable = response.isChatChannelAvailable ?: true
                    audioChannelAvailable = response.isAudioChannelAvailable ?: true
                    videoChannelAvailable = response.isVideoChannelAvailable ?: true
                    channelUnavailableMessage = response.getChannelUnavailableMessage()
                    // Missing maps keep the previously stored map instead of clearing it. The
                    // message and remaining time are copied as they come, so a null there replaces
                    // the old value.
                    channelWorkingHoursMessages = response.channelWorkingHoursMessages
                        ?: channelWorkingHoursMessages
                    channelWorkingHours = response.channelWorkingHours ?: channelWorkingHours
                    chatRemainingWorkingTimeInSeconds = response.chatRemainingWorkingTimeInSeconds

                    Timber.d(StringLookup.lookup(37361) + response)
                    // Completion comes only after every field is assigned, so code running on
                    // completion reads the new values.
                    emitter.onComplete()
                }
            ) { error -> emitter.onError(error) }
        }
    }

    /**
     * Uses only the availability flags; reasons and messages are not consulted.
     */
    override fun isChannelAvailable(interactionType: InteractionType): Boolean {
        return when (interactionType) {
            InteractionType.Chat -> chatChannelAvailable
            InteractionType.Audio -> audioChannelAvailable
            InteractionType.Video -> videoChannelAvailable
        }
    }

}
