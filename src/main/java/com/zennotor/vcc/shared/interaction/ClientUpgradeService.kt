/*
 * Reports a user's allow or deny decision on an interaction type change to the interaction
 * operations service, as a deferred RxJava Completable.
 */
package com.zennotor.vcc.shared.interaction

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.zennotor.util.Action0
import com.zennotor.vcc.android.rest.ChangeInteractionTypeReason
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService

@Singleton
class ClientUpgradeService
@Inject constructor(private val interactionOperationsService: IInteractionOperationsService) {

    // Nothing is sent until subscription; each subscription builds a new request and calls the
    // service again with an empty callback, and an exception from that call becomes the
    // Completable's error.
    fun submitDecision(newInteractionType: InteractionType?, changeReason: ChangeInteractionTypeReason?, allow: Boolean): Completable {
        return Completable.fromCallable {
            val decision = InteractionTypeChangePermissionDecisionRequest()
            decision.setAllow(allow)
            decision.setNewInteractionType(newInteractionType)
            decision.setChangeReason(changeReason)
            interactionOperationsService.decideOnInteractionTypeChangePermission(decision, Action0.EMPTY)
        }
    }

}
