/*
 * Declares the KYC process component: it handles listeners, subscribes to events, reports whether
 * it has started and its final status, and takes each step's outcome as agreements, a typed photo
 * or a data confirmation, plus cancel and replay.
 */
package com.zennotor.vcc.android.feature.kyc.component

import com.gartenix.reactivex.disposables.Disposable
import com.zennotor.vcc.android.feature.kyc.listener.KycListenerHandler
import com.zennotor.vcc.android.feature.kyc.local.KycAgreementItem
import com.zennotor.vcc.android.rest.CustomerProcessStatus
import com.zennotor.vcc.android.rest.PhotoType
import com.zennotor.vcc.shared.events.EventsSubscriber

interface KycComponent : KycListenerHandler, EventsSubscriber {
    val isStarted: Boolean

    val result: CustomerProcessStatus?
    fun completeProcess()
    fun cancelCurrentStep()

    fun completeAgreements(agreements: List<KycAgreementItem>)

    /**
     * The photo comes as a String together with its PhotoType.
     */
    fun completeTakePhoto(photo: String, photoType: PhotoType)

    fun completeConfirmData(confirmed: Boolean)

    fun replayLastStep()
}
