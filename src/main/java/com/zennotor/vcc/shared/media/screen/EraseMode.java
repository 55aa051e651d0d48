/*
 * Erase scope, with a byte code for each mode and a reverse lookup from code to mode built once
 * into a static table.
 */
package com.zennotor.vcc.shared.media.screen;

import android.util.SparseArray;

public enum EraseMode
{
	OnlyOwned((byte)0),
	All((byte)1);

	private static SparseArray<EraseMode> map = new SparseArray<EraseMode>(values().length);
	static
	{
		for (EraseMode eraseMode : values())
			map.put(eraseMode.getValue(), eraseMode);
	}

	private final byte value;
	EraseMode(int value)
	{
		this.value = (byte)value;
	}

	public byte getValue()
	{
		return value;
	}

	/**
	 * Returns null for a code with no mode, e.g. 2; it overloads the enum's own valueOf(String).
	 */
	public static EraseMode valueOf(int code)
	{
		return map.get(code);
	}
}
