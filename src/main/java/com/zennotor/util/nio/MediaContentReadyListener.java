/*
 * Callback taking ready MediaContent; EMPTY is a shared no-op instance for places that must supply
 * a listener.
 */
package com.zennotor.util.nio;

import com.zennotor.vcc.shared.transmission.MediaContent;

public interface MediaContentReadyListener {
	MediaContentReadyListener EMPTY = new MediaContentReadyListener() {
		@Override
		public void handleMediaContent(MediaContent mediaContent) {
			//do nothing :)
		}
	};

	void handleMediaContent(MediaContent content);

}
