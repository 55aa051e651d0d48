/*
 * Serializable event carrying a ConnectivityTypeChangeListener.ConnectionType, which the
 * constructor sets once in a final field and getConnectionType returns unchanged.
 */
package com.zennotor.vcc.android.events.coba.connectivity;

import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener;

import java.io.Serializable;

public class ConnectivityTypeStateEvent implements Serializable
{
	//region Dependencies

	private final ConnectivityTypeChangeListener.ConnectionType connectionType;

	//endregion

	//region Constructor

	public ConnectivityTypeStateEvent(ConnectivityTypeChangeListener.ConnectionType connectionType)
	{
		// There is no null check, so a null type is stored and handed back as is.
		this.connectionType = connectionType;
	}

	//endregion

	//region Properties

	public ConnectivityTypeChangeListener.ConnectionType getConnectionType()
	{
		return connectionType;
	}

	//endregion
}
