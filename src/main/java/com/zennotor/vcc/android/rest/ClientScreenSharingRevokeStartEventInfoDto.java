/*
 * A type with no fields whose text form is looked up by a fixed numeric key.
 */
package com.zennotor.vcc.android.rest;

import strings2.StringDecoder;

public class ClientScreenSharingRevokeStartEventInfoDto {

	@Override
	public String toString(){
		return StringDecoder.decode(47973);
	}
}
