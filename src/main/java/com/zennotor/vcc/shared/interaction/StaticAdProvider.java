/*
 * Keeps the current static image ad and tells registered listeners when it changes. Nothing
 * happens until initialize() is called. It first waits for remote settings to learn whether static
 * ads are enabled, and then downloads the ad. It also listens for authentication summaries, so a
 * positive result stores the marketing agreement and downloads the ad again. Each download goes
 * through the client operation service, stores the result in currentStaticAd and then calls every
 * subscriber in the order they registered. Availability combines the marketing agreement, the
 * remote setting and whether image bytes are present.
 */
package com.zennotor.vcc.shared.interaction;

import android.content.Context;
import android.graphics.Bitmap;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.reactivex.Observable;
import com.gartenix.reactivex.android.schedulers.AndroidSchedulers;
import com.gartenix.reactivex.functions.Consumer;
import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action0;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.events.bzwbk.authentication.AuthenticationSummaryEvent;
import com.zennotor.vcc.android.helpers.BitmapHelper;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.android.rest.ImageDownloadResponse;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

import java.util.ArrayList;
import java.util.List;

import strings.StringLookup;

@Singleton
public class StaticAdProvider implements IStaticAdProvider {

    private final Observable<AuthenticationSummaryEvent> authenticationSummaryEventStream;
    private final IClientOperationService clientOperationService;
    private final IClientApplicationConfigurationProvider clientApplicationConfigurationProvider;
    private final ISessionObject sessionObject;

    /**
     * Callbacks added by registerForStaticAdChange. Nothing in this class removes them, and each
     * one is called after every finished download.
     */
    private List<Action0> staticAdChangedSubscribers = new ArrayList<>();
    private boolean useStaticImageAd;
    private StaticAdData currentStaticAd;
    private ImageAdType staticImageAdType;
    private MarketingAgreement marketingAuthenticationAgreement;

    @Inject
    public StaticAdProvider(
            AuthenticationEventsProvider authenticationEventsProvider,
            IClientOperationService clientOperationService,
            IClientApplicationConfigurationProvider clientApplicationConfigurationProvider,
            ISessionObject sessionObject) {
        super();
        this.authenticationSummaryEventStream = authenticationEventsProvider.getAuthenticationSummaryEventStream();
        this.clientOperationService = clientOperationService;
        this.clientApplicationConfigurationProvider = clientApplicationConfigurationProvider;
        this.sessionObject = sessionObject;
    }

    /**
     * Chooses the agreement in this order: one stored after a positive authentication comes first,
     * then the session's agreement. With neither, the result is true, so ads are allowed until an
     * agreement says otherwise.
     */
    private boolean canShowAds() {
        boolean localCanShowAds = true;
        if (marketingAuthenticationAgreement != null) {
            localCanShowAds = marketingAuthenticationAgreement.CanShowAds();
        } else if (sessionObject != null && sessionObject.getMarketingAgreement() != null)
            localCanShowAds = sessionObject.getMarketingAgreement().CanShowAds();
        return localCanShowAds;
    }

    private StaticAdData createAd(ImageDownloadResponse imageDownloadResponse) {
        StaticAdData staticAdData;
        // A null download response still produces an ad object, with no image and the FullScreen
        // type. Listeners are still notified, but isStaticAdAvailable stays false.
        if (imageDownloadResponse == null)
            staticAdData = new StaticAdData(null, ImageAdType.FullScreen);
        else
            staticAdData = new StaticAdData(imageDownloadResponse.getImage(), imageDownloadResponse.getType());
        return staticAdData;
    }

    private boolean isCurrentStaticAdNotNull() {
        return currentStaticAd != null && currentStaticAd.getImageBuffer() != null;
    }

    private void onAuthenticationFinished() {
        reloadStaticAd();
    }

    private void onInteractionInitFinished() {
        reloadStaticAd();
    }

    private void reloadStaticAd() {
        // Skips the download when remote settings did not enable static image ads. This also
        // applies before those settings arrive, because the flag starts as false.
        if (!useStaticImageAd) return;
        Timber.i(StringLookup.lookup(9760));

        reloadStaticAdAndNotify(staticAdChangedSubscribers, new Action1<StaticAdData>() {
            @Override
            public void call(StaticAdData staticAd) {
                currentStaticAd = staticAd;
            }
        });
    }

    private void reloadStaticAdAndNotify(final List<Action0> notificationSubscribers,
                                          final Action1<StaticAdData> staticAdSetter) {
        clientOperationService.downloadStaticAdImage(new Action1<ImageDownloadResponse>() {
            @Override
            public void call(ImageDownloadResponse newStaticAdImage) {
                Timber.i(StringLookup.lookup(31501));
                // The new ad is stored before the subscribers run. A subscriber that calls
                // getStaticAd or isStaticAdAvailable therefore sees the new value.
                staticAdSetter.call(createAd(newStaticAdImage));

                // invoke all subscribed static ad change events
                for (Action0 subscriber : notificationSubscribers) {
                    subscriber.call();
                }

            }
        });
    }

    @Override
    public StaticAdData getStaticAd() {
        return currentStaticAd;
    }

    @Override
    public Bitmap getStaticAdBitmap(Context context) {
        // Reads currentStaticAd without a null check, so call this only once an ad has been
        // loaded, for example after isStaticAdAvailable returns true. A loaded ad with no bytes
        // gives null.
        byte[] bytes = currentStaticAd.getImageBuffer();
        return bytes != null ? BitmapHelper.getBitmap(context, bytes, BitmapHelper.BitmapScaleType.StaticAd, true) : null;
    }

    @Override
    public void initialize() {
        // The flag and ad type must be set before the first reload, because reloadStaticAd returns
        // early while useStaticImageAd is false.
        clientApplicationConfigurationProvider.invokeWhenRemoteSettingsAvailable(new Action1<IClientApplicationConfigurationProvider>() {
            @Override
            public void call(IClientApplicationConfigurationProvider iClientApplicationConfigurationProvider) {
                useStaticImageAd = clientApplicationConfigurationProvider.hasStaticImageAd();
                staticImageAdType = clientApplicationConfigurationProvider.getStaticImageAdType();
                canShowAds();
                onInteractionInitFinished();
            }
        });

        // Authentication events are handled on the Android main thread. Only a Positive status
        // replaces the agreement and starts a new download; other statuses are ignored.
        authenticationSummaryEventStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AuthenticationSummaryEvent>() {
                    @Override
                    public void accept(AuthenticationSummaryEvent authenticationSummaryEvent) {
                        switch (authenticationSummaryEvent.getData().getStatus()) {
                            case Positive:
                                switch (authenticationSummaryEvent.getData().getStatus()) {
                                    case Positive:
                                        marketingAuthenticationAgreement = new MarketingAgreement(authenticationSummaryEvent.getData().getMarketingAgreement());
                                        canShowAds();
                                        onAuthenticationFinished();
                                }
                                break;
                        }
                    }
                });
    }

    @Override
    public boolean isStaticAdAvailable() {
        // All three conditions must hold: marketing consent, static ads enabled in remote
        // settings, and a downloaded ad with image bytes.
        return canShowAds() && useStaticImageAd && isCurrentStaticAdNotNull();
    }

    @Override
    public void registerForStaticAdChange(Action0 notifyReloadStaticAd) {
        staticAdChangedSubscribers.add(notifyReloadStaticAd);
    }

}
