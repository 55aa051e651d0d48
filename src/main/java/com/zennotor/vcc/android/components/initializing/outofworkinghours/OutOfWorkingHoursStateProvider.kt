/*
 * Shared contract for per-channel working-hours state. One call fetches the state, and mutable
 * properties expose each channel's availability, unavailable reason, message, working-hours maps
 * keyed by InteractionType and the chat time remaining. The properties are var, so any holder of
 * this interface can change them.
 */
package com.zennotor.vcc.android.components.initializing.outofworkinghours

import com.gartenix.reactivex.Completable
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.UnavailableReason

import java.util.HashMap

interface OutOfWorkingHoursStateProvider {
    fun getOutOfWorkingHoursStates(): Completable

    /**
     * Answers from the stored availability flags rather than making a request.
     */
    fun isChannelAvailable(interactionType: InteractionType): Boolean

    var chatChannelAvailable: Boolean

    var audioChannelAvailable: Boolean

    var videoChannelAvailable: Boolean

    var chatUnavailableReason: UnavailableReason

    var audioUnavailableReason: UnavailableReason

    var videoUnavailableReason: UnavailableReason

    var channelUnavailableMessage: String?

    var chatRemainingWorkingTimeInSeconds: Int?

    var channelWorkingHoursMessages: HashMap<InteractionType, String>

    var channelWorkingHours: HashMap<InteractionType, String>
}
