/*
 * Contract to watch channels, each registered with its content type, until stopMonitoring is
 * called.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public interface IChannelsMonitoring
{
	void monitorChannel(IChannel channel, TransmissionContentTypes contentType);

	void stopMonitoring();
}
