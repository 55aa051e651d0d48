// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    public static class InitializationOptions {
        final Context applicationContext;
        final Loggable injectableLogger;
        final Logging.Severity loggableSeverity;
        private InitializationOptions(Context applicationContext, Loggable injectableLogger, Logging.Severity loggableSeverity) {
            this.applicationContext = applicationContext; this.injectableLogger = injectableLogger; this.loggableSeverity = loggableSeverity;
        }
        public static Builder builder(Context applicationContext) { return new Builder(applicationContext); }
        public static class Builder {
            private final Context applicationContext;
            private Loggable injectableLogger;
            private Logging.Severity loggableSeverity;
            Builder(Context applicationContext) { this.applicationContext = applicationContext; }
            public Builder setInjectableLogger(Loggable injectableLogger, Logging.Severity severity) {
                this.injectableLogger = injectableLogger; this.loggableSeverity = severity; return this;
            }
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext, injectableLogger, loggableSeverity);
            }
        }
    }

    public static class Options {
        public int networkIgnoreMask;
        @Override public String toString() { return "Options{networkIgnoreMask=" + networkIgnoreMask + "}"; }
    }

    public static class Builder {
        private Options options;
        private Builder() {}
        public Builder setOptions(Options options) { this.options = options; return this; }
        /**
         * The factory argument is ignored in this stub, unlike WebRTC, which keeps it for the peer
         * connection factory it builds.
         */
        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory factory) { return this; }
        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory factory) { return this; }
        /**
         * Options and codec factories are dropped here; WebRTC builds a native factory from them.
         */
        public PeerConnectionFactory createPeerConnectionFactory() { return new PeerConnectionFactory(); }
    }

    public static void initialize(InitializationOptions options) {
        Logging.loggable = options.injectableLogger;
        if (options.loggableSeverity != null) Logging.minSeverity = options.loggableSeverity;
    }

    public static Builder builder() { return new Builder(); }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, MediaConstraints constraints, PeerConnection.Observer observer) {
        return new PeerConnection(rtcConfig, constraints, observer);
    }
    public MediaStream createLocalMediaStream(String label) { return new MediaStream(label); }
    public VideoSource createVideoSource(boolean isScreencast) { return new VideoSource(isScreencast); }
    public VideoTrack createVideoTrack(String id, VideoSource source) { return new VideoTrack(id, source); }
    public AudioSource createAudioSource(MediaConstraints constraints) { return new AudioSource(constraints); }
    /**
     * The source is ignored in this stub, unlike WebRTC, which builds the track on it.
     */
    public AudioTrack createAudioTrack(String id, AudioSource source) { return new AudioTrack(id); }
    /**
     * Empty in this stub; WebRTC frees the native factory here.
     */
    public void dispose() {}
}
