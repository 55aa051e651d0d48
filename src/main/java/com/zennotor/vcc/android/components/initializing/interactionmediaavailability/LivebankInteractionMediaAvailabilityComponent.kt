/*
 * Derives agent video readiness for an interaction from raw room, media and presentation event
 * streams. subscribeEvents sends each injected stream, observed on the computation scheduler, into
 * private subjects: video availability per role, host and guest joined flags, and a
 * presentation-finished flag. Two pipelines pair each role's video flag with that role's latest
 * joined flag and store the result in a BehaviorSubject, which getAgentHostVideoReady and
 * getAgentGuestVideoReady read as a Single. A third pipeline combines both video flags with the
 * presentation flag into a PublishSubject stream. Every subscription sits in one
 * CompositeDisposable that clearEvents empties, and no readiness value is produced until
 * subscribeEvents has run.
 */
package com.zennotor.vcc.android.components.initializing.interactionmediaavailability

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Named
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.functions.BiFunction
import com.gartenix.reactivex.functions.Function3
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.reactivex.subjects.BehaviorSubject
import com.gartenix.reactivex.subjects.PublishSubject
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.business.ServicesState
import com.zennotor.vcc.android.business.ServicesType
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent
import com.zennotor.vcc.android.events.presentation.PresentationEvent
import com.zennotor.vcc.android.events.transfer.InteractionTransferRequestedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import strings.StringLookup
import java.util.concurrent.TimeUnit

@Singleton
internal class LivebankInteractionMediaAvailabilityComponent @Inject constructor(
        @param:Named("incoming_media_availability_agent_host_stream") private val incomingMediaAvailabilityAgentHostStream: Observable<MediaAvailabilityEvent>,
        @param:Named("incoming_media_availability_agent_guest_stream") private val incomingMediaAvailabilityAgentGuestStream: Observable<MediaAvailabilityEvent>,
        private val roomActivePartiesCollectionChangedEventStream: Observable<RoomActivePartiesCollectionChangedEvent>,
        private val presentationEventStream: Observable<PresentationEvent>,
        private val interactionTransferRequestedEventStream: Observable<InteractionTransferRequestedEvent>) : InteractionMediaAvailabilityComponent {

    /**
     * Backed by a PublishSubject, which the cast in notifyAllVideoAfterPresentationReady relies
     * on; it keeps no last value, so a subscriber sees only results emitted after it subscribes.
     */
    override val getAllVideoAfterPresentationReadyStream: Observable<Boolean> = PublishSubject.create()

    /**
     * Looked up once per instance and put in front of every log message from this component.
     */
    private val TAG = StringLookup.get(27641)
    /**
     * Holds every subscription made in subscribeEvents; clear() disposes them but, unlike
     * dispose(), leaves the container usable, so subscribeEvents can add to it again.
     */
    private var activityCompositeDisposable = CompositeDisposable()

    /**
     * A var because a transfer swaps it for a fresh subject, dropping the cached host state; a
     * Single already waiting on the old subject gets the new subject's first value.
     */
    @Volatile
    private var outputAgentHostVideoReadySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * Caches the last guest readiness result, so a later getAgentGuestVideoReady call answers from
     * it at once instead of waiting.
     */
    private val outputAgentGuestVideoReadySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Internal relays fed by subscribeEvents; as PublishSubjects they hold no value, so the
     * combining pipelines only see what arrives after they subscribe, and clearEvents leaves the
     * subjects themselves in place.
     */
    private val incomingHostAudioAvailabilitySubject = PublishSubject.create<Boolean>()
    private val incomingHostVideoAvailabilitySubject = PublishSubject.create<Boolean>()
    private val incomingGuestVideoAvailabilitySubject = PublishSubject.create<Boolean>()
    private val incomingPresentationFinishedSubject = PublishSubject.create<Boolean>()
    /**
     * Carries true on Joined and false on Left for the Agent role; withLatestFrom needs at least
     * one value here before any host video result can flow.
     */
    private val incomingAgentHostJoinedSubject = PublishSubject.create<Boolean>()
    private val incomingAgentGuestJoinedSubject = PublishSubject.create<Boolean>()

    private fun notifyAllVideoAfterPresentationReady(allVideoAfterPresentationReady: Boolean) {
        Timber.d("$TAG${StringLookup.get(27642)}$allVideoAfterPresentationReady")
        (getAllVideoAfterPresentationReadyStream as PublishSubject<Boolean>).onNext(allVideoAfterPresentationReady)
    }

    private fun notifyGuestVideoReady(isGuestVideoReady: Boolean) {
        Timber.d("$TAG${StringLookup.get(27644)}$isGuestVideoReady")
        outputAgentGuestVideoReadySubject.onNext(isGuestVideoReady)
    }

    private fun notifyHostVideoReady(isHostVideoReady: Boolean) {
        Timber.d("$TAG${StringLookup.get(27645)}$isHostVideoReady")
        // Reads the @Volatile field on each call, so after a transfer the value goes to the new
        // subject.
        outputAgentHostVideoReadySubject.onNext(isHostVideoReady)
    }

    /**
     * Drops all subscriptions, but the cached values in the BehaviorSubjects remain, so the
     * readiness getters can still answer from them.
     */
    override fun clearEvents() = activityCompositeDisposable.clear()

    /**
     * first(true) yields the cached value at once if one exists, otherwise the next emission, and
     * true if the subject completes empty. With the timeout, no value within 15000 ms yields true
     * instead of an error; for example, guest video reported as false earlier yields false
     * immediately.
     */
    override fun getAgentGuestVideoReady(withTimeout: Boolean): Single<Boolean> = if (withTimeout)
        outputAgentGuestVideoReadySubject.first(true).timeout(15000L, TimeUnit.MILLISECONDS, Single.just(true))
    else
        outputAgentGuestVideoReadySubject.first(true)

    /**
     * Reads the field once when called, so a Single built before a transfer stays on the old
     * subject; the transfer handler forwards the new subject's first value to it.
     */
    override fun getAgentHostVideoReady(withTimeout: Boolean): Single<Boolean> = if (withTimeout)
        outputAgentHostVideoReadySubject.first(true).timeout(15000L, TimeUnit.MILLISECONDS, Single.just(true))
    else
        outputAgentHostVideoReadySubject.first(true)

    override fun subscribeEvents() {
        activityCompositeDisposable.add(incomingMediaAvailabilityAgentHostStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    Timber.d("$TAG${StringLookup.get(3719)}${it.serviceType}${StringLookup.get(3720)}${it.available}")
                    // Only VIDEO availability is forwarded; other service types are logged and
                    // dropped.
                    when (it.serviceType) {
                        ServicesType.VIDEO -> incomingHostVideoAvailabilitySubject.onNext(it.available)
                        else -> {
                        }
                    }
                })

        activityCompositeDisposable.add(incomingMediaAvailabilityAgentGuestStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    Timber.d("$TAG${StringLookup.get(3705)}${it.serviceType}${StringLookup.get(3706)}${it.available}")
                    when (it.serviceType) {
                        ServicesType.VIDEO -> incomingGuestVideoAvailabilitySubject.onNext(it.available)
                        else -> {
                        }
                    }
                })

        activityCompositeDisposable.add(presentationEventStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    Timber.d("$TAG${StringLookup.get(3617)}${it.presentationState}")
                    // Any state other than RUNNING counts as finished, including a state reported
                    // before a presentation starts.
                    incomingPresentationFinishedSubject.onNext(it.presentationState != ServicesState.RUNNING)
                })

        activityCompositeDisposable.add(roomActivePartiesCollectionChangedEventStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    val partyRole = it.dto.changedParty.partyRole
                    val changeType = it.dto.changeType
                    Timber.d("$TAG${StringLookup.get(3607)}${partyRole}${StringLookup.get(3608)}${changeType}")
                    // Agent maps to the host flag and AgentGuest to the guest flag; other roles
                    // and other change types are only logged.
                    when (partyRole) {
                        PartyRole.Agent -> when (changeType) {
                            RoomActivePartiesCollectionChangeType.Joined -> incomingAgentHostJoinedSubject.onNext(true)
                            RoomActivePartiesCollectionChangeType.Left -> incomingAgentHostJoinedSubject.onNext(false)
                            else -> {
                            }
                        }
                        PartyRole.AgentGuest -> when (changeType) {
                            RoomActivePartiesCollectionChangeType.Joined -> incomingAgentGuestJoinedSubject.onNext(true)
                            RoomActivePartiesCollectionChangeType.Left -> incomingAgentGuestJoinedSubject.onNext(false)
                            else -> {
                            }
                        }
                        else -> {
                        }
                    }
                })

        // Fires only on host video events and takes the newest joined flag; a change in the joined
        // flag alone emits nothing. For example, Joined followed by video true gives true, video
        // true before any Joined event is dropped, and Left followed by video true gives false.
        activityCompositeDisposable.add(incomingHostVideoAvailabilitySubject
                .withLatestFrom(incomingAgentHostJoinedSubject,
                        BiFunction<Boolean, Boolean, Boolean> { isVideoAvailable, isAgentJoined ->
                            val combinedHostVideoReady = isVideoAvailable && isAgentJoined
                            Timber.d("$TAG${StringLookup.get(27649)}$combinedHostVideoReady${StringLookup.get(27650)}$isVideoAvailable${StringLookup.get(27651)}$isAgentJoined")
                            combinedHostVideoReady
                        })
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults(onError = {
                    Timber.e(it, "$TAG${StringLookup.get(3605)}")
                    notifyHostVideoReady(false)
                }, onComplete = {
                    Timber.d("$TAG${StringLookup.get(3597)}")
                }, onNext = {
                    Timber.d("$TAG${StringLookup.get(3547)}$it")
                    notifyHostVideoReady(it)
                }))

        // Same pairing as for the host, using the guest video flag and the AgentGuest joined flag.
        activityCompositeDisposable.add(incomingGuestVideoAvailabilitySubject
                .withLatestFrom(incomingAgentGuestJoinedSubject,
                        BiFunction<Boolean, Boolean, Boolean> { isVideoAvailable, isAgentJoined ->
                            val combinedGuestVideoReady = isVideoAvailable && isAgentJoined
                            Timber.d("$TAG${StringLookup.get(27655)}$combinedGuestVideoReady${StringLookup.get(27656)}$isVideoAvailable${StringLookup.get(27657)}$isAgentJoined")
                            combinedGuestVideoReady
                        })
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults(onError = {
                    Timber.e(it, "$TAG${StringLookup.get(23986)}")
                    notifyGuestVideoReady(false)
                }, onComplete = {
                    Timber.d("$TAG${StringLookup.get(24001)}")
                }, onNext = {
                    Timber.d("$TAG${StringLookup.get(23448)}$it")
                    notifyGuestVideoReady(it)
                }))

        // Unlike the per-role pipelines, this ignores the joined flags and stays silent until all
        // three inputs have emitted once; after that, any input change re-evaluates the result.
        // For example, host true, guest true and a non-RUNNING presentation give true, and a later
        // guest false gives false.
        activityCompositeDisposable.add(Observable.combineLatest(
                incomingHostVideoAvailabilitySubject,
                incomingGuestVideoAvailabilitySubject,
                incomingPresentationFinishedSubject,
                Function3<Boolean, Boolean, Boolean, Boolean> { hostVideoAvailable, guestVideoAvailable, presentationFinished ->
                    val allVideosAfterPresentationReady = hostVideoAvailable && guestVideoAvailable && presentationFinished
                    Timber.d("$TAG${StringLookup.get(27662)}$allVideosAfterPresentationReady${StringLookup.get(27663)}$hostVideoAvailable${StringLookup.get(27664)}$guestVideoAvailable${StringLookup.get(27665)}$presentationFinished")
                    allVideosAfterPresentationReady
                })
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults(onError = {
                    Timber.e(it, "$TAG${StringLookup.get(23409)}")
                    notifyAllVideoAfterPresentationReady(false)
                }, onComplete = {
                    Timber.d("$TAG${StringLookup.get(23425)}")
                }, onNext = {
                    Timber.d("$TAG${StringLookup.get(23846)}$it")
                    notifyAllVideoAfterPresentationReady(it)
                }))

        activityCompositeDisposable.add(interactionTransferRequestedEventStream
                .observeOn(Schedulers.computation())
                .subscribeWithDefaults {
                    // A transfer brings a new host, so its readiness starts over
                    val previousSubject = outputAgentHostVideoReadySubject
                    val nextSubject = BehaviorSubject.create<Boolean>()
                    // take(1) forwards only the new subject's first value and then completes the
                    // old subject, so Singles already waiting on it resolve once with the new
                    // host's result, and later values go only to the new subject.
                    nextSubject.take(1).subscribe(previousSubject)
                    outputAgentHostVideoReadySubject = nextSubject
                })
    }
}

/**
 * A compile-time constant, so Kotlin inlines its value wherever it is read.
 */
internal const val DEFAULT_AVAILABILITY_RESULT = false

internal const val DEFAULT_AVAILABILITY_RESULT_TIMEOUT = 0L

// Evaluated in the static initializer of this file's class
private val initialized = StringLookup.register(object {}.javaClass.enclosingClass, 317)
