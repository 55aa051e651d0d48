package com.zennotor.vcc.android.webrtc.connection;

/**
 * Declares an empty final class that has no fields, methods or behavior.
 */
public final class WebRtcConnectionMarker {
}
