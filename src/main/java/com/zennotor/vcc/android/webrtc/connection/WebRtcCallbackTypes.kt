/*
 * Aliases naming the peer connection and SDP observer callback types: some alias function types,
 * others a WebRTC class or String.
 */
package com.zennotor.vcc.android.webrtc.connection

typealias PeerConnectionObserverOnAddStreamCallback = () -> Unit
typealias PeerConnectionObserverOnRemoveStreamCallback = org.webrtc.MediaStream

// Sdp observer callbacks

typealias SdpObserverObserverOnCreateSuccessCallback = () -> Unit
typealias SdpObserverObserverOnCreateSuccessCallbackParam = org.webrtc.SessionDescription
typealias SdpObserverObserverOnCreateFailureCallback = String
