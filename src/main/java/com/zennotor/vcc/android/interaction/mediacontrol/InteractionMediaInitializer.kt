/*
 * Contract for starting interaction media asynchronously, with success reported as a Boolean.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.gartenix.reactivex.Single

interface InteractionMediaInitializer {
    fun initializeInteractionMedia(): Single<Boolean>
}
