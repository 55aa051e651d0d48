/*
 * Holds one token string behind a getter and setter, and toString places it between two decoded
 * text pieces.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class IdHubRefreshTokenData
{
	private String Token;

	public String getToken()
	{
		return Token;
	}

	public void setToken(String val)
	{
		Token = val;
	}

	public String toString()
	{
		return StringDecoder.decode(60575) + Token + StringDecoder.decode(60576);
	}
}
