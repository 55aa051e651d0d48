/*
 * Carries the settings of an identification step: an array of field descriptions plus five
 * web-component strings (URL, config URL, client ID, access token and wrapper), each with a plain
 * getter and setter. The setters do no validation and do not depend on each other, so fields can
 * be set in any order or left null. toString joins this class's fields and then the base class's
 * own text.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings2.StringDecoder;

public class IdentificationByIdHubStepDefinition extends CustomStepDefinitionBase
{
	public FieldInfo[] getFieldTypesInfo()
	{
		return FieldTypesInfo;
	}

	public String getWebComponentAccessToken()
	{
		return WebComponentAccessToken;
	}

	public String getWebComponentClientId()
	{
		return WebComponentClientId;
	}

	public String getWebComponentConfigUrl()
	{
		return WebComponentConfigUrl;
	}

	public String getWebComponentUrl()
	{
		return WebComponentUrl;
	}

	public String getWebComponentWrapper()
	{
		return WebComponentWrapper;
	}

	/**
	 * Stores the caller's array reference itself, so later changes to its elements show through
	 * this object.
	 */
	public void setFieldTypesInfo(FieldInfo[] val)
	{
		FieldTypesInfo = val;
	}

	public void setWebComponentAccessToken(String val)
	{
		WebComponentAccessToken = val;
	}

	public void setWebComponentClientId(String val)
	{
		WebComponentClientId = val;
	}

	public void setWebComponentConfigUrl(String val)
	{
		WebComponentConfigUrl = val;
	}

	public void setWebComponentUrl(String val)
	{
		WebComponentUrl = val;
	}

	public void setWebComponentWrapper(String val)
	{
		WebComponentWrapper = val;
	}

	private FieldInfo[] FieldTypesInfo;
	private String WebComponentAccessToken;
	private String WebComponentClientId;
	private String WebComponentConfigUrl;
	private String WebComponentUrl;
	private String WebComponentWrapper;

	public String toString()
	{
		// Arrays.toString prints each FieldInfo through its own toString, or the text null when
		// the array is unset.
		return StringDecoder.decode(43640) + Arrays.toString(FieldTypesInfo) + StringDecoder.decode(43641)
				+ WebComponentUrl + StringDecoder.decode(43642) + WebComponentConfigUrl + StringDecoder.decode(43643)
				+ WebComponentClientId + StringDecoder.decode(43644) + WebComponentAccessToken
				+ StringDecoder.decode(43645) + WebComponentWrapper + StringDecoder.decode(43646) + super.toString()
				+ StringDecoder.decode(43647);
	}
}
