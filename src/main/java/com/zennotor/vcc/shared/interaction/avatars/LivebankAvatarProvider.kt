/*
 * Keeps the current consultant host, consultant guest and customer avatars, plus a cache of
 * historical consultant avatars keyed by public id, and tells attached listeners when one changes.
 * After initialize(), four event streams observed on the main thread and two conference party
 * callbacks decide which downloads run. Each download goes through in2 so it runs on the io
 * scheduler and reports back on the main thread. The result is mapped to AvatarData and stored,
 * the listeners are notified, and the subscription is added to compositeDisposable. The three
 * host-avatar paths share consultantHostDisposable, so starting a new host download cancels one
 * still pending.
 */
package com.zennotor.vcc.shared.interaction.avatars

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.Single
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.disposables.Disposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.StringUtils
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.components.conference.ConferenceComponent
import com.zennotor.vcc.android.components.conference.RoomActivePartiesChangedListener
import com.zennotor.vcc.android.components.conference.RoomActivePartiesInitializeListener
import com.zennotor.vcc.android.components.conference.model.PartyData
import com.zennotor.vcc.android.events.ParticipantInfoUpdatedEvent
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent
import com.zennotor.vcc.android.events.interaction.type.ChangeInteractionTypeEvent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.DownloadAvatarRequest
import com.zennotor.vcc.android.rest.DownloadAvatarResponse
import com.zennotor.vcc.android.rest.DownloadConsultantAvatarRequest
import com.zennotor.vcc.android.rest.DownloadPublicAvatarRequest
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.shared.helpers.DefaultAvatarDirectoryNameHelper
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.InteractionObjectState
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent
import java.util.Collections
import strings.StringLookup

/**
 * A singleton serving as avatar source and as conference party listener; initialize() must run
 * before any event drives a reload, and dispose() undoes it so it can run again.
 */
@Singleton
class LivebankAvatarProvider @Inject constructor(
    private val notifyRoutingResultEventStream: Observable<NotifyRoutingResultEvent>,
    private val interactionStateChangedEventStream: Observable<InteractionStateChangedEvent>,
    private val changeInteractionTypeEventStream: Observable<ChangeInteractionTypeEvent>,
    private val interactionObject: IInteractionObject,
    private val interactionConfig: InteractionConfig,
    private val conferenceComponent: ConferenceComponent,
    private val participantInfoUpdatedEventStream: Observable<ParticipantInfoUpdatedEvent>,
    private val avatarServiceProxy: AvatarServiceProxy
) :
    AvatarProvider, RoomActivePartiesChangedListener, RoomActivePartiesInitializeListener {

    /**
     * Holds only the event-stream subscriptions. dispose() clears these, and download
     * subscriptions go to compositeDisposable, which dispose() also clears.
     */
    private val disposables = CompositeDisposable()

    /**
     * A plain list called from main-thread download results in insertion order; a listener added
     * twice is notified twice, and detaching removes one occurrence.
     */
    private val avatarChangedCallbacks = ArrayList<AvatarChangedListener>()
    /**
     * Synchronized because getHistoricalAvatar writes to it from the io scheduler while other
     * methods use it on the main thread; values may be null through addHistorical.
     */
    private val historicalAvatars: MutableMap<String, AvatarData?> = Collections.synchronizedMap(mutableMapOf<String, AvatarData?>())

    /**
     * Written by the conference host, specific and waiting reload paths; whichever download
     * completes last without being cancelled wins.
     */
    private var currentConsultantHostAvatar: AvatarData? = null
    /**
     * Handle to the latest host download, disposed before each new host download starts so an
     * older response cannot overwrite a newer one.
     */
    private var consultantHostDisposable: Disposable? = null
    private var currentConsultantGuestAvatar: AvatarData? = null
    private var currentCustomerAvatar: AvatarData? = null

    /**
     * Makes initialize() a no-op on repeat calls until dispose() resets it.
     */
    private var isInitialized = false

    override fun initialize() {
        if (isInitialized)
            return
        isInitialized = true
        disposables.add(notifyRoutingResultEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                // A routing result's consultant full name decides between the specific and the
                // waiting consultant avatar.
                onChangeConsultantInfo(it.interactionInitResult.participantsData.consultantFullName)
            })

        disposables.add(interactionStateChangedEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { onInteractionStateChanged(it) })

        disposables.add(changeInteractionTypeEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { onChangeInteractionType() })

        disposables.add(participantInfoUpdatedEventStream.observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults { updateParticipantInfo() })

        // Party callbacks are registered after the stream subscriptions, and dispose() detaches
        // both.
        conferenceComponent.attachRoomActivePartiesChangeListener(this)
        conferenceComponent.attachRoomActivePartiesInitializeListener(this)
    }

    private fun onChangeInteractionType() {
        reloadAvatars(AvatarType.Specific())
    }

    private fun onChangeConsultantInfo(consultantInfo: String?) {
        // A null, empty or whitespace-only name selects Default, which loads the
        // waiting-consultant avatar. Any other name selects Specific.
        reloadAvatars(if (StringUtils.isNullOrWhiteSpace(consultantInfo)) {
            AvatarType.Default()
        } else {
            AvatarType.Specific()
        })
    }

    private fun onInteractionStateChanged(stateChange: InteractionStateChangedEvent) {
        Timber.d(StringLookup.get(2691) + stateChange.oldState + StringLookup.get(2692) + stateChange.currentState)
        // Transfer reloads only the waiting avatar and leaves the customer avatar alone.
        // Initialized follows the same path as a routing result, using interactionObject's name.
        // Other states only log.
        when (stateChange.currentState) {
            InteractionObjectState.Transfer -> {
                //we are waiting for consultant
                reloadConsultantWaitingAvatar()
            }
            InteractionObjectState.Initialized -> {
                onChangeConsultantInfo(interactionObject.consultantFullName)
            }
            else -> {
            }
        }
    }

    /**
     * Both consultant and customer downloads start here and run in parallel, so listeners may see
     * the two change notices in either order.
     */
    private fun reloadAvatars(avatarType: AvatarType) {
        Timber.d(StringLookup.get(2693))
        when (avatarType) {
            is AvatarType.Specific -> reloadConsultantAvatar()
            is AvatarType.Default -> reloadConsultantWaitingAvatar()
        }
        reloadCustomerAvatar()
    }

    private fun reloadConsultantAvatar() {
        // With an initialized conference the host avatar is fetched by the Agent party's public
        // id; otherwise a SPECIFIC download is made without a request object.
        if (conferenceComponent.isInitialized) {
            reloadConsultantConferenceHostAvatar()
        } else {
            reloadConsultantHostAvatar()
        }
    }

    private fun reloadConsultantConferenceGuestAvatar() {
        // If there is no AgentGuest party, a null id is sent in the request.
        val agentGuestPublicId = conferenceComponent.getPartyData(PartyRole.AgentGuest)?.partyPublicId
        Timber.d(StringLookup.get(2694) + agentGuestPublicId)
        // The cache is keyed by agentGuestPublicId, the party the avatar was requested for. If that
        // id is null, the cache is not updated.
        in2 {
            downloadAvatar(AvatarServiceProxy.AvatarServiceType.CONFERENCE, DownloadPublicAvatarRequest().apply {
                this.partyPublicId = agentGuestPublicId
            })
        }.subscribeWithDefaults(onSuccess = {
            currentConsultantGuestAvatar = it.mapToAvatar()
            agentGuestPublicId?.let { partyPublicId ->
                historicalAvatars[partyPublicId] = currentConsultantGuestAvatar
            }
            avatarChangedCallbacks.forEach { it.onConsultantGuestAvatarChanged() }
        }, onError = {
            Timber.e(it, StringLookup.get(9))
        }).collect()
    }

    private fun reloadConsultantConferenceHostAvatar() {
        val agentPartyPublicId = conferenceComponent.getPartyData(PartyRole.Agent)?.partyPublicId
        Timber.d(StringLookup.get(2696) + agentPartyPublicId)
        // Disposing first stops an earlier pending host download from firing onSuccess after this
        // one.
        consultantHostDisposable?.dispose()
        in2 {
            downloadAvatar(AvatarServiceProxy.AvatarServiceType.CONFERENCE, DownloadPublicAvatarRequest().apply {
                this.partyPublicId = agentPartyPublicId
            })
        }.subscribeWithDefaults(onSuccess = {
            currentConsultantHostAvatar = it.mapToAvatar()
            agentPartyPublicId?.let { partyPublicId ->
                historicalAvatars[partyPublicId] = currentConsultantHostAvatar
            }
            avatarChangedCallbacks.forEach { it.onConsultantHostAvatarChanged() }
        }, onError = {
            Timber.e(it, StringLookup.get(2834))
        }).also { consultantHostDisposable = it }.collect()
    }

    /**
     * entryType is only logged here. With no public id, the result is not put in
     * historicalAvatars.
     */
    private fun reloadConsultantHostAvatar() {
        val entryType = interactionConfig.entryType
        Timber.d(StringLookup.get(2698) + entryType)
        consultantHostDisposable?.dispose()
        in2 {
            downloadAvatar(AvatarServiceProxy.AvatarServiceType.SPECIFIC)
        }.subscribeWithDefaults(onSuccess = {
            currentConsultantHostAvatar = it.mapToAvatar()
            avatarChangedCallbacks.forEach { it.onConsultantHostAvatarChanged() }
        }, onError = { Timber.e(it, StringLookup.get(25218)) }).also { consultantHostDisposable = it }.collect()
    }

    private fun reloadConsultantWaitingAvatar() {
        // The waiting avatar is identified by a fixed directory name plus the interaction's
        // entryType.
        val consultantDirectoryName = DefaultAvatarDirectoryNameHelper.WaitingConsultants.getName()
        val entryType = interactionConfig.entryType
        Timber.d(StringLookup.get(2700) + consultantDirectoryName + StringLookup.get(2701) + entryType)
        // This shares the host handle, so a waiting download cancels a pending conference or
        // specific host download, and the reverse also holds.
        consultantHostDisposable?.dispose()

        in2 {
            downloadAvatar(AvatarServiceProxy.AvatarServiceType.DEFAULT, DownloadAvatarRequest().apply {
                directoryName = consultantDirectoryName
                identifier = entryType
            })
        }.subscribeWithDefaults(onSuccess = {
            currentConsultantHostAvatar = it.mapToAvatar()
            avatarChangedCallbacks.forEach { it.onConsultantHostAvatarChanged() }
        }, onError = { Timber.e(it, StringLookup.get(3611)) }).also { consultantHostDisposable = it }.collect()
    }

    /**
     * No handle is kept for customer downloads, so overlapping reloads each set the field and
     * notify.
     */
    private fun reloadCustomerAvatar() {
        val customerDirectoryName = DefaultAvatarDirectoryNameHelper.DefaultCustomer.getName()
        Timber.d(StringLookup.get(2703) + customerDirectoryName)

        in2 {
            downloadAvatar(AvatarServiceProxy.AvatarServiceType.DEFAULT, DownloadAvatarRequest().apply {
                directoryName = customerDirectoryName
                identifier = StringLookup.get(2704)
            })
        }.subscribeWithDefaults(onSuccess = {
            currentCustomerAvatar = it.mapToAvatar()
            avatarChangedCallbacks.forEach { callback -> callback.onClientAvatarChanged() }
        }, onError = { Timber.e(it, StringLookup.get(11647)) }).collect()
    }

    private fun updateParticipantInfo() {
        // Participant info updates only refresh the customer avatar for authenticated
        // interactions.
        if (interactionObject.isAuthenticated()) {
            reloadCustomerAvatar()
        }
    }

    // Runs the download on the io scheduler and delivers the result on the main thread.
    private fun in2(body: AvatarServiceProxy.() -> Single<DownloadAvatarResponse>): Single<DownloadAvatarResponse> {
        // The lambda runs with the proxy as receiver, so callers write downloadAvatar(...)
        // directly and get back a Single already bound to the io and main-thread schedulers.
        return avatarServiceProxy.body()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Lets callers seed the cache. A null stored here reads back the same as an absent key through
     * getConsultantHistoricalAvatar.
     */
    override fun addHistorical(publicId: String, avatarData: AvatarData?) {
        historicalAvatars[publicId] = avatarData
    }

    override fun attachAvatarChangedListener(listener: AvatarChangedListener) {
        avatarChangedCallbacks.add(listener)
    }

    override fun detachAvatarChangedListener(listener: AvatarChangedListener) {
        avatarChangedCallbacks.remove(listener)
    }

    override fun dispose() {
        // The event subscriptions and in-flight downloads are cleared.
        disposables.clear()
        // clear() rather than dispose() keeps both containers usable after a later initialize().
        // Cached avatars and in-progress ids stay in place.
        compositeDisposable.clear()
        isInitialized = false
        conferenceComponent.detachRoomActivePartiesChangeListener(this)
        conferenceComponent.detachRoomActivePartiesInitializeListener(this)
    }

    /**
     * Returns the message unchanged unless a historical download is started for its sender.
     */
    override fun downloadHistoricalAvatar(message: ChatMessage): Single<ChatMessage> = createObservable(message)

    override fun getConsultantGuestAvatar(): AvatarData? = currentConsultantGuestAvatar

    override fun getConsultantHistoricalAvatar(senderPublicId: String): AvatarData? = historicalAvatars[senderPublicId]

    override fun getConsultantHostAvatar(): AvatarData? = currentConsultantHostAvatar

    override fun getCustomerAvatar(): AvatarData? = currentCustomerAvatar

    /**
     * False until a download for that avatar has succeeded.
     */
    override fun isConsultantGuestAvatarAvailable(): Boolean = currentConsultantGuestAvatar?.isAvailable() ?: false

    override fun isConsultantHostAvatarAvailable(): Boolean = currentConsultantHostAvatar?.isAvailable() ?: false

    override fun isCustomerAvatarAvailable(): Boolean = currentCustomerAvatar?.isAvailable() ?: false

    override fun roomActiveAgentGuestChanged(changeType: RoomActivePartiesChangedListener.ChangeType, partyData: PartyData?) {
        Timber.d(StringLookup.get(2716) + changeType + StringLookup.get(2717) + partyData)
        // Only JOINED events for Agent or AgentGuest trigger a download; a null partyData or any
        // other change type is only logged.
        when {
            changeType == RoomActivePartiesChangedListener.ChangeType.JOINED && partyData?.role == PartyRole.Agent -> {
                reloadConsultantConferenceHostAvatar()
            }
            changeType == RoomActivePartiesChangedListener.ChangeType.JOINED && partyData?.role == PartyRole.AgentGuest -> {
                reloadConsultantConferenceGuestAvatar()
            }
        }
    }

    override fun roomActivePartiesInitialized() {
        // Reloads as Specific, so the host path follows conferenceComponent.isInitialized at this
        // moment.
        reloadAvatars(AvatarType.Specific())
    }

//region history

    private fun createObservable(chatMessage: ChatMessage): Single<ChatMessage> {
        // The default result emits the message at once with no download.
        var historicalMessage = Single.just(chatMessage)
        // Building this Single is lazy (fromCallable), so nothing is downloaded unless it is the
        // one returned and subscribed.
        val historicalAvatar = getHistoricalAvatar(chatMessage)
        chatMessage.partyPublicId?.also { senderPublicId ->
            when (chatMessage.source) {
                ChatMessageSource.Consultant,
                ChatMessageSource.AgentJoined,
                ChatMessageSource.AgentJoinedAfterTransfer,
                ChatMessageSource.AgentLeft -> {
                    // Only the first message per sender id gets the download. For example, two
                    // Consultant messages from one id: the first returns the download Single and
                    // the second returns just(message), even while the first is still pending.
                    if (!historicalAvatarsInProgress.containsKey(senderPublicId)) {
                        historicalAvatarsInProgress[senderPublicId] = true
                        historicalMessage = historicalAvatar
                    }
                }
                else -> {
                }
            }
        }
        return historicalMessage
    }

    private fun getHistoricalAvatar(chatMessage: ChatMessage): Single<ChatMessage> {
        // The id is the message's partyPublicId or a looked-up fallback; an empty id fails the
        // Single with IllegalArgumentException and sends no request.
        return Single.fromCallable { chatMessage.partyPublicId ?: StringLookup.get(2683) }
            .flatMap { publicId ->
                if (publicId.isNotEmpty()) {
                    // doOnSuccess caches on the download's thread, with no hop to the main thread,
                    // so the subscriber chooses where it observes. Download errors reach the
                    // subscriber unchanged.
                    avatarServiceProxy.downloadAvatar(AvatarServiceProxy.AvatarServiceType.HISTORICAL, DownloadConsultantAvatarRequest().apply {
                        agentPublicId = publicId
                    })
                        .doOnSuccess { historicalAvatars[publicId] = it.mapToAvatar() }
                        .map { chatMessage }
                } else {
                    Single.error<ChatMessage>(IllegalArgumentException(StringLookup.get(2687)))
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Only the keys matter, and each value is true. It is touched only by createObservable.
     */
    private val historicalAvatarsInProgress = mutableMapOf<String, Boolean>()
    /**
     * Declared below its uses but initialized at construction, before any method can run.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Returns the add() result, which stays true here because the container is only ever cleared,
     * never disposed.
     */
    private fun Disposable.collect(): Boolean = compositeDisposable.add(this)

//endregion
}
