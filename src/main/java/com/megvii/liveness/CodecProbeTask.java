/*
 * Probes two codecs by name and stores in the owner's uiState whether each passes
 * ByteUtils.testHardwareCodec. Any exception while creating or testing a codec marks that flag
 * false. The two probes are independent, so a failure in the first does not skip the second.
 */
package com.megvii.liveness;

import android.media.MediaCodec;

import strings2.StringDecoder;

public class CodecProbeTask implements Runnable {
    public final SdkCore owner;
    public CodecProbeTask(SdkCore session) {
        this.owner = session;
    }

    @Override
    public void run() {
        MediaCodec codec = null;
        try {
            codec = MediaCodec.createByCodecName(StringDecoder.decode(8333));
            this.owner.uiState.firstCodecSupported = ByteUtils.testHardwareCodec(codec);
        } catch (Throwable e) {
            this.owner.uiState.firstCodecSupported = false;
        }

        try {
            codec = MediaCodec.createByCodecName(StringDecoder.decode(8334));
            this.owner.uiState.secondCodecSupported = ByteUtils.testHardwareCodec(codec);
        } catch (Throwable e) {
            this.owner.uiState.secondCodecSupported = false;
        }

    }
}
