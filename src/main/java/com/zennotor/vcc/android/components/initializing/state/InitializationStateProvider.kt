/*
 * Defines the contract for tracking how far initialization has progressed, from UNINITIALIZED to
 * COMPLETED or CANCELLED. Implementations record the current step, answer state questions about it
 * and publish each step change as a stream.
 */
package com.zennotor.vcc.android.components.initializing.state

import com.gartenix.reactivex.Observable

interface InitializationStateProvider {
    /***
     * NOTE: Enum values order is defined - it reflects flow.
     */
    enum class InitializationStep {
        UNINITIALIZED,
        SESSION_INITIALIZATION,
        SESSION_INITIALIZED,
        TECHNICAL_VERIFICATION,
        INTERACTION_INITIALIZATION,
        CUSTOMER_PARTY_INITIALIZED,
        COMPLETED,
        CANCELLED
    }
    val currentState: InitializationStep?

    val isTechnicalVerificationPossible: Boolean

    val isCustomerPartyInitialized: Boolean

    fun changeInitializationState(step: InitializationStep)

    fun hasInitializationStarted(): Boolean

    fun isInitializing(): Boolean

    val isInteractionInitializing: Boolean

    val isCompleted: Boolean

    fun isCancelled(): Boolean

    fun isUninitialized(): Boolean

    fun isWaitingForInteractionInitializedByServer(): Boolean

    /**
     * Observers receive the steps as they change and can react without polling the query members.
     */
    val initializationStepStream: Observable<InitializationStep>
}
