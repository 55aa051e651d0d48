/*
 * Contract with just two operations, initializeCallback and close, for a callback events provider.
 */
package com.zennotor.vcc.shared.communication;

public interface ICallbackEventsProvider
{
	void initializeCallback();

	void close();
}
