package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

/**
 * NONE is the state before any change has been seen.
 */
public enum LastDownlinkChangeType
{
	/**
	 * Last change was upgrade
	 */
	UP,

	/**
	 * Last change was downgrade
	 */
	DOWN,

	/**
	 * No change observed yet
	 */
	NONE
}
