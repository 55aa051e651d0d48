/*
 * A checked exception whose four constructors pass message and cause unchanged to Exception,
 * adding no fields or behaviour of its own.
 */
package com.zennotor.vcc.android.exceptions;

public class VccApplicationException extends Exception
{
	//region Public methods

	public VccApplicationException()
	{
		super();
	}

	public VccApplicationException(String message)
	{
		super(message);
	}

	public VccApplicationException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public VccApplicationException(Throwable cause)
	{
		super(cause);
	}

	//endregion
}
