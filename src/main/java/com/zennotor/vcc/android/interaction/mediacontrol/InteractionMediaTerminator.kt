/*
 * Contract for tearing down interaction media, either with an asynchronous result or without one.
 */
package com.zennotor.vcc.android.interaction.mediacontrol

import com.gartenix.reactivex.Single

interface InteractionMediaTerminator {
    fun closeInteractionMedia(): Single<Boolean>
    fun closeChannels()
}
