/*
 * Contract for a transport that carries MediaContent. initializeProvider starts it with an
 * InitialFrameContent, and handlers report connection and failure. A listener receives incoming
 * content, and startPublishing, send and close drive it. supportsReconnecting tells callers
 * whether a reconnect is possible.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.nio.MediaContentReadyListener;
import com.zennotor.vcc.shared.transmission.InitialFrameContent;
import com.zennotor.vcc.shared.transmission.MediaContent;

public interface IChannelProvider
{
	void initializeProvider(InitialFrameContent initialFrameContent);

	void send(MediaContent mediaContent);

	void setChannelProviderConnectedHandler(EmptyListener handler);

	void setMediaContentReadyListener(MediaContentReadyListener mediaContentReadyListener);

	void setChannelProviderFailedHandler(EmptyListener handler);

	void startPublishing();

	void close();

	boolean supportsReconnecting();
}
