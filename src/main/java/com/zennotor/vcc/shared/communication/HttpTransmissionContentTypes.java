/*
 * Two HTTP content kinds, each carrying a fixed integer id that getValue returns.
 */
package com.zennotor.vcc.shared.communication;

public enum HttpTransmissionContentTypes
{
	Media(50),
	Callback(60);

	private final int _id;

	HttpTransmissionContentTypes(int id)
	{
		_id = id;
	}

	public int getValue()
	{
		return _id;
	}
}
