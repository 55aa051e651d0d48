/*
 * Encodes YV12 frames to VP8 with two libvpx encoders, both built from the same configuration
 * provider. The landscape encoder uses the configured width by height, and the portrait encoder
 * uses the sizes swapped. encode picks the encoder from each frame's orientation, forces a
 * keyframe whenever it switches, and stamps frames with timestamps derived from a running frame
 * counter.
 */
package com.zennotor.vcc.android.encoding.video.encoder;

import com.google.libvpx.LibVpxEnc;
import com.google.libvpx.LibVpxEncConfig;
import com.google.libvpx.LibVpxException;
import com.google.libvpx.Rational;
import com.google.libvpx.VpxCodecCxPkt;
import com.zennotor.vcc.android.VccSystemException;

import java.util.List;

import strings.StringLookup;

public class Vp8VideoEncoder {
    final LibVpxEnc encoderLandscape;
    final LibVpxEnc encoderPortrait;

    final LibVpxEncConfig encoderConfigLandscape;
    final LibVpxEncConfig encoderConfigPortrait;
    LibVpxEnc encoder;

    int framesIn = 1;
    /**
     * When set, the next encode call passes keyframe flag 1 once and then clears it.
     */
    boolean forceNextFrameKf = false;
    final Rational timeMultiplier;


    public Vp8VideoEncoder(IVp8ConfigurationProvider configuration) {
        try {
            encoderConfigLandscape = configuration.getVpxEncConfig(configuration.getWidth(), configuration.getHeight());
            encoderLandscape = new LibVpxEnc(encoderConfigLandscape);
            encoderConfigPortrait = configuration.getVpxEncConfig(configuration.getHeight(), configuration.getWidth());
            encoderPortrait = new LibVpxEnc(encoderConfigPortrait);
            encoder = encoderPortrait; //for default selected portrait
            // Ticks per frame. With the 1/10,000,000 timebase that Vp8ConfigurationProvider sets,
            // this is 1,000,000 ticks, so every frame lasts 0.1 second.
            timeMultiplier = encoderConfigLandscape.getTimebase().multiply(10).reciprocal();
        } catch (LibVpxException e) {
            throw new VccSystemException(StringLookup.get(11247), e);
        }
    }

    public void close() {
        if (encoderPortrait != null) {
            encoderPortrait.close();
        }
        if (encoderLandscape != null) {
            encoderLandscape.close();
        }
        if (encoderConfigPortrait != null) {
            encoderConfigPortrait.close();
        }
        if (encoderConfigLandscape != null) {
            encoderConfigLandscape.close();
        }
    }

    public List<VpxCodecCxPkt> encode(byte[] yv12buffer, int width, int height) {
        //calculate TS
        long pts = timeMultiplier.multiply(framesIn - 1).toLong();
        long nextPts = timeMultiplier.multiply(framesIn).toLong();
        framesIn++;

        long flag = 0;

        try {
            if (forceNextFrameKf) {
                forceNextFrameKf = false;
                flag = 1;
            }

            // Square frames keep the current encoder. A switch sets flag 1 so the newly chosen
            // encoder's output starts with a keyframe.
            if (encoder == null || (encoder == encoderLandscape && width < height) || (encoder == encoderPortrait && height < width)) {
                encoder = height < width ? encoderLandscape : encoderPortrait; //switch encoders according to the current frame orientation
                flag = 1;
            }
            // 769 is the input image format code passed to the encoder
            return encoder.encodeFrame(yv12buffer, 769, pts, (nextPts - pts), flag);
        } catch (LibVpxException e) {
            throw new VccSystemException(StringLookup.get(11248), e);
        }

    }
}
