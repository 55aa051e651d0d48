/*
 * Lets callers ask initialization questions before a real InitializationUserInteractor is
 * registered: each call waits on a BehaviorSubject until it holds an interactor other than the
 * empty one, then delegates to it. Because the subject replays its latest value, calls made while
 * a real interactor is set go straight to it, and calls made after removal wait for the next
 * registration.
 */
package com.zennotor.vcc.android.components.navigation

import com.gartenix.reactivex.Single
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.zennotor.vcc.android.components.initializing.technicalverification.TechnicalVerificationResults
import com.zennotor.vcc.android.components.initializing.viewcontrol.models.ChangeInteractionTypeDecision

import kotlin.UninitializedPropertyAccessException

import strings.StringLookup

internal class LivebankInitializationUserInteractorWrapper : InitializationUserInteractor {

    /**
     * One instance built up front and thrown by all three methods of the empty interactor.
     */
    private val dummyInteractorException = UninitializedPropertyAccessException(StringLookup.lookup(9820))

    /**
     * Stands in for a missing [InitializationUserInteractor]; every call throws [dummyInteractorException].
     * We wait for a real implementation instead of using this one.
     */
    private val emptyInitializingInteractor: InitializationUserInteractor = object : InitializationUserInteractor {
        override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
            throw dummyInteractorException
        }
        override fun shouldInitializationContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Single<Boolean> {
            throw dummyInteractorException
        }
        override fun shouldConnectToExistingInteraction(): Single<Boolean> {
            throw dummyInteractorException
        }
    }

    /**
     * this standard [BehaviorSubject] holds the last given implementation
     * of [InitializationUserInteractor]
     *
     * It has no value until an implementation is set.
     */
    private var initializationSubject: BehaviorSubject<InitializationUserInteractor> = BehaviorSubject.create()

    /**
     * Built anew on each access and lazy, so the wait only starts when the returned Single is
     * subscribed; the empty default of first would only be emitted if the subject completed, which
     * this class never does.
     */
    private val waitForNonNullInitializationInteractor: Single<InitializationUserInteractor>
        get() = initializationSubject.filter { it != emptyInitializingInteractor }.first(emptyInitializingInteractor)

    fun removeInitializationUserInteractor(value: InitializationUserInteractor) {
        // Compared against the current value, so set(A), set(B), remove(A) leaves B in place.
        if (initializationSubject.value == value) {
            initializationSubject.onNext(emptyInitializingInteractor)
        }
    }

    fun setInitializationUserInteractor(value: InitializationUserInteractor) {
        initializationSubject.onNext(value)
    }

    override fun shouldChangeConnectionType(): Single<ChangeInteractionTypeDecision> {
        return waitForNonNullInitializationInteractor
            .flatMap { it.shouldChangeConnectionType() }
    }

    override fun shouldInitializationContinueAfterTechnicalVerification(results: TechnicalVerificationResults): Single<Boolean> {
        return waitForNonNullInitializationInteractor
            .flatMap { it.shouldInitializationContinueAfterTechnicalVerification(results) }
    }

    override fun shouldConnectToExistingInteraction(): Single<Boolean> {
        return waitForNonNullInitializationInteractor
            .flatMap { it.shouldConnectToExistingInteraction() }
    }
}
