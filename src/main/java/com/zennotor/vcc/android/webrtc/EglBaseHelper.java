package com.zennotor.vcc.android.webrtc;

import org.webrtc.EglBase;

public class EglBaseHelper {

	// Delegates EGL base creation to the WebRTC library.
	public static EglBase createEglBase() {
		// The call resolves the base through the WebRTC library; nothing here configures it.
		return EglBase.create();
	}
}
