// Stand-in for WebRTC's Android API (org.webrtc); the native side (libjingle_peerconnection_so) is not available here.
// Only the members this app calls; plain local behaviour.
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Local only: offers/answers are SDP text written from the local tracks (answers follow the remote
 * offer's m-lines), descriptions move the signaling state, remote streams named in a remote description
 * are reported through onAddStream. No network: no ICE candidates are gathered and no media flows.
 */
public class PeerConnection {
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }
    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }
    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }
    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);
        void onIceConnectionChange(IceConnectionState newState);
        void onIceConnectionReceivingChange(boolean receiving);
        void onIceGatheringChange(IceGatheringState newState);
        void onIceCandidate(IceCandidate candidate);
        void onIceCandidatesRemoved(IceCandidate[] candidates);
        void onAddStream(MediaStream stream);
        void onRemoveStream(MediaStream stream);
        void onDataChannel(DataChannel dataChannel);
        void onRenegotiationNeeded();
        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {}
        default void onTrack(RtpTransceiver transceiver) {}
    }

    public static class IceServer {
        @Deprecated public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;
        public final String hostname;
        private IceServer(List<String> urls, String username, String password, String hostname) {
            this.uri = urls.get(0); this.urls = urls; this.username = username; this.password = password; this.hostname = hostname;
        }
        public static Builder builder(String uri) { return new Builder(Collections.singletonList(uri)); }
        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";
            private String hostname = "";
            private Builder(List<String> urls) { this.urls = urls; }
            public Builder setUsername(String username) { this.username = username; return this; }
            public Builder setPassword(String password) { this.password = password; return this; }
            public IceServer createIceServer() { return new IceServer(urls, username, password, hostname); }
        }
        @Override public String toString() { return urls + " [" + username + ":" + password + "] [" + hostname + "]"; }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    private final RTCConfiguration config;
    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final Map<String, MediaStream> remoteStreams = new LinkedHashMap<>();
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private final long sessionId = System.nanoTime() & 0x7fffffffffffL;
    private int version = 1;

    PeerConnection(RTCConfiguration config, MediaConstraints constraints, Observer observer) {
        this.config = config; this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        if (localStreams.contains(stream)) return false;
        localStreams.add(stream);
        observer.onRenegotiationNeeded();
        return true;
    }

    public void removeStream(MediaStream stream) {
        if (localStreams.remove(stream)) observer.onRenegotiationNeeded();
    }

    public RtpSender createSender(String kind, String streamId) {
        RtpSender sender = new RtpSender(kind, streamId);
        senders.add(sender);
        return sender;
    }

    /**
     * Candidates are only collected and nothing checks connectivity, so the only ICE connection
     * change ever reported is CLOSED from close(); WebRTC moves through CHECKING and CONNECTED.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) return false;
        remoteCandidates.add(candidate);
        return true;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // Observers are called back synchronously on the caller's thread before this returns,
        // whereas WebRTC delivers SDP results later on its signaling thread.
        if (signalingState == SignalingState.CLOSED) { sdpObserver.onCreateFailure("PeerConnection is closed."); return; }
        List<String> kinds = new ArrayList<>();
        if (!localTracks(MediaStreamTrack.AUDIO_TRACK_KIND).isEmpty() || wants(constraints, "OfferToReceiveAudio")) kinds.add(MediaStreamTrack.AUDIO_TRACK_KIND);
        if (!localTracks(MediaStreamTrack.VIDEO_TRACK_KIND).isEmpty() || wants(constraints, "OfferToReceiveVideo")) kinds.add(MediaStreamTrack.VIDEO_TRACK_KIND);
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(kinds, true)));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer.");
            return;
        }
        List<String> kinds = new ArrayList<>();
        for (String line : remoteDescription.description.split("\\r?\\n"))
            if (line.startsWith("m=")) kinds.add(line.substring(2, line.indexOf(' ') > 0 ? line.indexOf(' ') : line.length()));
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(kinds, false)));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        // Only the description's type is used: its text is neither parsed nor checked, so
        // malformed SDP that WebRTC would reject succeeds here.
        SignalingState next = nextState(sdp.type, true);
        if (next == null) { sdpObserver.onSetFailure("Called in wrong state: " + signalingState); return; }
        changeSignaling(next);
        sdpObserver.onSetSuccess();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState next = nextState(sdp.type, false);
        if (next == null) { sdpObserver.onSetFailure("Called in wrong state: " + signalingState); return; }
        remoteDescription = sdp;
        changeSignaling(next);
        readRemoteStreams(sdp.description);
        sdpObserver.onSetSuccess();
    }

    /** Legacy stats: this stand-in has no transport, so the report list is empty. */
    public boolean getStats(StatsObserver statsObserver, MediaStreamTrack track) {
        statsObserver.onComplete(new StatsReport[0]);
        return true;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        // Delivers an empty stats map, whereas WebRTC fills it with transport, codec and RTP
        // statistics.
        callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000, new LinkedHashMap<>()));
    }

    public void close() {
        if (signalingState == SignalingState.CLOSED) return;
        changeSignaling(SignalingState.CLOSED);
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
    }

    public void dispose() {
        close();
        localStreams.clear();
        senders.clear();
        remoteStreams.clear();
    }

    private void changeSignaling(SignalingState next) {
        if (next == signalingState) return;
        signalingState = next;
        observer.onSignalingChange(next);
    }

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        if (signalingState == SignalingState.CLOSED) return null;
        switch (type) {
            case OFFER:
                if (signalingState != SignalingState.STABLE && signalingState != (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) return null;
                return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
            case ANSWER:
                return signalingState == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER) ? SignalingState.STABLE : null;
            // Any type other than offer or answer fails here, while WebRTC also applies
            // provisional answers.
            default:
                return null;
        }
    }

    private static boolean wants(MediaConstraints constraints, String key) {
        if (constraints == null) return false;
        for (MediaConstraints.KeyValuePair p : constraints.mandatory) if (p.getKey().equals(key)) return Boolean.parseBoolean(p.getValue());
        for (MediaConstraints.KeyValuePair p : constraints.optional) if (p.getKey().equals(key)) return Boolean.parseBoolean(p.getValue());
        return false;
    }

    /** Local tracks of one kind with the id of the stream each belongs to. */
    private List<String[]> localTracks(String kind) {
        List<String[]> tracks = new ArrayList<>();
        for (MediaStream s : localStreams) {
            List<? extends MediaStreamTrack> list = kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) ? s.audioTracks : s.videoTracks;
            for (MediaStreamTrack t : list) tracks.add(new String[] {s.getId(), t.id()});
        }
        for (RtpSender sender : senders)
            if (sender.track() != null && sender.track().kind().equals(kind)) tracks.add(new String[] {sender.streamId, sender.track().id()});
        return tracks;
    }

    private String writeSdp(List<String> kinds, boolean offer) {
        StringBuilder sb = new StringBuilder();
        // The SDP written here has no ice-ufrag, ice-pwd or fingerprint lines, which WebRTC writes
        // in every offer and answer it creates.
        sb.append("v=0\r\no=- ").append(sessionId).append(' ').append(version++).append(" IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        if (config.bundlePolicy != BundlePolicy.MAXCOMPAT && !kinds.isEmpty()) sb.append("a=group:BUNDLE ").append(String.join(" ", kinds)).append("\r\n");
        int ssrc = (int) (sessionId % 100000) * 10;
        for (String kind : kinds) {
            boolean audio = kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND);
            List<String[]> tracks = localTracks(kind);
            sb.append("m=").append(kind).append(audio ? " 9 UDP/TLS/RTP/SAVPF 111\r\n" : " 9 UDP/TLS/RTP/SAVPF 96\r\n");
            sb.append("c=IN IP4 0.0.0.0\r\na=rtcp-mux\r\n");
            sb.append("a=setup:").append(offer ? "actpass" : "active").append("\r\n");
            sb.append("a=mid:").append(kind).append("\r\n");
            sb.append(tracks.isEmpty() ? "a=recvonly\r\n" : "a=sendrecv\r\n");
            sb.append(audio ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
            for (String[] t : tracks) {
                ssrc++;
                sb.append("a=ssrc:").append(ssrc).append(" msid:").append(t[0]).append(' ').append(t[1]).append("\r\n");
            }
        }
        return sb.toString();
    }

    /** Streams named by "a=ssrc:N msid:stream track" or "a=msid:stream track" lines, each track under its m-line kind. */
    private void readRemoteStreams(String sdp) {
        String kind = null;
        List<MediaStream> added = new ArrayList<>();
        for (String line : sdp.split("\\r?\\n")) {
            if (line.startsWith("m=")) { kind = line.substring(2).split(" ")[0]; continue; }
            int at = line.indexOf("msid:");
            if (kind == null || at < 0 || line.startsWith("a=msid-semantic")) continue;
            String[] ids = line.substring(at + 5).trim().split(" ");
            if (ids.length < 2) continue;
            MediaStream stream = remoteStreams.get(ids[0]);
            if (stream == null) { stream = new MediaStream(ids[0]); remoteStreams.put(ids[0], stream); added.add(stream); }
            if (kind.equals(MediaStreamTrack.AUDIO_TRACK_KIND) && !hasTrack(stream.audioTracks, ids[1])) stream.addTrack(new AudioTrack(ids[1]));
            if (kind.equals(MediaStreamTrack.VIDEO_TRACK_KIND) && !hasTrack(stream.videoTracks, ids[1])) stream.addTrack(new VideoTrack(ids[1], null));
        }
        // Only streams new to this connection are reported, and always through onAddStream
        // whatever sdpSemantics says; tracks added to a stream already known go unreported, and
        // onTrack and onAddTrack are never called, whereas WebRTC with unified plan reports remote
        // tracks through onTrack and not onAddStream.
        for (MediaStream s : added) observer.onAddStream(s);
    }

    private static boolean hasTrack(List<? extends MediaStreamTrack> tracks, String id) {
        for (MediaStreamTrack t : tracks) if (t.id().equals(id)) return true;
        return false;
    }
}
