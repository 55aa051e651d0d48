/*
 * Immutable, serializable event carrying one flag, whether a connection is available, which is
 * fixed at construction and read back through isConnectionAvailable.
 */
package com.zennotor.vcc.android.events.coba.connectivity;

import java.io.Serializable;

public class ConnectivityStateEvent implements Serializable
{
	//region Dependencies

	private final boolean connectionAvailable;

	//endregion

	//region Constructor

	public ConnectivityStateEvent(boolean connectionAvailable)
	{
		this.connectionAvailable = connectionAvailable;
	}

	//endregion

	//region Properties

	public boolean isConnectionAvailable()
	{
		return connectionAvailable;
	}

	//endregion
}
