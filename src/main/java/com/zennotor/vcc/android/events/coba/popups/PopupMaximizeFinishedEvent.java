package com.zennotor.vcc.android.events.coba.popups;

/**
 * Marker event with no state; its type alone signals that a popup finished maximizing.
 */
public class PopupMaximizeFinishedEvent
{
	//region Public methods

	public PopupMaximizeFinishedEvent()
	{
	}

	//endregion
}
