/*
 * Contract for a channel bound to one TransmissionContentTypes kind. It is initialised with a
 * connection address and an application id, and it is given listeners for incoming callback data
 * or media data and samples. Once publishing starts, it sends serializable content tagged with a
 * MediaContent type; one overload adds a canBeOmitted flag. Setters register listeners for
 * monitoring-channel connect, close, reconnecting and reconnect-failure events, a channel-closed
 * listener and a ChannelFactory. getNextMetaSeqNo supplies sequence numbers, and close ends the
 * channel.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.util.nio.DataListener;
import com.zennotor.util.nio.EmptyListener;
import com.zennotor.util.nio.MediaSampleListener;
import com.zennotor.util.serializationstream.ByteSerializable;
import com.zennotor.vcc.shared.transmission.MediaContent;
import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public interface IChannel
{
	boolean isEmptyChannel();

	TransmissionContentTypes getContentType();

	void init(String connectionAddress, String applicationId);

	int getNextMetaSeqNo();

	void initializeCallbackDataReadyHandler(DataListener listener);

	void initializeMediaDataReadyHandler(DataListener listener, MediaSampleListener mediaSampleReadyHandler);

	void startPublishing();

	void send(MediaContent.MediaContentTypes contentType, ByteSerializable content);

	void send(MediaContent.MediaContentTypes contentType, ByteSerializable content, boolean canBeOmitted);

	void setMonitoringChannelConnected(EmptyListener monitoringChannelConnected);

	void setMonitoringChannelClosedListener(EmptyListener monitoringChannelClosedListener);

	void setMonitoringChannelReconnectingListener(EmptyListener monitoringChannelReconnectingListener);

	void setMonitoringChannelReconnectingFailedListener(EmptyListener monitoringChannelReconnectingFailedListener);

	void setMonitoringChannelReconnectingFailedTooManyTimesListener(EmptyListener monitoringChannelReconnectingFailedTooManyTimesListener);

	void setChannelFactory(ChannelFactory broadcastChannelFactory);

	void setChannelClosedListener(EmptyListener channelClosedListener);

	void close();
}
