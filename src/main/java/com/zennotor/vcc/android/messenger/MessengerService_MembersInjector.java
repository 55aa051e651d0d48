/*
 * Fills the two injected fields of an existing MessengerService. injectMembers fetches a
 * WebRtcObject and a ScreenSharingComponent from their providers and assigns them through static
 * setters, which can also be called on their own with ready values. The fields are written
 * directly, so they must stay accessible from this package.
 */
package com.zennotor.vcc.android.messenger;

import com.gartenix.dagger.MembersInjector;
import com.gartenix.javax.inject.Provider;
import com.zennotor.vcc.android.feature.screensharing.ScreenSharingComponent;
import com.zennotor.vcc.android.webrtc.WebRtcObject;

public final class MessengerService_MembersInjector implements MembersInjector<MessengerService> {
    private final Provider<WebRtcObject> webRtcObjectProvider;

    private final Provider<ScreenSharingComponent> screenSharingComponentProvider;

    public MessengerService_MembersInjector(Provider<WebRtcObject> webRtcObjectProvider,
                                            Provider<ScreenSharingComponent> screenSharingComponentProvider) {
        this.webRtcObjectProvider = webRtcObjectProvider;
        this.screenSharingComponentProvider = screenSharingComponentProvider;
    }

    public static MembersInjector<MessengerService> create(
            Provider<WebRtcObject> webRtcObjectProvider,
            Provider<ScreenSharingComponent> screenSharingComponentProvider) {
        return new MessengerService_MembersInjector(webRtcObjectProvider, screenSharingComponentProvider);
    }

    @Override
    public void injectMembers(MessengerService instance) {
        // Fetches from each provider on every injection: the WebRTC object first, then the screen
        // sharing component.
        injectWebRtcObject(instance, webRtcObjectProvider.get());
        injectScreenSharingComponent(instance, screenSharingComponentProvider.get());
    }

    /**
     * Overwrites the field without a null check, so passing null clears it.
     */
    public static void injectWebRtcObject(MessengerService instance, WebRtcObject webRtcObject) {
        instance.webRtcObject = webRtcObject;
    }

    public static void injectScreenSharingComponent(
            MessengerService instance, ScreenSharingComponent screenSharingComponent) {
        instance.screenSharingComponent = screenSharingComponent;
    }
}
