/*
 * Drives StaticAdProvider.initialize with fakes that answer at once. The configuration fake runs
 * the remote-settings callback synchronously and reports a static image ad. The operation service
 * fake hands back a three-byte full-screen image, and the authentication stream never emits, so no
 * session event arrives. The ad is expected to be available from the remote settings alone, and
 * Robolectric supplies an Android runtime with a bare Application.
 */
package com.zennotor.vcc.shared.interaction;

import static com.zennotor.vcc.testing.Fakes.fake;
import static org.junit.Assert.assertTrue;

import com.gartenix.reactivex.Observable;
import com.zennotor.util.Action1;
import com.zennotor.vcc.android.rest.ImageAdType;
import com.zennotor.vcc.android.rest.ImageDownloadResponse;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.events.AuthenticationEventsProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The static image ad as remote settings and the session's marketing agreement allow it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StaticAdProviderTest {

    @Test
    @SuppressWarnings("unchecked")
    public void remoteSettingsBeforeAnySessionLoadTheAdAndAllowIt() {
        ImageDownloadResponse image = new ImageDownloadResponse();
        image.setImage(new byte[]{1, 2, 3});
        image.setType(ImageAdType.FullScreen);
        StaticAdProvider provider = new StaticAdProvider(
                fake(AuthenticationEventsProvider.class, (name, a) -> name.equals("getAuthenticationSummaryEventStream") ? Observable.never() : null),
                fake(IClientOperationService.class, (name, a) -> {
                    // The download callback is invoked synchronously with the prepared image,
                    // before initialize returns.
                    if (name.equals("downloadStaticAdImage")) ((Action1<ImageDownloadResponse>) a[0]).call(image);
                    return null;
                }),
                fake(IClientApplicationConfigurationProvider.class, (name, a) -> {
                    // The remote-settings callback runs immediately with null as its argument, and
                    // hasStaticImageAd answers true; every other method answers null.
                    if (name.equals("invokeWhenRemoteSettingsAvailable")) ((Action1<IClientApplicationConfigurationProvider>) a[0]).call(null);
                    return name.equals("hasStaticImageAd") ? true : null;
                }),
                new SessionObject());

        provider.initialize();

        assertTrue(provider.isStaticAdAvailable());
    }
}
