/*
 * Relays server-driven selective recording events to UI listeners and sends the user's answer
 * back. Nothing arrives until subscribeEvents runs. It observes the switch stream, which asks
 * SelectiveRecordingListeners for start or stop permission, and the state stream, which updates
 * the cached state and pushes it to SelectiveRecordingStateListeners, both on the main thread. The
 * listener answers through the four accepted and denied methods. Each one sends an Agree or
 * Disagree decision through the service on the io scheduler, and any reported failure fans out as
 * onSelectiveRecordingError. Until a state event arrives, recordingState falls back to the
 * configured interaction mode.
 */
package com.zennotor.vcc.android.feature.selectiverecording

import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.reactivex.Completable
import com.gartenix.reactivex.Observable
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers
import com.gartenix.reactivex.disposables.CompositeDisposable
import com.gartenix.reactivex.schedulers.Schedulers
import com.gartenix.timber.log.Timber
import com.zennotor.util.extensions.subscribeWithDefaults
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingStateEvent
import com.zennotor.vcc.android.events.selectiverecording.SelectiveRecordingSwitchEvent
import com.zennotor.vcc.android.rest.DecideOnRecordingStateChangeRequest
import com.zennotor.vcc.android.rest.SelectiveRecordingResponse
import com.zennotor.vcc.android.rest.SelectiveRecordingStatus
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISelectiveRecordingService

import strings.StringLookup

@Singleton
class LivebankSelectiveRecordingComponent @Inject constructor(private val selectiveRecordingSwitchEventStream: Observable<SelectiveRecordingSwitchEvent>,
                                                              private val selectiveRecordingStateEventStream: Observable<SelectiveRecordingStateEvent>,
                                                              private val selectiveRecordingService: ISelectiveRecordingService,
                                                              private val applicationConfigurationProvider: IClientApplicationConfigurationProvider) : SelectiveRecordingComponent {

    private val TAG = StringLookup.get(31021)

    override val disposables = CompositeDisposable()

    /**
     * Plain lists that allow duplicates, so a listener added twice is notified twice per event.
     */
    private val listeners = mutableListOf<SelectiveRecordingListener>()
    private val stateListeners = mutableListOf<SelectiveRecordingStateListener>()

    /**
     * Null until the first Start or Stop state event; while null, recordingState is derived from
     * configuration.
     */
    private var currentRecordingState: SelectiveRecordingState? = null

    override val recordingState: SelectiveRecordingState
        get() {
            // Cached state wins; otherwise the configured mode is mapped, and OFF is used if none
            // is configured. Example: with no event yet and mode RecordFromStartEngaged this
            // returns ON, but after a Stop event it returns OFF whatever the configuration says.
            return currentRecordingState ?: ((applicationConfigurationProvider.getRecordAudioVideoInteractionMode()?.let {
                SelectiveRecordingState.fromRecordAudioVideoInteraction(it)
            }) ?: SelectiveRecordingState.OFF)
        }

    /**
     * Reports failure to every permission listener, not just the one that answered. It is used for
     * service errors and for unexpected switch statuses, and it resets no state.
     */
    private fun cleanUpOnError() {
        for (listener in listeners) {
            listener.onSelectiveRecordingError()
        }
    }

    override fun onSelectiveRecordingStartAccepted() {
        Timber.d(TAG + StringLookup.get(31053))

        // Start and stop acceptance build the same Agree request and only their log lines differ,
        // since the request carries no start or stop field.
        val request = DecideOnRecordingStateChangeRequest()
        request.decision = SelectiveRecordingResponse.Agree

        // fromCallable defers the service call until subscription, and subscribeOn(io) moves it
        // off the calling thread. The Completable completes when the call returns; the outcome of
        // the decision arrives through the two lambdas.
        val completable = Completable.fromCallable {
            selectiveRecordingService.decideOnRecordingStateChange(request,
                    {
                        Timber.d(TAG + StringLookup.get(31025))
                    },
                    {
                        Timber.e(it, TAG + StringLookup.get(31027))
                        cleanUpOnError()
                    }
            )
        }.subscribeOn(Schedulers.io())

        collect(completable.subscribeWithDefaults())
    }

    override fun onSelectiveRecordingStartDenied() {
        Timber.d(TAG + StringLookup.get(31055))

        val request = DecideOnRecordingStateChangeRequest()
        // Denial sends Disagree; like acceptance, the start and stop variants send identical
        // requests.
        request.decision = SelectiveRecordingResponse.Disagree

        val completable = Completable.fromCallable {
            selectiveRecordingService.decideOnRecordingStateChange(request,
                    {
                        Timber.d(TAG + StringLookup.get(31031))
                    },
                    {
                        Timber.e(it, TAG + StringLookup.get(31033))
                        cleanUpOnError()
                    }
            )
        }.subscribeOn(Schedulers.io())

        collect(completable.subscribeWithDefaults())
    }

    override fun onSelectiveRecordingStopAccepted() {
        Timber.d(TAG + StringLookup.get(31057))

        val request = DecideOnRecordingStateChangeRequest()
        request.decision = SelectiveRecordingResponse.Agree

        val completable = Completable.fromCallable {
            selectiveRecordingService.decideOnRecordingStateChange(request,
                    {
                        Timber.d(TAG + StringLookup.get(31039))
                    },
                    {
                        Timber.e(it, TAG + StringLookup.get(31037))
                        cleanUpOnError()
                    }
            )
        }.subscribeOn(Schedulers.io())

        collect(completable.subscribeWithDefaults())
    }

    override fun onSelectiveRecordingStopDenied() {
        Timber.d(TAG + StringLookup.get(31059))

        val request = DecideOnRecordingStateChangeRequest()
        request.decision = SelectiveRecordingResponse.Disagree

        val completable = Completable.fromCallable {
            selectiveRecordingService.decideOnRecordingStateChange(request,
                    {
                        Timber.d(TAG + StringLookup.get(31043))
                    },
                    {
                        Timber.e(it, TAG + StringLookup.get(31045))
                        cleanUpOnError()
                    }
            )
        }.subscribeOn(Schedulers.io())

        collect(completable.subscribeWithDefaults())
    }

    /**
     * Only Start and Stop change the cached state. Any other status leaves the cached state as it
     * is, but listeners are still notified, so they can receive an unchanged value.
     */
    internal fun onSelectiveRecordingStateEventReceived(event: SelectiveRecordingStateEvent) {
        when (event.dto.status) {
            SelectiveRecordingStatus.Start -> {
                currentRecordingState = SelectiveRecordingState.ON
            }
            SelectiveRecordingStatus.Stop -> {
                currentRecordingState = SelectiveRecordingState.OFF
            }
            //nothing to do here
            else -> {
            }
        }

        for (listener in stateListeners) {
            // Reads recordingState rather than the field, so an event with another status before
            // any Start or Stop delivers the configuration-derived value instead of null.
            listener.onRecordingStateUpdate(recordingState)
        }
    }

    /**
     * Unlike state events, an unrecognised status here is not ignored but reported to permission
     * listeners as an error.
     */
    internal fun onSelectiveRecordingSwitchEventReceived(event: SelectiveRecordingSwitchEvent) {
        Timber.d(TAG + StringLookup.get(31046) + event)

        when (event.dto.status) {
            SelectiveRecordingStatus.Start -> {
                for (listener in listeners) {
                    listener.onAskSelectiveRecordingStartPermission()
                }
            }
            SelectiveRecordingStatus.Stop -> {
                for (listener in listeners) {
                    listener.onAskSelectiveRecordingStopPermission()
                }
            }
            //something weird happened
            else -> {
                cleanUpOnError()
            }
        }
    }

    override fun attachSelectiveRecordingListener(listener: SelectiveRecordingListener) {
        Timber.d(TAG + StringLookup.get(31048) + listener)

        listeners.add(listener)
    }

    override fun attachSelectiveRecordingStateListener(listener: SelectiveRecordingStateListener) {
        stateListeners.add(listener)
    }

    override fun detachSelectiveRecordingListener(listener: SelectiveRecordingListener) {
        Timber.d(TAG + StringLookup.get(31051) + listener)

        // Removes only the first occurrence, so a listener attached twice stays registered once;
        // it does nothing if the listener is absent.
        listeners.remove(listener)
    }

    override fun detachSelectiveRecordingStateListener(listener: SelectiveRecordingStateListener) {
        stateListeners.remove(listener)
    }

    /**
     * Each call adds another pair of subscriptions, so calling it twice delivers every event
     * twice. Because of observeOn, both handlers and every listener callback they trigger run on
     * the Android main thread.
     */
    override fun subscribeEvents() {
        Timber.d(TAG + StringLookup.get(31061))

        val selectiveRecordingSwitchEventSubscription = selectiveRecordingSwitchEventStream
                .observeOn(AndroidSchedulers.mainThread())
        collect(selectiveRecordingSwitchEventSubscription
                .subscribeWithDefaults(onNext = ::onSelectiveRecordingSwitchEventReceived))

        val selectiveRecordingEventSubscription = selectiveRecordingStateEventStream
                .observeOn(AndroidSchedulers.mainThread())
        collect(selectiveRecordingEventSubscription
                .subscribeWithDefaults(onNext = ::onSelectiveRecordingStateEventReceived))
    }
}
