/*
 * Decides whether a video ad may be shown and supplies its URI, built from remote configuration
 * once that arrives. initialize stores the network type and screen resolution, waits for remote
 * settings to create the current ad, then subscribes to the routing-result and
 * authentication-summary streams. Each of these paths ends in reloadVideoAd, which notifies
 * callbacks registered through registerForVideoAdChange. An ad counts as available only when the
 * marketing agreement allows ads, useVideoAd() is true and the ad has a URI. The base useVideoAd()
 * returns false, so reloads and availability stay off unless a subclass overrides it.
 */
package com.zennotor.vcc.shared.interaction;

import android.net.Uri;

import com.gartenix.reactivex.Observable;
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers;
import com.gartenix.reactivex.disposables.CompositeDisposable;
import com.gartenix.reactivex.functions.Consumer;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent;
import com.zennotor.vcc.android.events.interaction.NotifyRoutingResultEvent;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.rest.InteractionInitResult;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;
import com.zennotor.vcc.shared.media.video.VideoResolution;

import java.util.ArrayList;
import java.util.List;

import strings.StringLookup;

public class VideoAdProvider implements IVideoAdProvider {
  private final Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream;
  private final Observable<AuthenticationSummaryEvent> authenticationSummaryEventStream;
  private final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
  private final ISessionObject sessionObject;

  /**
   * Set from each routing result and protected so subclasses can read it, since the base
   * useVideoAd() does not consult it.
   */
  protected boolean useVideoAd;

  private int networkType;
  private VideoResolution screenResolution;
  /**
   * Null until the remote-settings callback registered in initialize has run.
   */
  private VideoAdData currentVideoAd;
  /**
   * Run in registration order on every reload; there is no removal, and a callback added twice
   * runs twice.
   */
  private List<Action0> videoAdChangedSubscribers = new ArrayList<>();

  /**
   * Set from a positive authentication summary, after which it takes precedence over the session's
   * agreement in canShowAds.
   */
  private MarketingAgreement marketingAuthenticationAgreement;
  /**
   * Holds both stream subscriptions made in subscribeEvents until unsubscribeEvents clears them.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  public VideoAdProvider(Observable<NotifyRoutingResultEvent> notifyRoutingResultEventStream,
                         AuthenticationEventsProvider authenticationEventsProvider,
                         IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
                         ISessionObject sessionObject) {
    this.notifyRoutingResultEventStream = notifyRoutingResultEventStream;
    this.authenticationSummaryEventStream = authenticationEventsProvider.getAuthenticationSummaryEventStream();

    this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
    this.sessionObject = sessionObject;
  }

  /**
   * Returns the value passed to initialize, or 0 before initialize has run.
   */
  public int getNetworkType() {
    return networkType;
  }

  @Override
  public VideoAdData getVideoAd() {
    return currentVideoAd;
  }

  /**
   * Requires currentVideoAd to be set, so callers must wait for the settings callback or check
   * isCurrentVideoAdNotNull first.
   */
  @Override
  public Uri getVideoAdUri() {
    Uri videoAdUri = currentVideoAd.getVideoAdURI();

    // Writes the completed URI back into the ad. Because completeAdUri returns an already-suffixed
    // URL unchanged, repeated calls never append the suffix twice.
    currentVideoAd.setVideoAdURI(completeAdUri(videoAdUri));

    videoAdUri = currentVideoAd.getVideoAdURI();
    Timber.d(StringLookup.get(3124), videoAdUri);

    return videoAdUri;
  }

  /**
   * Stores both fields first because createVideoAd reads them when the settings callback runs.
   * Each call subscribes to both streams again, so subscriptions accumulate until
   * unsubscribeEvents.
   */
  @Override
  public void initialize(int networkType, VideoResolution screenResolution) {
    this.networkType = networkType;
    this.screenResolution = screenResolution;

    clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
      @Override
      public void call(IClientApplicationConfigurationProvider clientApplicationConfigurationProviderArg) {

        String videoAdUri = clientApplicationConfigurationProvider.getSmoothStreamingAdUri();
        // Builds the ad from the configured smooth-streaming URI, then reloads; the reload does
        // nothing unless useVideoAd() and the ad's URI allow it.
        currentVideoAd = createVideoAd(videoAdUri);

        canShowAds();
        onInteractionInitFinished();
      }
    });

    subscribeEvents();
  }

  @Override
  public boolean isVideoAdAvailable() {
    // The && checks run left to right, so isCurrentVideoAdNotNull, which rewrites the stored URI
    // through getVideoAdUri, runs only when the first two checks pass.
    boolean result = canShowAds() && useVideoAd() && isCurrentVideoAdNotNull();

    Timber.d(StringLookup.get(3125), result);

    return result;
  }

  @Override
  public void registerForVideoAdChange(Action0 onVideoAdChanged) {
    videoAdChangedSubscribers.add(onVideoAdChanged);
  }

  /**
   * Off by default; subclasses override this to enable reloads and availability.
   */
  protected boolean useVideoAd() {
    return false;
  }

  /**
   * Disposes both subscriptions but leaves the container usable, so a later initialize can
   * subscribe again.
   */
  protected void unsubscribeEvents() {
    disposables.clear();
  }

  /**
   * Precedence is the agreement from authentication, then the session's agreement, else true. For
   * example, with no authentication yet and a session whose agreement is null, ads are allowed.
   */
  private boolean canShowAds() {
    boolean agreement;

    if (marketingAuthenticationAgreement != null) {
      agreement = marketingAuthenticationAgreement.CanShowAds();
    } else if (sessionObject == null || sessionObject.getMarketingAgreement() == null) {
      agreement = true;
    } else {
      agreement = sessionObject.getMarketingAgreement().CanShowAds();
    }

    return agreement;
  }

  // Appends a network-dependent suffix to the ad URI unless it is already present.
  private String completeAdUri(Uri uri) {
    // A null URI yields null, which getVideoAdUri stores, so isCurrentVideoAdNotNull then reports
    // false.
    if (uri == null)
      return null;

    String adUrl = uri.toString();

    // A URL that already ends with this suffix is treated as completed and returned as is.
    if (adUrl.endsWith(StringLookup.get(3116)))
      return adUrl;

    // Network type and resolution are read from the ad, so they are the values initialize held
    // when the ad was created.
    boolean isWifi = DeviceInfoHelper.isNetworkTypeWifi(currentVideoAd.getNetworkType());
    DeviceInfoHelper.ScreenRatio screenRatio = DeviceInfoHelper.getScreenRatio(currentVideoAd.getVideoResolution());

    screenRatio.equals(DeviceInfoHelper.ScreenRatio.SIXTEEN_NINE);

    // Exactly one of two suffixes is appended: one for Wi-Fi and one for every other network type.
    if (isWifi) {
      adUrl += StringLookup.get(3117);
    } else if (!isWifi) {
      adUrl += StringLookup.get(3118);
    }

    Timber.d(StringLookup.get(3121), isWifi ? StringLookup.get(3119) : StringLookup.get(3120), screenRatio, uri, adUrl);

    return adUrl;
  }

  private VideoAdData createVideoAd(String videoUrl) {
    return new VideoAdData(videoUrl, networkType, screenResolution);
  }

  /**
   * Tests currentVideoAd before calling getVideoAdUri, so that call never dereferences a missing
   * ad; it also rewrites the stored URI.
   */
  private boolean isCurrentVideoAdNotNull() {
    return currentVideoAd != null && getVideoAdUri() != null;
  }

  private void onInteractionInitFinished() {
    reloadVideoAd();
  }

  private void onAuthenticationFinished() {
    reloadVideoAd();
  }

  private void onNotifyRoutingResult(InteractionInitResult initResult) {
    // Stores the playback flag before reloading, so subclasses see the current value during the
    // reload.
    useVideoAd = initResult.getIsVideoAdPlaybackEnabled();

    Timber.d(StringLookup.get(3122), useVideoAd());

    reloadVideoAd();
  }

  /**
   * Returns silently when ads are disabled or there is no ad URI; otherwise notifies every
   * registered subscriber.
   */
  private void reloadVideoAd() {
    if (!useVideoAd()) {
      return;
    }

    if (!isCurrentVideoAdNotNull()) {
      return;
    }

    Timber.i(StringLookup.get(3123));

    reloadVideoAdAndNotify(videoAdChangedSubscribers, new Action1<VideoAdData>() {
      @Override
      public void call(VideoAdData videoAdData) {
      }
    });
  }

  /**
   * Passes the current ad to the consumer first, then runs the subscribers in list order on the
   * calling thread; an exception from one stops the rest.
   */
  private void reloadVideoAdAndNotify(List<Action0> subscribers, final Action1<VideoAdData> videoAdConsumer) {
    videoAdConsumer.call(currentVideoAd);

    for (Action0 action : subscribers) {
      action.call();
    }
  }

  private void subscribeEvents() {
    // Routing results are handled on whichever thread the stream emits on.
    disposables.add(notifyRoutingResultEventStream.subscribe(new Consumer<NotifyRoutingResultEvent>() {
      @Override
      public void accept(NotifyRoutingResultEvent event) {
        onNotifyRoutingResult(event.getInteractionInitResult());
      }
    }));

    // Authentication results are moved to the main thread before the agreement field is replaced.
    disposables.add(authenticationSummaryEventStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<AuthenticationSummaryEvent>() {
              @Override
              public void accept(AuthenticationSummaryEvent event) {
                // Only a Positive status replaces the agreement and reloads; every other status is
                // ignored.
                switch (event.getData().getStatus()) {
                  case Positive:
                    marketingAuthenticationAgreement = new MarketingAgreement(event.getData().getMarketingAgreement());

                    canShowAds();

                    onAuthenticationFinished();
                    break;

                  default:
                }
              }
            }));
  }
}
