/*
 * Asks the user to decide points in the initialization flow, such as whether to go on after
 * technical verification; each answer arrives asynchronously as a Single, so the flow can wait.
 */
package com.zennotor.vcc.android.components.navigation

import com.gartenix.reactivex.Single
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision

interface InitializationUserInteractor {
    fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision>
    fun shouldInitializationContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Single<Boolean>
    fun shouldConnectToExistingInteraction(): Single<Boolean>
}
