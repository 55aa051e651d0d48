/*
 * Keeps an in-memory list of the parties active in the conference room and tells registered
 * listeners when it changes. After initialize, an interaction-initialized event reloads the whole
 * list from the participant service and marks the component initialized. Room events either add a
 * party, after fetching its details, or remove one by public id. Only agent-guest changes reach
 * room listeners, and only agent changes reach host listeners. clear or clearDisposables stop the
 * subscriptions and empty the list, after which initialize can subscribe again.
 */
package com.zennotor.vcc.android.components.conference

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.events.interaction.initialization.InteractionInitializedEvent
import com.zennotor.vcc.android.events.webrtc.RoomActivePartiesCollectionChangedEvent
import com.zennotor.vcc.android.rest.GetParticipantRequest
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.Participant
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangeType
import com.zennotor.vcc.android.rest.RoomActivePartiesCollectionChangedDto
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService

import strings.StringLookup
import java.util.concurrent.CopyOnWriteArrayList

@Singleton
internal class LivebankConferenceComponent @Inject constructor(private val interactionInitializedEventStream: Observable<InteractionInitializedEvent>, private val roomActivePartiesEventStream: Observable<RoomActivePartiesCollectionChangedEvent>, private val appSettings: IClientApplicationConfigurationProvider, private val participantInfoService: IParticipantsInfoService) :
    ConferenceComponent {
    /**
     * Set on the main thread after a full reload and reset by clear. It is volatile so that reads
     * from other threads see the latest write.
     */
    @Volatile
    override var isInitialized: Boolean = false
        private set
    private val activeParties: MutableList<PartyData>
    private val roomListeners: MutableList<RoomActivePartiesChangedListener>
    private val roomHostListeners: MutableList<RoomActivePartiesHostChangedListener>
    private val initializeListeners: MutableList<RoomActivePartiesInitializeListener>
    private val disposables: CompositeDisposable

    init {
        // Copy-on-write, so lookups that iterate the list do not fail while io-thread handlers and
        // service callbacks add or remove parties.
        activeParties = CopyOnWriteArrayList()
        roomListeners = ArrayList()
        roomHostListeners = ArrayList()
        initializeListeners = ArrayList()
        disposables = CompositeDisposable()
    }

    /**
     * Fetches the joined party's details asynchronously and appends the party only when they
     * arrive. If the lookup fails, the error is logged and the list stays unchanged. No check is
     * made for an existing entry with the same id, so a repeated Joined event for one party yields
     * two entries.
     */
    private fun addRoomParty(dto: RoomActivePartiesCollectionChangedDto) {
        val getParticipantRequest: GetParticipantRequest = GetParticipantRequest()
        getParticipantRequest.setPublicPartyId(dto.getChangedParty().getPartyPublicId())
        participantInfoService.getParticipant(getParticipantRequest, { info ->
            val participant = info.getParticipant()
            val party: PartyData = PartyData(
                participant.getPartyPublicId(),
                participant.getDisplayName(),
                participant.getRole()
            )
            activeParties.add(party)
            // Example: a joining party with role Agent is stored but triggers no room-listener
            // call, and the host loop below reports JOINED for it instead.
            for (listener in roomListeners) {
                when (party.role) {
                    PartyRole.AgentGuest -> listener.roomActiveAgentGuestChanged(
                        RoomActivePartiesChangedListener.ChangeType.JOINED, party
                    )
                    else -> {}
                }
            }
            for (listener in roomHostListeners) {
                when (party.role) {
                    PartyRole.Agent -> listener.roomActiveAgentHostChanged(RoomActivePartiesChangedListener.ChangeType.JOINED)
                    else -> {}
                }
            }
        }, { error -> Timber.w(error) })
    }

    /**
     * Each read builds a new Single around the callback-based service call. The request is sent
     * only when the Single is subscribed, and the response is copied into a List.
     */
    private val participants: Single<List<Participant>>
        get() = Single.create { emitter ->
            participantInfoService.getAllParticipants({ response -> emitter.onSuccess(response.getAllParticipants().toList()) },
                { error -> emitter.onError(error) })
        }

    private fun handleChangeRoomActiveParties(dto: RoomActivePartiesCollectionChangedDto) {
        Timber.d(StringLookup.get(34665) + dto)
        val changeType: RoomActivePartiesCollectionChangeType? =
            dto.getChangeType()
        // A null or unlisted change type is ignored and leaves the list untouched.
        if (changeType != null) {
            when (changeType) {
                RoomActivePartiesCollectionChangeType.Joined -> addRoomParty(dto)
                RoomActivePartiesCollectionChangeType.Left -> removeRoomParty(dto)
                else -> {}
            }
        }
    }

    private fun handleNewInteraction(interactionInitializedDTO: InteractionInitializedDTO) {
        Timber.d(StringLookup.get(34666) + interactionInitializedDTO)
        // When a hold has finished, no reload happens and the current list is kept as it is.
        if (interactionInitializedDTO.getHoldFinished()) {
            return
        }
        // The participant result is moved to the main thread before the list is replaced and
        // listeners are notified.
        val disposable: Disposable =
            participants.observeOn(AndroidSchedulers.mainThread()).subscribe({ list ->
                activeParties.clear()
                for (p in list) {
                    Timber.d(StringLookup.get(34670) + p)
                    activeParties.add(PartyData(p.getPartyPublicId(), p.getDisplayName(), p.getRole()))
                }
                // Set only after the list is filled, so initialize listeners see a complete
                // roster. A failed fetch leaves the flag at its previous value.
                isInitialized = true
                for (listener in initializeListeners) {
                    listener.roomActivePartiesInitialized()
                }
            }, { error -> Timber.w(error) })

        // Held in disposables so that clear can cancel a fetch that is still in flight.
        disposables.add(disposable)
    }

    private fun removeRoomParty(dto: RoomActivePartiesCollectionChangedDto) {
        val partyPublicId = dto.getChangedParty().getPartyPublicId()
        // Only the first entry with this id is found and removed.
        val party: PartyData? = activeParties.firstOrNull { pd -> pd.partyPublicId == partyPublicId }
        if (party != null) {
            activeParties.remove(party)
            for (listener in roomListeners) {
                when (party.role) {
                    PartyRole.AgentGuest -> listener.roomActiveAgentGuestChanged(
                        RoomActivePartiesChangedListener.ChangeType.LEFT, party
                    )
                    else -> {}
                }
            }
            for (listener in roomHostListeners) {
                when (party.role) {
                    PartyRole.Agent -> listener.roomActiveAgentHostChanged(RoomActivePartiesChangedListener.ChangeType.LEFT)
                    else -> {}
                }
            }
        } else {
            // An unknown id is only logged, and no listener is told.
            Timber.w(StringLookup.get(34672) + partyPublicId + StringLookup.get(34673))
        }
    }

    override fun attachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener) {
        roomListeners.add(listener)
    }

    override fun attachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener) {
        roomHostListeners.add(listener)
    }

    override fun attachRoomActivePartiesInitializeListener(
        listener: RoomActivePartiesInitializeListener
    ) {
        initializeListeners.add(listener)
    }

    /**
     * Disposes every subscription, including the two event streams from initialize, then empties
     * the list and resets the flag. Registered listeners stay attached. The composite stays
     * usable, so initialize can add new subscriptions afterwards.
     */
    override fun clear() {
        Timber.d(StringLookup.get(34677))
        disposables.clear()
        activeParties.clear()
        isInitialized = false
    }

    /**
     * Has the same effect as clear.
     */
    override fun clearDisposables() {
        Timber.d(StringLookup.get(34678))
        disposables.clear()
        activeParties.clear()
        isInitialized = false
    }

    override fun detachRoomActivePartiesChangeListener(listener: RoomActivePartiesChangedListener) {
        roomListeners.remove(listener)
    }

    override fun detachRoomActivePartiesHostChangeListener(listener: RoomActivePartiesHostChangedListener) {
        roomHostListeners.remove(listener)
    }

    override fun detachRoomActivePartiesInitializeListener(
        listener: RoomActivePartiesInitializeListener
    ) {
        initializeListeners.remove(listener)
    }

    /**
     * A null id matches only a party whose own id is null. The first match wins.
     */
    override fun getPartyData(partyPublicId: String?): PartyData? {
        return activeParties.firstOrNull { pd -> pd.partyPublicId == partyPublicId }
    }

    /**
     * Both streams are observed on the io scheduler, so the handlers run off the main thread.
     * Calling this again without clear adds a second subscription to each stream, and every event
     * is then handled twice.
     */
    override fun initialize() {
        disposables.add(
            interactionInitializedEventStream.observeOn(Schedulers.io())
                .subscribeWithDefaults { event -> handleNewInteraction(event.interactionInitializedDTO) }
        )

        disposables.add(
            roomActivePartiesEventStream.observeOn(Schedulers.io())
                .subscribeWithDefaults { event -> handleChangeRoomActiveParties(event.dto) }
        )
    }

    /**
     * Computed from the current list on every read rather than cached.
     */
    override val isAgentGuestPresent: Boolean
        get() = activeParties.any { pd: PartyData -> pd.role == PartyRole.AgentGuest }

    override fun getPartyData(partyRole: PartyRole): PartyData? {
        // Returns the first party holding this role, or null. Later parties with the same role are
        // never returned.
        return activeParties.firstOrNull { pd: PartyData -> pd.role === partyRole }
    }
}
