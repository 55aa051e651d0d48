/*
 * Contract for deciding around a reconnecting channel: it is bound to an IReconnectChannel, gates
 * sending and receiving, and is told of sends, receipts, connection, receiver reports and
 * failures.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.MediaContent;

public interface IChannelReconnectLogic
{
	void initialize(IReconnectChannel channel);

	boolean isSendingAllowed();

	void aboutToSendContent(MediaContent mediaContent);

	void channelConnected();

	void handleReceiverReport(MediaContentReceiverReport mediaContentReceiverReport);

	void handleChannelFailure();

	boolean isReadyToReceive();

	void receivedContent(MediaContent mediaContent);
}
