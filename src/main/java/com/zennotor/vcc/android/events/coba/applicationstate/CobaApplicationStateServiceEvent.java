package com.zennotor.vcc.android.events.coba.applicationstate;

import java.io.Serializable;

import strings.StringLookup;

/**
 * Event telling the application state service which action to perform; STOP is the only action
 * defined.
 */
public class CobaApplicationStateServiceEvent implements Serializable
{
	//region Dependencies

	private ACTION currentAction = null;

	//endregion

	//region Constructor

	public CobaApplicationStateServiceEvent(ACTION currentAction)
	{
		this.currentAction = currentAction;
	}

	//endregion

	//region Properties

	public ACTION getCurrentAction()
	{
		return currentAction;
	}

	//endregion

	//region Public methods

	@Override
	public String toString()
	{
		// The action's enum name is placed between two looked-up text pieces.
		return StringLookup.get(15309)+currentAction+StringLookup.get(15310);
	}

	//endregion

	//region Nested type: ACTION

	public enum ACTION
	{
		STOP
	}

	//endregion
}
