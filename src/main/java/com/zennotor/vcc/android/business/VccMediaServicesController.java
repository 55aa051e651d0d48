/*
 * Coordinates the client's own audio and video streamers with the incoming players, stored per
 * source, and with the incoming handlers for the screen, video and audio channels during an
 * interaction. Callers first call createStreamersAndPlayers. They then call init, which, under
 * servicesSyncObject, wires the state callbacks, builds the incoming handlers, hooks up the
 * bandwidth monitor and starts publishing; dispose closes everything and clears the initialized
 * flag. State reported by the streamers and handlers is kept in the client and consultant state
 * fields and passed on through MediaServicesNotifier, two BehaviorSubjects and the WebRTC
 * controller. Audio focus, hold and phone-call status are linked: losing focus pauses audio and
 * reports a phone call, and switchHold does nothing while that call is reported.
 */
package com.zennotor.vcc.android.business;

import android.view.SurfaceView;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.reactivex.Completable;
import com.gartenix.reactivex.CompletableObserver;
import com.gartenix.reactivex.Observable;
import com.gartenix.reactivex.disposables.Disposable;
import com.gartenix.reactivex.functions.Consumer;
import com.gartenix.reactivex.schedulers.Schedulers;
import com.gartenix.reactivex.subjects.BehaviorSubject;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.util.Action2;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.RemoteVideoSurfaceRenderer;
import com.zennotor.vcc.android.components.permissions.PermissionsComponent;
import com.zennotor.vcc.android.events.av.GoodAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.av.LowAudioVideoPlaybackRateEvent;
import com.zennotor.vcc.android.events.av.MediaAvailabilityEvent;
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.SenderMode;
import com.zennotor.vcc.android.rest.BitRateChangeRequestDto;
import com.zennotor.vcc.android.rest.ClientPhoneCallStatus;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.NotifyClientPhoneCallDTO;
import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.IChannel;
import com.zennotor.vcc.shared.communication.mediaChannels.MediaChannelsAggregator;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.configuration.IMediaConfiguration;
import com.zennotor.vcc.shared.events.ChannelsReconnectEventsProvider;
import com.zennotor.vcc.shared.events.IInteractionEventAggregator;
import com.zennotor.vcc.shared.helpers.DataContractSerializer;
import com.zennotor.vcc.shared.interaction.IInteractionObject;
import com.zennotor.vcc.shared.interaction.InteractionStateChangedEvent;
import com.zennotor.vcc.shared.interaction.clientWindowState.ClientWindowStateController;
import com.zennotor.vcc.shared.interaction.clientWindowState.LivebankAppVisibilityState;
import com.zennotor.vcc.shared.media.AvStreamPlayer;
import com.zennotor.vcc.shared.media.IStreamPlayer;
import com.zennotor.vcc.shared.media.IncomingMediaStreamFactory;
import com.zennotor.vcc.shared.media.IncomingMediaStreamHandler;
import com.zennotor.vcc.shared.media.adaptation.IAdaptationStatisticsMonitor;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.IRapidAdaptationStatistics;
import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.LastDownlinkChangeType;
import com.zennotor.vcc.shared.media.audio.IAudioPlayer;
import com.zennotor.vcc.shared.media.audio.IAudioStreamer;
import com.zennotor.vcc.shared.media.screen.IScreenSharingPlayer;
import com.zennotor.vcc.shared.media.video.IVideoPlayer;
import com.zennotor.vcc.shared.media.video.IVideoStreamer;
import com.zennotor.vcc.shared.media.video.incoming.ApplicationConfiguration;
import com.zennotor.vcc.shared.media.video.incoming.IncomingVideoBandwidthMonitor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import strings.StringLookup;

/**
 * With javax.inject's Singleton scope, injected users share one instance, so the player maps and
 * state fields below are seen by every caller.
 */
@Singleton
public class VccMediaServicesController {
    /**
     * Set by createStreamers from the media provider and null until then; most methods check for
     * null and log through checkStreamersIsNull instead of failing.
     */
    private IAudioStreamer audioStreamer;
    private IVideoStreamer videoStreamer;
    /**
     * Incoming audio players keyed by the string callers pass as agentId or source; values are
     * cast to IAudioPlayer, so each entry must implement it.
     */
    private Map<String, AvStreamPlayer> audioPlayers = new HashMap();
    /**
     * Incoming video players under the same kind of keys; values are cast to IVideoPlayer, so each
     * entry must implement it.
     */
    private Map<String, AvStreamPlayer> videoPlayers = new HashMap();
    /**
     * Subscription to interaction-state events, made only at the end of a successful init and
     * disposed in dispose.
     */
    private Disposable disposable;
    /**
     * Changed only through setIsOnHold; while true, audio-focus handlers still set flags and
     * phone-call status but leave the audio streamer and players alone.
     */
    private boolean isOnHold = false;
    /**
     * The three handlers are built in createStreamHandlers during init and stay null before it;
     * getVideoHandler exposes the video one.
     */
    private IncomingMediaStreamHandler incomingVideoStreamHandler;
    private IncomingMediaStreamHandler incomingAudioStreamHandler;
    private IncomingMediaStreamHandler incomingScreenSharingStreamHandler;
    /**
     * Field-injected, so it is not set yet inside the constructor; the lambdas in
     * createStreamHandlers and onInteractionStateChanged check it for null, while
     * initializeIncomingMediaHandling and the bit-rate callback use it directly.
     */
    @Inject
    IncomingVideoBandwidthMonitor incomingVideoBandwidthMonitor;
    /**
     * Lock shared by init, both close methods, the video stop and resume methods and the
     * recorder-start threads, so these streamer operations run one at a time.
     */
    final SyncObject servicesSyncObject;
    /**
     * True only between a successful init and dispose; the audio-focus handlers do nothing while
     * it is false.
     */
    private boolean initialized;
    /**
     * Guards initializeIncomingMediaHandling so the monitor is set up and the downlink listener
     * added at most once.
     */
    private boolean isIncomingMediaHandlingInitialized;
    /**
     * Bridge from the bandwidth monitor to requestDownlinkChange, registered only when rapid
     * adaptation is enabled; the Integer is unboxed there, so a null bandwidth would throw.
     */
    private final Action2<Integer, LastDownlinkChangeType> downlinkChangedListener;
    /**
     * Last state of each incoming consultant stream, written only by
     * notifyConsultantMediaChangedListeners.
     */
    private ServicesState lastConsultantAudioState;
    private ServicesState lastConsultantVideoState;
    private ServicesState lastConsultantScreenState;
    /**
     * Current state of the client's own streamers, written by the streamer state callbacks for the
     * DEFAULT and KYC sender modes.
     */
    private ServicesState clientCurrentAudioState;
    private ServicesState clientCurrentVideoState;
    /**
     * State to bring back after focus or hold changes; a PAUSED report reaches these only when
     * forceStateRestore is true, so an ordinary pause keeps the earlier value such as RUNNING.
     */
    private ServicesState clientAudioStateToRestore;
    private ServicesState clientVideoStateToRestore;
    /**
     * Notified after init succeeds and on each dispose; being an ArrayList, a listener added twice
     * is notified twice.
     */
    private final ArrayList<MediaServicesInitializationListener> mediaServicesInitializationListeners;
    /**
     * BehaviorSubjects replay the latest availability event to each new subscriber; they hold
     * nothing until notifyIncomingMediaAvailability first emits on them.
     */
    private final BehaviorSubject<MediaAvailabilityEvent> incomingMediaAvailabilityAgentHostStream;
    private final BehaviorSubject<MediaAvailabilityEvent> incomingMediaAvailabilityAgentGuestStream;
    private final IInteractionEventAggregator interactionEventAggregator;
    private final Observable<InteractionStateChangedEvent> interactionStateChangedEventStream;
    private final ChannelsReconnectEventsProvider channelsReconnectEventsProvider;
    private final IScreenSharingPlayer screenSharingPlayer;
    private final IMediaConfiguration mediaConfiguration;
    private final MediaChannelsAggregator mediaChannelsAggregator;
    private final DataContractSerializer dataContractSerializer;
    private final ThreadFactory threadFactory;
    private final IAdaptationStatisticsMonitor adaptationStatisticsMonitor;
    private final IClientApplicationConfigurationProvider appConfigProvider;
    private final IRapidAdaptationStatistics rapidAdaptationStatistics;
    private final IClientOperationService clientOperationService;
    private final WebRtcController webRtcController;
    private final MediaServicesNotifier mediaServicesNotifier;
    private final ClientWindowStateController clientWindowStateController;
    private final IVccMediaProvider mediaProvider;
    private final PermissionsComponent permissionsComponent;
    final IInteractionObject interactionObject;
    final IMediaService mediaServiceProxy;

    @Inject
    public VccMediaServicesController(IInteractionEventAggregator interactionEventAggregator, Observable<InteractionStateChangedEvent> interactionStateChangedEventStream, ChannelsReconnectEventsProvider channelsReconnectEventsProvider, MediaChannelsAggregator mediaChannelsAggregator, IInteractionObject interactionObject, DataContractSerializer dataContractSerializer, ThreadFactory threadFactory, IScreenSharingPlayer screenSharingPlayer, IMediaConfiguration mediaConfiguration, IMediaService mediaServiceProxy, IAdaptationStatisticsMonitor adaptationStatisticsMonitor, IClientApplicationConfigurationProvider appConfigProvider, IRapidAdaptationStatistics rapidAdaptationStatistics, IClientOperationService clientOperationService, WebRtcController webRtcController, MediaServicesNotifier mediaServicesNotifier, ClientWindowStateController clientWindowStateController, IVccMediaProvider mediaProvider, PermissionsComponent permissionsComponent) {
        // Logs each downlink change from the monitor and forwards it to requestDownlinkChange on
        // whatever thread the monitor uses.
        this.downlinkChangedListener = new Action2<Integer, LastDownlinkChangeType>() {
            public void call(Integer requestedBandwidthKbps, LastDownlinkChangeType lastDownlinkChange) {
                Timber.w(StringLookup.get(17364), new Object[0]);
                VccMediaServicesController.this.requestDownlinkChange(requestedBandwidthKbps, lastDownlinkChange);
            }
        };
        // Every client and consultant state starts STOPPED, so the isClient…Stopped checks return
        // true before any callback arrives.
        this.lastConsultantAudioState = ServicesState.STOPPED;
        this.lastConsultantVideoState = ServicesState.STOPPED;
        this.lastConsultantScreenState = ServicesState.STOPPED;
        this.clientCurrentAudioState = ServicesState.STOPPED;
        this.clientCurrentVideoState = ServicesState.STOPPED;
        this.clientAudioStateToRestore = ServicesState.STOPPED;
        this.clientVideoStateToRestore = ServicesState.STOPPED;
        this.mediaServicesInitializationListeners = new ArrayList();
        this.incomingMediaAvailabilityAgentHostStream = BehaviorSubject.create();
        this.incomingMediaAvailabilityAgentGuestStream = BehaviorSubject.create();
        this.interactionEventAggregator = interactionEventAggregator;
        this.interactionStateChangedEventStream = interactionStateChangedEventStream;
        this.channelsReconnectEventsProvider = channelsReconnectEventsProvider;
        this.screenSharingPlayer = screenSharingPlayer;
        this.mediaConfiguration = mediaConfiguration;
        this.interactionObject = interactionObject;
        this.mediaChannelsAggregator = mediaChannelsAggregator;
        this.dataContractSerializer = dataContractSerializer;
        this.threadFactory = threadFactory;
        this.mediaServiceProxy = mediaServiceProxy;
        this.adaptationStatisticsMonitor = adaptationStatisticsMonitor;
        this.appConfigProvider = appConfigProvider;
        this.rapidAdaptationStatistics = rapidAdaptationStatistics;
        this.clientOperationService = clientOperationService;
        this.webRtcController = webRtcController;
        this.mediaServicesNotifier = mediaServicesNotifier;
        this.clientWindowStateController = clientWindowStateController;
        this.mediaProvider = mediaProvider;
        this.permissionsComponent = permissionsComponent;
        // One lock object per controller; every CriticalSection below is built around it.
        this.servicesSyncObject = new SyncObject(StringLookup.get(28364));
        Timber.d(StringLookup.get(28365), new Object[0]);
    }

    /**
     * Only logs, once for each missing streamer, with the caller's source label; it never throws,
     * so callers still need their own null checks.
     */
    private void checkStreamersIsNull(String source) {
        boolean audioNull = this.audioStreamer == null;
        boolean videoNull = this.videoStreamer == null;
        if(audioNull) {
            Timber.e(StringLookup.get(28366) + source + StringLookup.get(28367), new Object[0]);
        }

        if(videoNull) {
            Timber.e(StringLookup.get(28366) + source + StringLookup.get(28368), new Object[0]);
        }

    }

    /**
     * Under the services lock, closes both streamers and the screen player, then stops and closes
     * every incoming player. An exception in any step skips the remaining steps, is logged, and
     * the finally block still releases the lock. Entries stay in the player maps afterwards.
     */
    private void closeAllStreams() {
        Timber.w(StringLookup.get(28369), new Object[]{this.clientCurrentAudioState, this.clientCurrentVideoState});
        CriticalSection section = new CriticalSection(this.servicesSyncObject);

        try {
            section.lock();
            this.checkStreamersIsNull(StringLookup.get(28370));
            if(this.audioStreamer != null) {
                this.audioStreamer.close();
            }

            if(this.videoStreamer != null) {
                this.videoStreamer.close();
            }

            if(this.screenSharingPlayer != null) {
                this.screenSharingPlayer.close();
            }

            // Each map is stopped before it is closed, the audio map before the video map.
            if(this.audioPlayers != null) {
                this.stopPlayers(this.audioPlayers);
                this.closePlayers(this.audioPlayers);
            }

            if(this.videoPlayers != null) {
                this.stopPlayers(this.videoPlayers);
                this.closePlayers(this.videoPlayers);
            }
        } catch (Exception e) {
            Timber.e(e, StringLookup.get(28371), new Object[0]);
        } finally {
            section.unlock();
        }

        Timber.w(StringLookup.get(28372), new Object[]{this.clientCurrentAudioState, this.clientCurrentVideoState});
    }

    /**
     * Closes each player without removing it; the map must not change during the loop, or the
     * HashMap iterator throws ConcurrentModificationException.
     */
    private void closePlayers(Map<String, AvStreamPlayer> playersMap) {
        Iterator iterator = playersMap.values().iterator();

        while(iterator.hasNext()) {
            IStreamPlayer player = (IStreamPlayer)iterator.next();
            player.close();
        }

    }

    /**
     * Hooks each non-null streamer's state callback to setClientCurrentAudioState or
     * setClientCurrentVideoState, and its device-state callback to the notifier. A streamer that
     * is still null here, because createStreamersAndPlayers was not called first, gets no
     * callbacks, and the client state fields keep their last values.
     */
    private void createMediaStateCallbacks() {
        this.checkStreamersIsNull(StringLookup.get(28373));
        if(this.audioStreamer != null) {
            this.audioStreamer.setAudioStateCallback(new Function3<ServicesState, Boolean, SenderMode, Unit>() {
                public Unit invoke(ServicesState servicesState, Boolean forceStateRestore, SenderMode senderMode) {
                    Timber.d(StringLookup.get(17294), new Object[]{servicesState, forceStateRestore, senderMode});
                    VccMediaServicesController.this.setClientCurrentAudioState(servicesState, forceStateRestore, senderMode);
                    return null;
                }
            });
            // The device-state callback receives no state, so it reads the current StreamState
            // from the streamer before notifying.
            this.audioStreamer.registerToDeviceStateChange(() -> {
                StreamState state = this.audioStreamer.getState();
                Timber.d(StringLookup.get(28380), new Object[]{state});
                this.mediaServicesNotifier.notifyClientAudioStreamStateListeners(state);
            });
        }

        if(this.videoStreamer != null) {
            this.videoStreamer.setVideoStateCallback(new Function3<ServicesState, Boolean, SenderMode, Unit>() {
                public Unit invoke(ServicesState servicesState, Boolean forceStateRestore, SenderMode senderMode) {
                    Timber.d(StringLookup.get(17339), new Object[]{servicesState, forceStateRestore, senderMode});
                    VccMediaServicesController.this.setClientCurrentVideoState(servicesState, forceStateRestore, senderMode);
                    return null;
                }
            });
            this.videoStreamer.registerToDeviceStateChange(() -> {
                StreamState state = this.videoStreamer.getState();
                Timber.d(StringLookup.get(28381), new Object[]{state});
                this.mediaServicesNotifier.notifyClientVideoStreamStateListeners(state);
            });
        }

    }

    /**
     * Builds the three incoming handlers from the aggregator's channels. Each factory call takes a
     * first callback, which the video and audio handlers map to RUNNING, a second mapped to
     * STOPPED, a StreamState callback and an insufficient-bandwidth callback. The screen and video
     * channels must be non-null, or requireNonNull throws and init catches and logs the exception.
     */
    private void createStreamHandlers() {
        IChannel screenSharingChannel = this.mediaChannelsAggregator.getScreenChannel();
        Objects.requireNonNull(screenSharingChannel);
        // For screen sharing, the first callback force-stops the bandwidth monitor and the second
        // restarts it and stops the screen player; both check for null because the monitor is
        // injected into a field.
        this.incomingScreenSharingStreamHandler = IncomingMediaStreamFactory.createStreamHandler(screenSharingChannel, this.screenSharingPlayer, this.dataContractSerializer, this.mediaConfiguration, () -> {
            if (incomingVideoBandwidthMonitor != null) {
                incomingVideoBandwidthMonitor.forceStop();
            }
            Timber.d(StringLookup.get(28383), new Object[0]);
        }, () -> {
            if (incomingVideoBandwidthMonitor != null) {
                incomingVideoBandwidthMonitor.restart();
            }
            Timber.d(StringLookup.get(28384), new Object[0]);
            if (screenSharingPlayer != null) {
                screenSharingPlayer.stop();
            }
        }, Action1.EMPTY, Action0.EMPTY);
        IChannel videoChannel = this.mediaChannelsAggregator.getVideoChannel();
        Objects.requireNonNull(videoChannel);
        // The player passed is whatever videoPlayers holds under this looked-up key when init
        // runs; if nothing was put there yet, null is passed, so players must be created before
        // init.
        this.incomingVideoStreamHandler = IncomingMediaStreamFactory.createStreamHandler(videoChannel, this.videoPlayers.get(StringLookup.get(28374)), this.dataContractSerializer, this.mediaConfiguration, () -> {
            this.notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.RUNNING, StringLookup.get(28385));}
        , () -> {
            this.notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.STOPPED, StringLookup.get(28386));
        }, (state) -> {
            if (state == StreamState.Streaming) {
                this.notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.RUNNING, StringLookup.get(28387));
            } else {
                this.notifyConsultantMediaChangedListeners(ServicesType.VIDEO, ServicesState.STOPPED, StringLookup.get(28387));
            }
        }, this::onInsufficientBandwidthAvailableForVideoStream);
        IChannel audioChannel = this.mediaChannelsAggregator.getAudioChannel();
        // Mirrors the video handler with AUDIO as the type, and it does nothing when bandwidth is
        // insufficient.
        this.incomingAudioStreamHandler = IncomingMediaStreamFactory.createStreamHandler(audioChannel, this.audioPlayers.get(StringLookup.get(28374)), this.dataContractSerializer, this.mediaConfiguration, () -> {
            this.notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.RUNNING, StringLookup.get(28388));

        }, () -> {
            this.notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.STOPPED, StringLookup.get(28389));

        }, (state) -> {
            if (state == StreamState.Streaming) {
                this.notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.RUNNING, StringLookup.get(28382));
            } else {
                this.notifyConsultantMediaChangedListeners(ServicesType.AUDIO, ServicesState.STOPPED, StringLookup.get(28382));
            }

        }, Action0.EMPTY);
    }

    /**
     * The provider must already be initialized, as createStreamersAndPlayers ensures; old and new
     * streamers are logged so a replacement shows up.
     */
    private void createStreamers() {
        Timber.d(StringLookup.get(28375), new Object[]{this.audioStreamer, this.videoStreamer});
        this.audioStreamer = this.mediaProvider.getAudioStreamer();
        this.videoStreamer = this.mediaProvider.getVideoStreamer();
        Timber.d(StringLookup.get(28376), new Object[]{this.audioStreamer, this.videoStreamer});
    }

    /**
     * Looks the key up twice and casts the result; an unknown key gives null, which callers treat
     * as a no-op.
     */
    private IAudioPlayer findAudioPlayer(String agentId) {
        return this.audioPlayers.get(agentId) == null ? null : (IAudioPlayer)this.audioPlayers.get(agentId);
    }

    private IVideoPlayer findVideoPlayer(String agentId) {
        return this.videoPlayers.get(agentId) == null ? null : (IVideoPlayer)this.videoPlayers.get(agentId);
    }

    /**
     * Runs once per controller. With rapid adaptation enabled, it initializes the monitor, adds
     * downlinkChangedListener and hands the monitor to the video handler, so
     * incomingVideoStreamHandler must already exist and the injected monitor must be non-null.
     * With it disabled, only the flag is set.
     */
    private void initializeIncomingMediaHandling() {
        Timber.d(StringLookup.get(28377), new Object[0]);
        if(this.isIncomingMediaHandlingInitialized) {
            return;
        }

        Timber.i(StringLookup.get(28378), new Object[]{Boolean.valueOf(this.interactionObject.isRawTCPConnectionAvailable()), Boolean.valueOf(this.appConfigProvider.isEnabledHttpVideoBandwidthAdaptation())});
        // The switch is read from the global ApplicationConfiguration; the appConfigProvider value
        // above is only logged.
        if(ApplicationConfiguration.INSTANCE.getEnableBandwidthRapidAdaptation()) {
            Timber.i(StringLookup.get(28379), new Object[0]);
            this.incomingVideoBandwidthMonitor.initialize();
            this.incomingVideoBandwidthMonitor.addDownlinkChangeListener(this.downlinkChangedListener);
            this.incomingVideoStreamHandler.setMonitor(this.incomingVideoBandwidthMonitor);
        }

        this.isIncomingMediaHandlingInitialized = true;
    }

    /**
     * Routes by source: one looked-up key feeds the host subject, another the guest subject, and
     * any other source emits nothing; source must be non-null because equals is called on it.
     */
    private void notifyIncomingMediaAvailability(String source, ServicesType type, boolean isAvailable) {
        Timber.d(StringLookup.get(28390), new Object[]{source, type, Boolean.valueOf(isAvailable)});
        if(source.equals(StringLookup.get(28391))) {
            this.incomingMediaAvailabilityAgentHostStream.onNext(new MediaAvailabilityEvent(type, isAvailable));
        } else if(source.equals(StringLookup.get(28392))) {
            this.incomingMediaAvailabilityAgentGuestStream.onNext(new MediaAvailabilityEvent(type, isAvailable));
        }

    }

    /**
     * Sets the focus flag on every player in the map; called with both the audio and the video
     * map.
     */
    private void notifyPlayersAudioFocusState(Map<String, AvStreamPlayer> playersMap, boolean audioFocusLost) {
        Iterator iterator = playersMap.values().iterator();

        while(iterator.hasNext()) {
            AvStreamPlayer player = (AvStreamPlayer)iterator.next();
            player.setAudioFocusLost(audioFocusLost);
        }

    }

    /**
     * Passed to the video handler as its last callback; it only logs a warning.
     */
    private void onInsufficientBandwidthAvailableForVideoStream() {
        Timber.w(StringLookup.get(28393), new Object[0]);
    }

    /**
     * Force-stops the bandwidth monitor when the interaction is about to finish, whatever the old
     * and new states are; otherwise it only logs.
     */
    private void onInteractionStateChanged(InteractionStateChangedEvent state) {
        Timber.d(StringLookup.get(28394), new Object[]{state.getCurrentState(), state.getOldState()});
        if(this.interactionObject.isInteractionAboutFinishing() && this.incomingVideoBandwidthMonitor != null) {
            this.incomingVideoBandwidthMonitor.forceStop();
        }

    }

    /**
     * Pauses rather than stops; used by stopVideoStreamsWithoutStoppingChannel, whose counterpart
     * calls startPlayers.
     */
    private void pausePlayers(Map<String, AvStreamPlayer> playersMap) {
        Iterator iterator = playersMap.values().iterator();

        while(iterator.hasNext()) {
            IStreamPlayer player = (IStreamPlayer)iterator.next();
            player.pause();
        }

    }

    /**
     * Each value must be an IAudioPlayer or the cast throws ClassCastException; it is called only
     * with audioPlayers.
     */
    private void pausePlayersByAudioFocusLost(Map<String, AvStreamPlayer> playersMap) {
        Iterator iterator = playersMap.values().iterator();

        while(iterator.hasNext()) {
            IStreamPlayer player = (IStreamPlayer)iterator.next();
            ((IAudioPlayer)player).pauseByAudioFocusLost();
        }

    }

    /**
     * Acts only while the interaction is on a call. An UP change publishes a good-playback event,
     * and anything else, null included, publishes a low-playback event; then the requested rate
     * goes to the media service. Example: a drop to 512 kbps publishes
     * LowAudioVideoPlaybackRateEvent, sends a DTO holding 512 and the current time, and when the
     * proxy invokes the callback the monitor is told 512.
     */
    private void requestDownlinkChange(final int requestedBandwidthKbps, LastDownlinkChangeType lastDownlinkChange) {
        Timber.d(StringLookup.get(28395), new Object[]{Integer.valueOf(requestedBandwidthKbps), lastDownlinkChange});
        if (this.interactionObject.isOnCall()) {
            if (lastDownlinkChange == LastDownlinkChangeType.UP) {
                Timber.d(StringLookup.get(28396), new Object[0]);
                this.interactionEventAggregator.publish(new GoodAudioVideoPlaybackRateEvent());
            } else {
                Timber.w(StringLookup.get(28397), new Object[0]);
                this.interactionEventAggregator.publish(new LowAudioVideoPlaybackRateEvent());
            }

            BitRateChangeRequestDto dto = new BitRateChangeRequestDto();
            dto.setRequestTimeStamp(new Date());
            dto.setRequestedBitRateKbps(requestedBandwidthKbps);
            this.mediaServiceProxy.requestVideoBitRateChange(dto, new Action0() {
                public void call() {
                    VccMediaServicesController.this.incomingVideoBandwidthMonitor.notifyVideoBitRateChange(requestedBandwidthKbps);
                }
            });
        }

    }

    /**
     * Sent without waiting: the service call is wrapped in a Completable and run on the IO
     * scheduler, and its success or error is only logged. The method returns before the call
     * finishes, and the subscription is not kept.
     */
    private void sendClientPhoneCallStatus(final ClientPhoneCallStatus newStatus) {
        (new Completable() {
            protected void subscribeActual(CompletableObserver completableObserver) {
                NotifyClientPhoneCallDTO dto = new NotifyClientPhoneCallDTO();
                dto.setPhoneCallStatus(newStatus);
                VccMediaServicesController.this.clientOperationService.notifyClientPhoneCall(dto, new Action0() {
                    public void call() {
                        completableObserver.onComplete();
                    }
                }, new Action1<Exception>() {
                    public void call(Exception e) {
                        completableObserver.onError(e);
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).subscribe(new CompletableObserver() {
            public void onSubscribe(Disposable d) {
            }

            public void onComplete() {
                Timber.d(StringLookup.get(17656), new Object[]{newStatus});
            }

            public void onError(Throwable e) {
                Timber.e(e, StringLookup.get(17657), new Object[]{newStatus});
            }
        });
    }

    /**
     * Setter that logs old and new values; its only callers are the current-state setters below.
     */
    private void setClientAudioStateToRestore(ServicesState clientAudioStateToRestore) {
        Timber.d(StringLookup.get(28398), new Object[]{this.clientAudioStateToRestore, clientAudioStateToRestore});
        this.clientAudioStateToRestore = clientAudioStateToRestore;
    }

    /**
     * Passes every report to WebRTC when available, but only the DEFAULT and KYC sender modes
     * update the current state, notify listeners and maybe the restore state. Example: RUNNING,
     * then PAUSED with forceStateRestore false, leaves current PAUSED and restore RUNNING; with
     * true, both become PAUSED. forceStateRestore is unboxed only for PAUSED, so null is tolerated
     * for other states.
     */
    private void setClientCurrentAudioState(ServicesState state, Boolean forceStateRestore, SenderMode senderMode) {
        Timber.d(StringLookup.get(28399), new Object[]{this.clientCurrentAudioState, state, forceStateRestore, senderMode});
        if(this.webRtcController.isWebRtcAvailable()) {
            this.webRtcController.setClientAudioState(state);
        }

        if(senderMode == SenderMode.DEFAULT || senderMode == SenderMode.KYC) {
            this.clientCurrentAudioState = state;
            this.mediaServicesNotifier.notifyClientAudioStreamerListeners(state);
            if(state != ServicesState.PAUSED || forceStateRestore.booleanValue()) {
                this.setClientAudioStateToRestore(state);
            }
        }

    }

    /**
     * Same rules as setClientCurrentAudioState, applied to the video state fields and WebRTC video
     * state.
     */
    private void setClientCurrentVideoState(ServicesState state, Boolean forceStateRestore, SenderMode senderMode) {
        Timber.d(StringLookup.get(28400), new Object[]{this.clientCurrentVideoState, state, forceStateRestore, senderMode});
        if(this.webRtcController.isWebRtcAvailable()) {
            this.webRtcController.setClientVideoState(state);
        }

        if(senderMode == SenderMode.DEFAULT || senderMode == SenderMode.KYC) {
            this.clientCurrentVideoState = state;
            this.mediaServicesNotifier.notifyClientVideoStreamerListeners(state);
            if(state != ServicesState.PAUSED || forceStateRestore.booleanValue()) {
                this.setClientVideoStateToRestore(state);
            }
        }

    }

    private void setClientVideoStateToRestore(ServicesState clientVideoStateToRestore) {
        Timber.d(StringLookup.get(28401), new Object[]{this.clientVideoStateToRestore, clientVideoStateToRestore});
        this.clientVideoStateToRestore = clientVideoStateToRestore;
    }

    /**
     * True for Video or Audio interactions when the audio streamer has not lost focus; for those
     * types audioStreamer must be non-null, while other types short-circuit before it is touched.
     */
    private boolean shouldAudioRecorderStart(InteractionType interactionType) {
        boolean shouldAudioStart = interactionType == InteractionType.Video || interactionType == InteractionType.Audio;
        return shouldAudioStart && !this.audioStreamer.isAudioFocusLost();
    }

    /**
     * Example: an Audio interaction in SCREENSHARING mode gives true, a Video interaction in any
     * mode gives true, and an Audio interaction in DEFAULT mode gives false.
     */
    private boolean shouldVideoRecorderStart(InteractionType interactionType, SenderMode senderMode) {
        return interactionType == InteractionType.Video || senderMode == SenderMode.SCREENSHARING;
    }

    /**
     * Starts every player in the map; resumeVideoStreamsWithoutStoppingChannel calls it for the
     * video map.
     */
    private void startPlayers(Map<String, AvStreamPlayer> playersMap) {
        Iterator iterator = playersMap.values().iterator();

        while(iterator.hasNext()) {
            IStreamPlayer player = (IStreamPlayer)iterator.next();
            player.start();
        }

    }

    /**
     * Stops every player in the map; closeAllStreams runs it before closePlayers.
     */
    private void stopPlayers(Map<String, AvStreamPlayer> playersMap) {
        Iterator iterator = playersMap.values().iterator();

        while(iterator.hasNext()) {
            IStreamPlayer player = (IStreamPlayer)iterator.next();
            player.stop();
        }

    }

    /**
     * Same cast rule as pausePlayersByAudioFocusLost: each value must be an IAudioPlayer.
     */
    private void unpausePlayersByAudioFocusGained(Map<String, AvStreamPlayer> playersMap) {
        Iterator iterator = playersMap.values().iterator();

        while(iterator.hasNext()) {
            IStreamPlayer player = (IStreamPlayer)iterator.next();
            ((IAudioPlayer)player).unpauseByAudioFocusGained();
        }

    }

    /**
     * These add and remove methods only pass through to the notifier; the controller keeps its own
     * list only for initialization listeners.
     */
    public final void addClientAudioStreamStateListener(ClientStreamStateListener listener) {
        this.mediaServicesNotifier.addClientAudioStreamStateListener(listener);
    }

    public final void addClientAudioStreamerStateListener(ClientAudioStreamerStateListener listener) {
        this.mediaServicesNotifier.addClientAudioStreamerStateListener(listener);
    }

    public final void addClientVideoStreamStateListener(ClientStreamStateListener listener) {
        this.mediaServicesNotifier.addClientVideoStreamStateListener(listener);
    }

    public final void addClientVideoStreamerStateListener(ClientVideoStreamerStateListener listener) {
        this.mediaServicesNotifier.addClientVideoStreamerStateListener(listener);
    }

    public final void addConsultantAudioStateListener(ConsultantAudioStateListener listener) {
        this.mediaServicesNotifier.addAudioStateListener(listener);
    }

    public final void addConsultantVideoStateListener(ConsultantVideoStateListener listener) {
        this.mediaServicesNotifier.addVideoStateListener(listener);
    }

    /**
     * A listener added after a successful init is called at once; one added earlier is called when
     * init next succeeds.
     */
    public void addMediaServicesInitializationListener(MediaServicesInitializationListener listener) {
        this.mediaServicesInitializationListeners.add(listener);
        if(this.initialized) {
            listener.onMediaServicesInitialized();
        }

    }

    /**
     * Closes only the client's own streamers under the lock, leaving players, the screen player
     * and channels open; errors are logged and the lock is released in finally.
     */
    public final void closeClientStreams() {
        CriticalSection section = new CriticalSection(this.servicesSyncObject);

        try {
            section.lock();
            this.checkStreamersIsNull(StringLookup.get(28402));
            if(this.audioStreamer != null) {
                this.audioStreamer.close();
            }

            if(this.videoStreamer != null) {
                this.videoStreamer.close();
            }
        } catch (Exception e) {
            Timber.e(e, StringLookup.get(28403), new Object[0]);
        } finally {
            section.unlock();
        }

    }

    /**
     * Puts the guest pair under a looked-up key, replacing any pair already stored there.
     */
    public void createAgentGuestPlayers() {
        this.audioPlayers.put(StringLookup.get(28404), this.mediaProvider.getAudioAgentGuestPlayer());
        this.videoPlayers.put(StringLookup.get(28404), this.mediaProvider.getVideoAgentGuestPlayer());
    }

    /**
     * Puts the host pair under a looked-up key, replacing any pair already stored there.
     */
    public void createAgentHostPlayers() {
        this.audioPlayers.put(StringLookup.get(28405), this.mediaProvider.getAudioAgentHostPlayer());
        this.videoPlayers.put(StringLookup.get(28405), this.mediaProvider.getVideoAgentHostPlayer());
    }

    /**
     * The provider is initialized before its getters are used; only host players are created here,
     * and guest players come from createAgentGuestPlayers.
     */
    public void createStreamersAndPlayers() {
        this.mediaProvider.initialize();
        this.createStreamers();
        this.createAgentHostPlayers();
    }

    /**
     * Closes streams before the channels, disposes the interaction subscription if init got that
     * far, and clears initialized so a later init runs again; then each listener is told that
     * services stopped, even if init never succeeded.
     */
    public void dispose() {
        Timber.d(StringLookup.get(28406), new Object[0]);
        this.closeAllStreams();
        this.mediaChannelsAggregator.close();
        if(this.disposable != null) {
            this.disposable.dispose();
        }

        this.initialized = false;
        Iterator iterator = this.mediaServicesInitializationListeners.iterator();

        while(iterator.hasNext()) {
            MediaServicesInitializationListener listener = (MediaServicesInitializationListener)iterator.next();
            listener.onMediaServicesStopped();
        }

    }

    IAudioStreamer getAudioStreamer() {
        return this.audioStreamer;
    }

    public ServicesState getClientAudioStateToRestore() {
        return this.clientAudioStateToRestore;
    }

    public ServicesState getClientVideoStateToRestore() {
        return this.clientVideoStateToRestore;
    }

    public BehaviorSubject<MediaAvailabilityEvent> getIncomingMediaAvailabilityAgentGuestStream() {
        return this.incomingMediaAvailabilityAgentGuestStream;
    }

    public BehaviorSubject<MediaAvailabilityEvent> getIncomingMediaAvailabilityAgentHostStream() {
        return this.incomingMediaAvailabilityAgentHostStream;
    }

    public ServicesState getLastConsultantAudioState() {
        return this.lastConsultantAudioState;
    }

    public ServicesState getLastConsultantScreenState() {
        return this.lastConsultantScreenState;
    }

    public ServicesState getLastConsultantVideoState() {
        return this.lastConsultantVideoState;
    }

    /**
     * Compares source with == against each looked-up key; a host or guest result also needs a
     * player under that key in both maps, and anything else is logged and gives NONE.
     */
    @Deprecated
    public VccAgentVisibility getVccAgentVisibility(String source) {
        String hostKey = StringLookup.get(28407);
        if(source == hostKey) {
            return this.audioPlayers.containsKey(hostKey) && this.videoPlayers.containsKey(hostKey)?VccAgentVisibility.AGENT_HOST:VccAgentVisibility.NONE;
        }

        String guestKey = StringLookup.get(28408);
        if(source == guestKey) {
            return this.audioPlayers.containsKey(guestKey) && this.videoPlayers.containsKey(guestKey)?VccAgentVisibility.AGENT_GUEST:VccAgentVisibility.NONE;
        }

        Timber.e(StringLookup.get(28409), new Object[]{source});
        return VccAgentVisibility.NONE;
    }

    public IncomingMediaStreamHandler getVideoHandler() {
        return this.incomingVideoStreamHandler;
    }

    IVideoStreamer getVideoStreamer() {
        return this.videoStreamer;
    }

    /**
     * Idempotent while initialized. The wiring steps must run in this order: callbacks, then
     * handlers, then monitor hookup, which uses incomingVideoStreamHandler, then publishing. An
     * exception leaves initialized false and skips the interaction subscription and listener
     * notifications below.
     */
    public final void init() {
        if(this.isInitialized()) {
            return;
        }

        Timber.d(StringLookup.get(28410), new Object[0]);
        CriticalSection section = new CriticalSection(this.servicesSyncObject);

        try {
            section.lock();
            this.createMediaStateCallbacks();
            this.createStreamHandlers();
            this.initializeIncomingMediaHandling();
            // Publishing starts screen first, then video, then audio; if a later start throws,
            // earlier handlers keep publishing while initialized stays false.
            this.incomingScreenSharingStreamHandler.startPublishing();
            this.incomingVideoStreamHandler.startPublishing();
            this.incomingAudioStreamHandler.startPublishing();
            this.initialized = true;
        } catch (Exception e) {
            Timber.e(e, StringLookup.get(28411), new Object[0]);
            return;
        } finally {
            section.unlock();
        }

        // Subscribed outside the lock and only on success; dispose releases this subscription.
        this.disposable = this.interactionStateChangedEventStream.subscribe(new Consumer<InteractionStateChangedEvent>() {
            public void accept(InteractionStateChangedEvent state) throws Exception {
                VccMediaServicesController.this.onInteractionStateChanged(state);
            }
        });
        // Listeners run after the lock is released, so a listener calling a locking method does
        // not do so while init holds it.
        Iterator iterator = this.mediaServicesInitializationListeners.iterator();

        while(iterator.hasNext()) {
            MediaServicesInitializationListener listener = (MediaServicesInitializationListener)iterator.next();
            listener.onMediaServicesInitialized();
        }

    }

    /**
     * Initializes each streamer's own channel; a null streamer is logged and skipped.
     */
    public void initAudioVideoChannels() {
        this.checkStreamersIsNull(StringLookup.get(28412));
        if(this.audioStreamer != null) {
            this.audioStreamer.initAudioChannel();
        }

        if(this.videoStreamer != null) {
            this.videoStreamer.initVideoChannel();
        }

    }

    /**
     * The isClient… checks read the last state reported by the streamer callbacks, not the
     * streamer itself.
     */
    public final boolean isClientAudioPaused() {
        return this.clientCurrentAudioState == ServicesState.PAUSED;
    }

    public final boolean isClientAudioRunning() {
        return this.clientCurrentAudioState == ServicesState.RUNNING;
    }

    public final boolean isClientAudioStopped() {
        return this.clientCurrentAudioState == ServicesState.STOPPED;
    }

    public final boolean isClientVideoPaused() {
        return this.clientCurrentVideoState == ServicesState.PAUSED;
    }

    public final boolean isClientVideoRunning() {
        return this.clientCurrentVideoState == ServicesState.RUNNING;
    }

    public final boolean isClientVideoStopped() {
        return this.clientCurrentVideoState == ServicesState.STOPPED;
    }

    /**
     * Needs a video player under the looked-up key; with none present, the call throws
     * NullPointerException.
     */
    public final boolean isConsultantVideoRunning() {
        return ((IVideoPlayer)this.videoPlayers.get(StringLookup.get(28413))).getState() == StreamState.Streaming;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    /**
     * Returns true by default when there is no video streamer.
     */
    public boolean isUsingFrontCamera() {
        Timber.d(StringLookup.get(28414), new Object[]{this.videoStreamer});
        this.checkStreamersIsNull(StringLookup.get(28415));
        return this.videoStreamer == null?true:this.videoStreamer.isUsingFrontCamera();
    }

    /**
     * Skips listener notification while the interaction is finishing, but still publishes
     * availability and records the last consultant state. Example: VIDEO with RUNNING emits an
     * available event on the subject chosen by source and sets lastConsultantVideoState to
     * RUNNING; PAUSED counts as unavailable.
     */
    public void notifyConsultantMediaChangedListeners(ServicesType servicesType, ServicesState state, final String source) {
        if(!this.interactionObject.isInteractionAboutFinishing()) {
            this.mediaServicesNotifier.notifyConsultantMediaChangedListeners(servicesType, state, source);
        }

        this.notifyIncomingMediaAvailability(source, servicesType, state == ServicesState.RUNNING);
        switch(servicesType) {
            case AUDIO:
                this.lastConsultantAudioState = state;
                break;
            case VIDEO:
                this.lastConsultantVideoState = state;
                break;
            case SCREEN:
                this.lastConsultantScreenState = state;
        }

    }

    /**
     * Does nothing until init has succeeded. It clears the focus flag on all players and streamers
     * and records PhoneCallEnded on the player under the looked-up key and with the server, even
     * while on hold. When not on hold, it restarts the audio streamer only if its restore state is
     * RUNNING, and it unpauses the audio players.
     */
    public void onAudioFocusGained() {
        Timber.d(StringLookup.get(28416), new Object[]{Boolean.valueOf(this.initialized), Boolean.valueOf(this.isOnHold)});
        this.checkStreamersIsNull(StringLookup.get(28417));
        if(this.initialized) {
            this.notifyPlayersAudioFocusState(this.audioPlayers, false);
            this.notifyPlayersAudioFocusState(this.videoPlayers, false);
            if(this.audioStreamer != null) {
                this.audioStreamer.setAudioFocusLost(false);
            }

            if(this.videoStreamer != null) {
                this.videoStreamer.setAudioFocusLost(false);
            }

            ClientPhoneCallStatus newStatus = ClientPhoneCallStatus.PhoneCallEnded;
            IAudioPlayer hostPlayer = this.findAudioPlayer(StringLookup.get(28418));
            if(hostPlayer != null) {
                hostPlayer.setClientPhoneCallStatusValue(newStatus);
            }

            this.sendClientPhoneCallStatus(newStatus);
            if(!this.isOnHold) {
                Timber.d(StringLookup.get(28419), new Object[]{this.clientVideoStateToRestore, this.clientWindowStateController.getAppVisibilityState()});
                // Example: restore RUNNING restarts the streamer paused by focus loss; restore
                // STOPPED leaves it stopped while the audio players still unpause.
                if(this.clientAudioStateToRestore == ServicesState.RUNNING) {
                    if(this.audioStreamer != null) {
                        this.audioStreamer.start();
                    }
                }

                this.unpausePlayersByAudioFocusGained(this.audioPlayers);
            }
        }

    }

    /**
     * Mirrors onAudioFocusGained. Unless on hold, it pauses the audio streamer with
     * ignoreStateToRestore false and pauses the audio players; video streaming only gets the focus
     * flag and is not paused. PhoneCallStarted is then recorded and sent.
     */
    public void onAudioFocusLost() {
        Timber.w(StringLookup.get(28420), new Object[0]);
        this.checkStreamersIsNull(StringLookup.get(28420));
        if(this.initialized) {
            this.notifyPlayersAudioFocusState(this.audioPlayers, true);
            this.notifyPlayersAudioFocusState(this.videoPlayers, true);
            if(this.audioStreamer != null) {
                this.audioStreamer.setAudioFocusLost(true);
            }

            if(this.videoStreamer != null) {
                this.videoStreamer.setAudioFocusLost(true);
            }

            if(!this.isOnHold) {
                Timber.d(StringLookup.get(28421), new Object[]{this.clientVideoStateToRestore, this.clientWindowStateController.getAppVisibilityState()});
                if(this.audioStreamer != null) {
                    this.audioStreamer.pause(false);
                }

                this.pausePlayersByAudioFocusLost(this.audioPlayers);
            }

            // The PhoneCallStarted value stored on this player is what switchHold reads to ignore
            // hold changes during a phone call.
            ClientPhoneCallStatus newStatus = ClientPhoneCallStatus.PhoneCallStarted;
            IAudioPlayer hostPlayer = this.findAudioPlayer(StringLookup.get(28422));
            if(hostPlayer != null) {
                hostPlayer.setClientPhoneCallStatusValue(newStatus);
            }

            this.sendClientPhoneCallStatus(newStatus);
        }

    }

    /**
     * Forwards the flag to the audio streamer when present; otherwise it only logs.
     */
    public final void pauseAudioRecorder(boolean ignoreStateToRestore) {
        Timber.w(StringLookup.get(28423), new Object[]{Boolean.valueOf(ignoreStateToRestore)});
        this.checkStreamersIsNull(StringLookup.get(28424));
        if(this.audioStreamer != null) {
            this.audioStreamer.pause(ignoreStateToRestore);
        }

    }

    public final void pauseVideoRecorder(boolean ignoreStateToRestore) {
        Timber.w(StringLookup.get(28425), new Object[0]);
        this.checkStreamersIsNull(StringLookup.get(28425));
        if(this.videoStreamer != null) {
            this.videoStreamer.pause(ignoreStateToRestore);
        }

    }

    /**
     * Null renderers and unknown sources are ignored without logging.
     */
    public void registerVideoRenderer(RemoteVideoSurfaceRenderer<? extends SurfaceView> renderer, String source) {
        if(renderer != null) {
            IVideoPlayer player = this.findVideoPlayer(source);
            if(player != null) {
                player.registerVideoRenderer(renderer);
            }
        }

    }

    /**
     * Releases the camera through the video streamer; with none present, it only logs.
     */
    public void releaseCamera() {
        this.checkStreamersIsNull(StringLookup.get(28426));
        if(this.videoStreamer != null) {
            this.videoStreamer.releaseCamera();
        }

    }

    /**
     * Removes the guest entries from both maps without stopping or closing them, so later bulk
     * loops over the maps no longer reach them.
     */
    public void removeAgentGuestPlayers() {
        this.audioPlayers.remove(StringLookup.get(28427));
        this.videoPlayers.remove(StringLookup.get(28427));
    }

    public final void removeClientAudioStreamStateListener(ClientStreamStateListener listener) {
        this.mediaServicesNotifier.removeClientAudioStreamStateListener(listener);
    }

    public final void removeClientVideoStreamStateListener(ClientStreamStateListener listener) {
        this.mediaServicesNotifier.removeClientVideoStreamStateListener(listener);
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice is still
     * notified once.
     */
    public void removeMediaServicesIntitializationListener(MediaServicesInitializationListener listener) {
        this.mediaServicesInitializationListeners.remove(listener);
    }

    /**
     * Asks for the other camera: if the front one is in use, false is passed; the second argument
     * is always true.
     */
    public void requestCameraChange(Action2<Boolean, String> cameraSwitchListener) {
        this.checkStreamersIsNull(StringLookup.get(28428));
        if(this.videoStreamer != null) {
            this.videoStreamer.requestCameraChange(!this.isUsingFrontCamera(), Boolean.valueOf(true), cameraSwitchListener);
        }

    }

    /**
     * Ignored when no video player is stored under source.
     */
    public void requestVideoResolutionChange(int width, int height, String source) {
        IVideoPlayer player = this.findVideoPlayer(source);
        if(player != null) {
            player.requestVideoResolutionChange(width, height);
        }

    }

    /**
     * Ignored when no video player is stored under source.
     */
    public void resetAgentVideoPlayerLastRequestedResolution(String source) {
        IVideoPlayer player = this.findVideoPlayer(source);
        if(player != null) {
            player.resetLastRequestedResolution();
        }

    }

    /**
     * Acts only for Video interactions. Under the lock, it restarts the video streamer only when
     * forceStateRestore is true and starts every video player either way; audio is untouched.
     */
    public final void resumeVideoStreamsWithoutStoppingChannel(Boolean forceStateRestore) {
        Timber.d(StringLookup.get(28429), new Object[]{this.clientCurrentAudioState, this.clientCurrentVideoState});
        this.checkStreamersIsNull(StringLookup.get(28430));
        if(this.interactionObject.getInteractionType() == InteractionType.Video) {
            CriticalSection section = new CriticalSection(this.servicesSyncObject);

            try {
                section.lock();
                if(this.videoStreamer != null && forceStateRestore.booleanValue()) {
                    this.videoStreamer.start();
                }

                this.startPlayers(this.videoPlayers);
            } catch (Exception e) {
                Timber.e(e, StringLookup.get(28431), new Object[0]);
            } finally {
                section.unlock();
            }
        }

        Timber.d(StringLookup.get(28432), new Object[]{this.clientCurrentAudioState, this.clientCurrentVideoState});
    }

    /**
     * Plain setter; it changes no streamer or player itself, but the audio-focus handlers read it.
     */
    public void setIsOnHold(boolean isOnHold) {
        this.isOnHold = isOnHold;
    }

    /**
     * Sets the same flag on both streamers, skipping any that is null.
     */
    public final void setRestartOfStreamNeededToAllStreamer(boolean state) {
        Timber.d(StringLookup.get(28433), new Object[]{Boolean.valueOf(state)});
        this.checkStreamersIsNull(StringLookup.get(28434));
        if(this.audioStreamer != null) {
            this.audioStreamer.setRestartOfStreamNeeded(state);
        }

        if(this.videoStreamer != null) {
            this.videoStreamer.setRestartOfStreamNeeded(state);
        }

    }

    /**
     * No-op for sources with no audio player.
     */
    public void startAgentAudioPlayer(String source) {
        IAudioPlayer player = this.findAudioPlayer(source);
        if(player != null) {
            player.start();
        }

    }

    public void startAgentVideoPlayer(String source) {
        Timber.d(StringLookup.get(28435), new Object[0]);
        IVideoPlayer player = this.findVideoPlayer(source);
        if(player != null) {
            player.start();
        }

    }

    /**
     * Returns before the recorder starts: the start runs on a new thread from threadFactory, under
     * the lock, and only if the permission checked there is granted. Nothing happens while the
     * interaction is finishing or when shouldAudioRecorderStart is false.
     */
    public final void startAudioRecorder() {
        Timber.d(StringLookup.get(28436), new Object[0]);
        InteractionType interactionType = this.interactionObject.getInteractionType();
        boolean shouldRecorderStart = this.shouldAudioRecorderStart(interactionType);
        Timber.d(StringLookup.get(28437), new Object[]{Boolean.valueOf(shouldRecorderStart)});
        if(this.interactionObject.isInteractionAboutFinishing()) {
            Timber.d(StringLookup.get(28438), new Object[0]);
        } else {
            if(shouldRecorderStart) {

                this.threadFactory.newThread(new Runnable() {
                    public void run() {
                        CriticalSection section = new CriticalSection(VccMediaServicesController.this.servicesSyncObject);

                        try {
                            section.lock();
                            VccMediaServicesController.this.checkStreamersIsNull(StringLookup.get(17614));
                            // A missing permission only logs a warning.
                            if(VccMediaServicesController.this.permissionsComponent.hasPermission(StringLookup.get(17615))) {
                                if(VccMediaServicesController.this.audioStreamer != null) {
                                    VccMediaServicesController.this.audioStreamer.start();
                                }
                            } else {
                                Timber.w(StringLookup.get(17616));
                            }
                        } catch (Exception e) {
                            Timber.e(e, StringLookup.get(17617), new Object[0]);
                        } finally {
                            section.unlock();
                        }

                    }
                }).start();
            }

        }
    }

    /**
     * Works like startAudioRecorder, except that SCREENSHARING skips the permission check. The
     * mode goes to the streamer, and setClientCurrentVideoState ignores reports for modes other
     * than DEFAULT and KYC.
     */
    public final void startVideoRecorder(final SenderMode senderMode) {
        Timber.d(StringLookup.get(28439), new Object[]{this.interactionObject, senderMode});
        InteractionType interactionType = this.interactionObject.getInteractionType();
        boolean shouldRecorderStart = this.shouldVideoRecorderStart(interactionType, senderMode);
        Timber.d(StringLookup.get(28440), new Object[]{Boolean.valueOf(shouldRecorderStart)});
        if(this.interactionObject.isInteractionAboutFinishing()) {
            Timber.w(StringLookup.get(28441), new Object[0]);
        } else {
            if(shouldRecorderStart) {

                this.threadFactory.newThread(new Runnable() {
                    public void run() {
                    CriticalSection section = new CriticalSection(VccMediaServicesController.this.servicesSyncObject);

                    try {
                        section.lock();
                        VccMediaServicesController.this.checkStreamersIsNull(StringLookup.get(17270));
                        if(senderMode == SenderMode.SCREENSHARING || VccMediaServicesController.this.permissionsComponent.hasPermission(StringLookup.get(17271))) {
                            VccMediaServicesController.this.videoStreamer.start(senderMode);
                        } else {
                            Timber.w(StringLookup.get(17272));
                        }
                    } catch (Exception e) {
                        Timber.e(e, StringLookup.get(17273), new Object[0]);
                    } finally {
                        section.unlock();
                    }

                    }
                }).start();
            }

        }
    }

    /**
     * No-op for sources with no audio player.
     */
    public void stopAgentAudioPlayer(String source) {
        IAudioPlayer player = this.findAudioPlayer(source);
        if(player != null) {
            player.stop();
        }

    }

    /**
     * No-op for sources with no video player.
     */
    public void stopAgentVideoPlayer(String source) {
        Timber.d(StringLookup.get(28442), new Object[0]);
        IVideoPlayer player = this.findVideoPlayer(source);
        if(player != null) {
            player.stop();
        }

    }

    /**
     * Acts only for Video interactions. Under the lock, it frees the device through
     * stopPlaybackAndFreeDevice and pauses, rather than stops, every video player, leaving
     * channels open; resumeVideoStreamsWithoutStoppingChannel is its counterpart.
     */
    public final void stopVideoStreamsWithoutStoppingChannel() {
        Timber.d(StringLookup.get(28443), new Object[]{this.clientCurrentAudioState, this.clientCurrentVideoState});
        this.checkStreamersIsNull(StringLookup.get(28444));
        if(this.interactionObject.getInteractionType() == InteractionType.Video) {
            CriticalSection section = new CriticalSection(this.servicesSyncObject);

            try {
                section.lock();
                if(this.videoStreamer != null) {
                    this.videoStreamer.stopPlaybackAndFreeDevice();
                }

                this.pausePlayers(this.videoPlayers);
            } catch (Exception e) {
                Timber.e(e, StringLookup.get(28445), new Object[0]);
            } finally {
                section.unlock();
            }
        }

        Timber.d(StringLookup.get(28446), new Object[]{this.clientCurrentAudioState, this.clientCurrentVideoState});
    }

    /**
     * Ignored while the player under the looked-up key reports PhoneCallStarted; a missing player
     * counts as Unknown and the switch goes ahead. Going on hold pauses whichever recorder is
     * streaming. On release, audio starts only if it is paused with restore RUNNING and is paused
     * otherwise, and video starts only if it is paused, its restore state is RUNNING and the app
     * is in the foreground.
     */
    public final void switchHold(boolean onHoldState) {
        IAudioPlayer hostPlayer = this.findAudioPlayer(StringLookup.get(28447));
        ClientPhoneCallStatus status = hostPlayer == null?ClientPhoneCallStatus.Unknown:hostPlayer.getClientPhoneCallStatusValue();
        Timber.d(StringLookup.get(28448), new Object[]{Boolean.valueOf(onHoldState), status});
        if(status == ClientPhoneCallStatus.PhoneCallStarted) {
            return;
        }

        Timber.d(StringLookup.get(28449), new Object[]{Boolean.valueOf(onHoldState)});
        this.checkStreamersIsNull(StringLookup.get(28450));
        // A state stays null when its streamer is missing, and null matches neither Streaming nor
        // Paused, so that side is only paused, which is a no-op, or left alone.
        StreamState audioState = null;
        if(this.audioStreamer != null) {
            audioState = this.audioStreamer.getState();
        }

        StreamState videoState = null;
        if(this.videoStreamer != null) {
            videoState = this.videoStreamer.getState();
        }

        Timber.d(StringLookup.get(28451), new Object[]{Boolean.valueOf(onHoldState), this.clientAudioStateToRestore, this.clientVideoStateToRestore, audioState, videoState});
        if(onHoldState) {
            if(audioState == StreamState.Streaming) {
                this.pauseAudioRecorder(false);
            }

            if(videoState == StreamState.Streaming) {
                this.pauseVideoRecorder(false);
            }
        } else {
            // Example: audio Paused with restore RUNNING starts the recorder; any other stream
            // state, or a restore state other than RUNNING, leads to pauseAudioRecorder(false).
            if(audioState == StreamState.Paused && this.clientAudioStateToRestore == ServicesState.RUNNING) {
                this.startAudioRecorder();
            } else {
                this.pauseAudioRecorder(false);
            }

            // A background app keeps video paused on release; there is no else branch for video.
            if(videoState == StreamState.Paused && this.clientVideoStateToRestore == ServicesState.RUNNING && this.clientWindowStateController.getAppVisibilityState() == LivebankAppVisibilityState.Foreground) {
                this.startVideoRecorder(SenderMode.DEFAULT);
            }
        }

    }

    /**
     * No-op for sources with no video player.
     */
    public void unregisterVideoRenderer(String source) {
        IVideoPlayer player = this.findVideoPlayer(source);
        if(player != null) {
            player.unregisterVideoRenderer();
        }

    }

    /**
     * Called by this controller: onMediaServicesInitialized after a successful init, or on
     * registration when already initialized, and onMediaServicesStopped on every dispose.
     */
    public interface MediaServicesInitializationListener {
        void onMediaServicesInitialized();

        void onMediaServicesStopped();
    }
}
