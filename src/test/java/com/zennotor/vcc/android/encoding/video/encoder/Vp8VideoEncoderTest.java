package com.zennotor.vcc.android.encoding.video.encoder;

import static org.junit.Assert.assertEquals;

import com.gartenix.gson.Gson;
import com.google.libvpx.VpxCodecCxPkt;
import com.zennotor.util.Action1;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * The VP8 video encoder over the libvpx wrapper (its native codec is a loopback stand-in here, so the packets' bytes
 * are not VP8): what the SDK's own code decides is each frame's time stamp in the encoder's time base.
 */
@RunWith(RobolectricTestRunner.class)
public class Vp8VideoEncoderTest {

    /** The SDK settings as the server sends them: no video-encoding overrides. */
    @SuppressWarnings("unchecked")
    private static IClientApplicationConfigurationProvider settings() {
        return (IClientApplicationConfigurationProvider) Proxy.newProxyInstance(
                IClientApplicationConfigurationProvider.class.getClassLoader(),
                new Class<?>[]{IClientApplicationConfigurationProvider.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "invokeWhenRemoteSettingsAvailable":
                            ((Action1<IClientApplicationConfigurationProvider>) args[0]).call(
                                    (IClientApplicationConfigurationProvider) proxy);
                            return null;
                        case "getMobileVideoEncodingConfig":
                            return "{}";
                        default:
                            return null;
                    }
                });
    }

    @Test
    public void framesAreStampedATenthOfASecondApartInTheTenMegahertzTimeBase() {
        Vp8ConfigurationProvider configuration = new Vp8ConfigurationProvider(settings(), new Gson());
        configuration.initialize();
        Vp8VideoEncoder encoder = new Vp8VideoEncoder(configuration);
        byte[] frame = new byte[configuration.getWidth() * configuration.getHeight() * 3 / 2];

        for (int i = 0; i < 3; i++) {
            List<VpxCodecCxPkt> packets = encoder.encode(frame, configuration.getHeight(), configuration.getWidth());
            assertEquals(1, packets.size());
            assertEquals(i * 1_000_000L, packets.get(0).pts);
            assertEquals(1_000_000L, packets.get(0).duration);
        }
        encoder.close();
    }
}
