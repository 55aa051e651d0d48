/*
 * Keeps the current banner ad and tells registered listeners when it changes. initialize
 * subscribes once to authentication summary events and starts a first download; a positive
 * authentication stores its marketing agreement and downloads again. Each successful download
 * replaces the stored banner and then runs every registered subscriber. isBannerAdAvailable
 * combines the marketing agreement, per-interaction remote settings and whether a banner has been
 * stored yet.
 */
package com.zennotor.vcc.shared.interaction;

import com.gartenix.reactivex.Observable;
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers;
import com.gartenix.reactivex.functions.Consumer;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent;
import com.zennotor.vcc.android.rest.BannerAdDownloadResponse;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

import java.util.ArrayList;
import java.util.List;

import strings.StringLookup;

public class BannerAdProvider implements IBannerAdProvider {
    private final Observable<AuthenticationSummaryEvent> authenticationSummaryEventStream;

    private BannerAdData currentBannerAd;
    /**
     * Subscribers run in registration order after each successful download; a subscriber added
     * later misses earlier downloads, and nothing here removes entries.
     */
    private List<Action0> bannerAdChangedSubscribers = new ArrayList<Action0>();

    private final IClientOperationService clientOperationService;
    private final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
    private final ISessionObject sessionObject;

    private boolean isInitialized;
    private MarketingAgreement marketingAuthenticationAgreement;

    public static boolean dontShrinkBanner=false;
    //remote settings
    private int timeForSingleImageInSeconds;
    /**
     * These flags and timeForSingleImageInSeconds stay at their defaults (false and 0) until
     * checkRemoteSettings runs, which happens only inside isBannerAdAvailable.
     */
    private boolean marketingPanelOnVideoEnabled;
    private boolean marketingPanelOnAudioEnabled;
    private boolean marketingPanelOnChatEnabled;

    static {
        // Runs once when the class is initialized, before any constructor or method of this class
        // calls StringLookup.get.
        StringLookup.prepare(BannerAdProvider.class, 545);
    }

    public BannerAdProvider(AuthenticationEventsProvider authenticationEventsProvider, IClientOperationService clientOperationService,
                            IClientApplicationConfigurationProvider clientApplicationConfigurationProvider, ISessionObject sessionObject) {
        this.authenticationSummaryEventStream = authenticationEventsProvider.getAuthenticationSummaryEventStream();

        this.clientOperationService = clientOperationService;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.sessionObject = sessionObject;
    }

    /**
     * The agreement from a positive authentication takes precedence over the session's agreement;
     * if neither exists, ads are allowed by default.
     */
    private boolean canShowAds() {
        boolean canShowAds = true;
        if (marketingAuthenticationAgreement != null) {
            canShowAds = marketingAuthenticationAgreement.CanShowBannerAds();
        } else {

            if (sessionObject != null && sessionObject.getMarketingAgreement() != null) {
                canShowAds = sessionObject.getMarketingAgreement().CanShowBannerAds();
            }
        }

        return canShowAds;
    }

    private void checkRemoteSettings() {

        marketingPanelOnChatEnabled = clientApplicationConfigurationProvider.getMarketingPanelOnChatEnabled();
        marketingPanelOnAudioEnabled = clientApplicationConfigurationProvider.getMarketingPanelOnAudioEnabled();
        marketingPanelOnVideoEnabled = clientApplicationConfigurationProvider.getMarketingPanelOnVideoEnabled();
        timeForSingleImageInSeconds = clientApplicationConfigurationProvider.getTimeForSingleImageInSeconds();
    }

    private BannerAdData createBanner(BannerAdDownloadResponse downloadResponse) {
        // A null response still yields a non-null BannerAdData whose image array is null, so
        // currentBannerAd becomes non-null after any successful callback.
        return new BannerAdData(downloadResponse == null ? null : downloadResponse.getImages());
    }

    private void onAuthenticationFinished() {
        reloadBannerAd();
    }

    private void reloadBannerAd() {
        Object[] logParams = {};
        Timber.i(StringLookup.get(33790), logParams);
        reloadBannerAdAndNotify(bannerAdChangedSubscribers, new Action1<BannerAdData>() {
            @Override
            public void call(BannerAdData bannerAdData) {
                currentBannerAd = bannerAdData;
            }
        });
    }

    /**
     * On success the setter runs before the subscribers, so a subscriber calling getBannerAd sees
     * the new banner; on failure the error is only logged, the stored banner is kept and no
     * subscriber is notified.
     */
    private void reloadBannerAdAndNotify(final List<Action0> notificationSubscribers, final Action1<BannerAdData> bannerAdSetter) {
        clientOperationService.downloadBannerAds(new Action1<BannerAdDownloadResponse>() {
            @Override
            public void call(BannerAdDownloadResponse downloadResponse) {
                Object[] logParams = {};
                Timber.i(StringLookup.get(31393), logParams);

                BannerAdData bannerAdData = createBanner(downloadResponse);
                bannerAdSetter.call(bannerAdData);
                for (Action0 notificationSubscriber : notificationSubscribers) {
                    notificationSubscriber.call();
                }
            }
        }, new Action1<Exception>() {
            @Override
            public void call(Exception e) {
                Object[] logParams = {e};
                Timber.e(StringLookup.get(31449), logParams);
            }
        });
    }

    @Override
    public BannerAdData getBannerAd() {
        return currentBannerAd;
    }


    @Override
    public int getTimeForSingleImageInMilliseconds() {
        // Derived from the stored seconds, e.g. 5 seconds gives 5000; the result is 0 until
        // isBannerAdAvailable has read the remote settings.
        return getTimeForSingleImageInSeconds() * 1000;
    }

    @Override
    public int getTimeForSingleImageInSeconds() {
        return timeForSingleImageInSeconds;
    }

    @Override
    public void initialize() {
        // Guards against subscribing twice; a second call neither resubscribes nor starts another
        // download.
        if (isInitialized) {
            return;
        }

        isInitialized = true;

        // Events are handled on the Android main thread; only a Positive status changes anything,
        // and other statuses are ignored.
        authenticationSummaryEventStream.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<AuthenticationSummaryEvent>() {
            @Override
            public void accept(AuthenticationSummaryEvent authenticationEvent) {
                switch (authenticationEvent.getData().getStatus()) {
                    case Positive:
                        marketingAuthenticationAgreement = new MarketingAgreement(authenticationEvent.getData().getMarketingAgreement());
                        canShowAds();
                        onAuthenticationFinished();
                        break;
                    default:
                        break;
                }
            }
        });
        // Starts a download right away, without waiting for authentication, so a banner can be
        // stored before any authentication event arrives.
        reloadBannerAd();
    }

    @Override
    public boolean isBannerAdAvailable(InteractionType interactionType) {
        // Re-reads the configuration on every call, so remote changes take effect at the next
        // check.
        checkRemoteSettings();

        boolean isBannerAdAvailableForType = false;
        switch (interactionType) {
            case Chat:
                isBannerAdAvailableForType = marketingPanelOnChatEnabled;
                break;
            case Audio:
                isBannerAdAvailableForType = marketingPanelOnAudioEnabled;
                break;
            case Video:
                isBannerAdAvailableForType = marketingPanelOnVideoEnabled;
                break;
            // Any other interaction type has no panel flag and yields false.
            default:
                break;
        }

        return canShowAds() && isBannerAdAvailableForType && currentBannerAd != null;
    }

    @Override
    public void registerForBannerAdChange(Action0 subscriber) {
        bannerAdChangedSubscribers.add(subscriber);
    }
}
