/*
 * Holds the live data of one interaction as a singleton: ids, party, customer and consultant
 * names, authentication and connection flags, and a per-interaction call timer. `initialize`
 * copies ids from an `InteractionSummaryDTO` and moves the shared state provider to
 * `InitializedWithId`. `handleInteractionInitializationResult` then fills in the participant
 * names, notifies the attached consultant-info listeners and starts timing. Lifecycle state and
 * interaction type are not stored here; they are read from the injected providers on each access,
 * so every `is*` query reflects whatever those providers hold at that moment.
 */
package com.zennotor.vcc.shared.interaction

import android.text.Spanned
import com.gartenix.dagger.Lazy
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.interaction.mappers.InteractionStatusCodeToKeyMapper
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.EncryptionIntializationInfo
import com.zennotor.vcc.android.rest.InteractionInitializedDTO
import com.zennotor.vcc.android.rest.InteractionParticipantsDataDTO
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys
import com.zennotor.vcc.android.rest.InteractionSummaryDTO
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.android.rest.Participant
import com.zennotor.vcc.android.rest.PartyRole
import com.zennotor.vcc.android.rest.ServerExceptionsTextKeys
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import kotlin.properties.Delegates
import strings.StringLookup

@Singleton
class InteractionObject
/**
 * Every dependency arrives as a `Lazy` and is resolved only on first use, not during construction.
 */
@Inject
internal constructor(lazyTimeProvider: Lazy<ITimeProvider>,
            lazyTextResourcesProvider: Lazy<ITextResourcesProvider>,
            lazyInteractionStateProvider: Lazy<InteractionStateProvider>,
            private val interactionTypeProvider: Lazy<InteractionTypeProvider>)
  : IInteractionObject {

  private val textResourcesProvider: ITextResourcesProvider by lazy { lazyTextResourcesProvider.get() }

  // Read through the provider on every access and never cached, so a `changeState` made elsewhere
  // is seen at once.
  private val interactionState: InteractionObjectState
    get() = interactionStateProvider.state

  private val interactionStateProvider: InteractionStateProvider by lazy {
    lazyInteractionStateProvider.get()
  }

  override val timeProvider: ITimeProvider by lazy { lazyTimeProvider.get() }

  override var customerDisplayName: String? = null

  override var interactionId: String? = null

  // Starts from a looked-up text, and changes only inside the `partyId` setter.
  override var previousPartyId = StringLookup.get(4412)
    private set

  override var partyId: String? = null
    set(value) {
      Timber.d(StringLookup.get(4448), value)
      // The old value is saved only when it is non-null. Setting A then B leaves A here. Setting
      // A, null, then B also leaves A, because the null step saves A and the B step finds
      // `partyId` null.
      partyId?.let { previousPartyId = it }
      field = value
    }

  // Copies `previousPartyId` once, at construction; later changes to `previousPartyId` are not
  // followed.
  override var partyCommunicationId = previousPartyId
    private set

  private var isAuthenticated = false

  // `Delegates.notNull` throws `IllegalStateException` if this is read before it is assigned.
  override var encryptionInitializationInfo by Delegates.notNull<EncryptionIntializationInfo>()

  // Assigned only in `setupParticipantsInformation`, so reading it before participant data has
  // arrived throws.
  override var lastConsultantFullName: String by Delegates.notNull()
    private set

  override var consultantFullName = previousPartyId
    private set

  private var consultantNameFromInitParams: String by Delegates.notNull()

  override var consultantFullNameNotTruncated: String? = null
    private set

  private var isRawTCPConnectionAvailable = false

  // Holds -1 until `handleInteractionInitializationResult` runs, and whole seconds after that.
  override var interactionStartedUnixTimestamp: Long = -1
    private set

  override var interactionStatusCode: InteractionStatusCode? = null

  override var interactionNoWaitingHasEnded = false

  // Replaced as a whole by `setupParticipantsInformation`; both name lookups scan this list.
  private var participantData: List<Participant> = arrayListOf()

  override var isFromScreenShareInvitation = false

  override var encryptionInitializationInfoReady: Boolean = false

  // Fetched from the provider on each read, so the type can change during an interaction.
  override val interactionType: InteractionType
    get() = interactionTypeProvider.get().type

  override val hasInteractionTypeChanged: Boolean
    get() = interactionTypeProvider.get().hasChanged

  // Maps `interactionId` to the start time in milliseconds, so each interaction keeps its own call
  // start.
  private val audioCallTimerMap = hashMapOf<String, Long>()

  // Listeners are notified in the order they were added. A listener added twice is notified twice,
  // and a single detach removes only one occurrence.
  private val consultantInfoOnChangeListeners =
    arrayListOf<IInteractionObject.ConsultantInfoOnChangeListener>()

  // Returns the display name of the first participant whose role is `Agent`, or null when there is
  // none.
  private fun getConsultantDisplayName(participants: List<Participant>): String? {
    var displayName: String? = null

    for (participant in participants) {
      if (participant.role == PartyRole.Agent) {
        displayName = participant.displayName
        break
      }
    }

    return displayName
  }

  // Same scan as above, but for the first `Customer` participant.
  private fun getCustomerDisplayName(participants: List<Participant>): String? {
    var displayName: String? = null

    for (participant in participants) {
      if (participant.role == PartyRole.Customer) {
        displayName = participant.displayName
        break
      }
    }

    return displayName
  }

  private fun notifyConsultantNameUpdated() {
    consultantInfoOnChangeListeners.forEach { it.onConsultantInfoUpdated() }
  }

  private fun notifyConsultantRemoved() {
    consultantInfoOnChangeListeners.forEach { it.onConsultantInfoRemoved() }
  }

  // Only the truncated `consultantFullName` is replaced. `lastConsultantFullName` and
  // `consultantFullNameNotTruncated` keep the previous consultant's values.
  override fun resetConsultantInformation() {
    Timber.d(StringLookup.get(4445))

    consultantFullName = StringLookup.get(4446)

    notifyConsultantRemoved()
  }

  private fun setInteractionStartedUnixTimestamp() {
    // Integer division drops the milliseconds; for example, 1700000000999 ms becomes 1700000000.
    interactionStartedUnixTimestamp = System.currentTimeMillis() / 1000
  }

  private fun startInteractionTimer() {
    val interactionType = interactionType
    Timber.d(StringLookup.get(4422), interactionType, interactionStateProvider.state)

    // Only `Audio` and `Video` interactions start a timer. `getAudioCallDiff` is called here for
    // its side effect of recording the start time, and its return value is discarded.
    if (interactionType == InteractionType.Audio || interactionType == InteractionType.Video) {
      Timber.d(StringLookup.get(4423), interactionType, interactionStateProvider.state)
      getAudioCallDiff()
    }
  }

  override fun updateCustomerInformation(newIsAuthenticated: Boolean,
                                         newCustomerDisplayName: String,
                                         newCustomerDisplayId: String) {
    // `newCustomerDisplayId` is logged but not stored.
    Timber.d(StringLookup.get(4455), newIsAuthenticated, newCustomerDisplayName, newCustomerDisplayId)

    isAuthenticated = newIsAuthenticated
    customerDisplayName = truncateCustomerDisplayName(newCustomerDisplayName)
  }

  private fun truncateConsultantDisplayName(name: String?): String {
    // Passes a limit of 21 and a looked-up text to the text provider, which decides how the name
    // is cut; a null name is passed through to it unchanged.
    return textResourcesProvider.truncate(name, 21, StringLookup.get(4424))
  }

  private fun truncateCustomerDisplayName(name: String?): String {
    return textResourcesProvider.truncate(name, 21, StringLookup.get(4425))
  }

  override fun attachParticipantInfoUpdatedListener(listener: IInteractionObject.ConsultantInfoOnChangeListener) {
    consultantInfoOnChangeListeners.add(listener)
  }

  override fun detachParticipantInfoUpdatedListener(listener: IInteractionObject.ConsultantInfoOnChangeListener) {
    consultantInfoOnChangeListeners.remove(listener)
  }

  /**
   * Returns the milliseconds elapsed since the first call for the current interaction.
   * The first call records the start time and returns 0.
   */
  override fun getAudioCallDiff(): Long {
    try {
      // With a null `interactionId` this check is false, because only non-null ids are ever put.
      // Nothing is recorded in that case and the method returns 0.
      if (audioCallTimerMap.containsKey(interactionId)) {
        val id = interactionId
        // Example: a first call at 1000 ms stores 1000 and returns 0, and a later call at 4500 ms
        // returns 3500.
        return id?.let { System.currentTimeMillis() - (audioCallTimerMap[id] ?: 0L) } ?: 0
      }

      Timber.d(StringLookup.get(4428), audioCallTimerMap, interactionId)
      interactionId?.let { audioCallTimerMap.put(it, System.currentTimeMillis()) }

    } catch (ex: Exception) {
      // Any exception is logged and the method falls through to return 0.
      Timber.e(StringLookup.get(4429), ex.toString())
    }

    return 0
  }

  override fun getCloseConnectionHeaderText(): Spanned? {
    // `!!` throws if `interactionStatusCode` has not been set, so callers must assign it first.
    val id = InteractionStatusCodeToKeyMapper.mapToKey(interactionStatusCode!!).id
    Timber.d(StringLookup.get(4430) + id)

    // The key may belong to any of the text key enums
    val keyEnumValue = ApplicationTextResourcesKey.values().firstOrNull { it.name == id }
      ?: ServerExceptionsTextKeys.values().firstOrNull { it.name == id }
      ?: InteractionStatusCodeKeys.values().firstOrNull { it.name == id }

    // This branch only logs. A null key is still passed to `getSpanned` below.
    when (keyEnumValue) {
      null -> {
        Timber.e(StringLookup.get(4432) + id + StringLookup.get(4431) + keyEnumValue)
      }
      else -> {
        Timber.d(StringLookup.get(4430) + id + StringLookup.get(4431) + keyEnumValue)
      }
    }

    return textResourcesProvider.getSpanned(keyEnumValue)
  }

  override fun getConsultantParticipantDataFullName(): String? {
    val consultantDisplayName = getConsultantDisplayName(participantData)

    return when {
      consultantDisplayName != null -> {
        Timber.d(StringLookup.get(4433) + consultantDisplayName + StringLookup.get(4434) + participantData)
        consultantDisplayName
      }
      else -> StringLookup.get(4435)
    }
  }

  override fun handleInteractionInitializationResult(interactionInitializedDTO: InteractionInitializedDTO,
                                                     participants: List<Participant>) {
    Timber.d(StringLookup.get(4439), interactionInitializedDTO)

    // If `participantsData` is null, names, flags and listeners are left as they were, but the
    // timer and timestamp below still run.
    interactionInitializedDTO.participantsData?.let { setupParticipantsInformation(it, participants) }
    startInteractionTimer()
    setInteractionStartedUnixTimestamp()
  }

  private fun setupParticipantsInformation(interactionParticipantsDataDTO: InteractionParticipantsDataDTO,
                                           participants: List<Participant>) {
    Timber.d(StringLookup.get(4416), interactionParticipantsDataDTO)
    // Names come from the `participants` argument; from the DTO only the authentication flag is
    // taken.
    participantData = participants
    isAuthenticated = interactionParticipantsDataDTO.isCustomerAuthenticated
    customerDisplayName = truncateCustomerDisplayName(getCustomerDisplayName(participantData))
    Timber.d(StringLookup.get(4418), interactionParticipantsDataDTO)
    Timber.d(StringLookup.get(4419), participants)
    Timber.d(StringLookup.get(4420), getConsultantDisplayName(participantData))
    Timber.d(StringLookup.get(4421), truncateConsultantDisplayName(getConsultantDisplayName(participantData)))
    // Null if participantData holds no Agent participant; unlike the truncated name below, there
    // is no fallback here.
    consultantFullNameNotTruncated = getConsultantDisplayName(participantData)
    consultantFullName = truncateConsultantDisplayName(
      getConsultantDisplayName(participantData))
    // Keeps a copy of the truncated name that `resetConsultantInformation` does not clear.
    lastConsultantFullName = consultantFullName
    // Listeners are called only after every name field is set, so they read consistent values.
    notifyConsultantNameUpdated()
  }

  override fun nwcInteractionHasEnded() {
    this.interactionNoWaitingHasEnded = true
  }

  override fun isRawTCPConnectionAvailable(): Boolean {
    return isRawTCPConnectionAvailable
  }

  override fun isAuthenticated(): Boolean {
    return isAuthenticated
  }

  fun setRawTCPConnectionAvailable(rawTCPConnectionAvailable: Boolean) {
    isRawTCPConnectionAvailable = rawTCPConnectionAvailable
  }

  override fun initialize(interactionSummary: InteractionSummaryDTO) {
    Timber.d(StringLookup.get(4442), interactionSummary)

    interactionId = interactionSummary.interaction.interactionId
    // Going through the `partyId` setter moves the prior party id into `previousPartyId`.
    partyId = interactionSummary.party.partyId
    partyCommunicationId = interactionSummary.party.communicationId
    setRawTCPConnectionAvailable(interactionSummary.isRawTCPConnectionAvailable)

    // The state changes last, after all ids are written. The timer map and the participant list
    // are not reset here.
    interactionStateProvider.changeState(InteractionObjectState.InitializedWithId)
  }

  override fun isInitialized(): Boolean {
    val state = interactionStateProvider.state
    // `NonInitialized`, `InitializationInProgress`, `Finishing`, `Finished`, `Transfer` and
    // `JoinedAfterTransfer` all count as not initialized.
    return state == InteractionObjectState.OnCall
      || state == InteractionObjectState.Initialized
      || state == InteractionObjectState.InitializedWithId
      || state == InteractionObjectState.OnHold
      || state == InteractionObjectState.BeginHold
  }

  override fun isInteractionFinished(): Boolean {
    return interactionState == InteractionObjectState.Finished
  }

  override fun isInteractionNonInitialized(): Boolean {
    return interactionState == InteractionObjectState.NonInitialized
  }

  override fun isInteractionAboutFinishing(): Boolean {
    // Reads the state once, so both comparisons test the same value.
    val interactionState = interactionState
    return interactionState == InteractionObjectState.Finished
      || interactionState == InteractionObjectState.Finishing
  }

  override fun isInteractionActive(): Boolean {
    // Unlike `isInitialized`, this is true for `InitializationInProgress`, `Transfer` and
    // `JoinedAfterTransfer`.
    return !isInteractionNonInitialized() && !isInteractionAboutFinishing()
  }

  override fun isOnCall(): Boolean {
    return interactionState == InteractionObjectState.OnCall
  }

  override fun isOnTransfer(): Boolean {
    return interactionState == InteractionObjectState.Transfer
  }

  override fun updateConsultantName(newConsultantNameFromInitParams: String) {
    Timber.d(StringLookup.get(4452), newConsultantNameFromInitParams)

    consultantNameFromInitParams = newConsultantNameFromInitParams
  }

  override fun toString(): String {
    // Formats five values, in this order, into a looked-up pattern.
    return String.format(StringLookup.get(4449), interactionState,
      interactionType, interactionId, partyId, partyCommunicationId)
  }
}
