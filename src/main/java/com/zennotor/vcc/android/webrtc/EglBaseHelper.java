package com.zennotor.vcc.android.webrtc;

import org.webrtc.EglBase;
import org.webrtc.o_2;

public class EglBaseHelper {

	// Delegates EGL base creation to the WebRTC library.
	public static EglBase createEglBase() {
		// The call resolves the base through the WebRTC library; nothing here configures it.
		return o_2.b();
	}
}
