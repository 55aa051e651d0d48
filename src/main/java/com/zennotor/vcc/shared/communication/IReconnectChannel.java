/*
 * Operations a channel exposes for reconnecting: its content type, reconnect, sending content,
 * aborting or reporting too many reconnects, and meta sequence numbers.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public interface IReconnectChannel
{
	TransmissionContentTypes getContentType();

	void reconnect();

	void sendContent(MediaContent mediaContent);

	void notifyAbortByTooManyReconnects();

	void abort();

	int getNextMetaSeqNo();
}
