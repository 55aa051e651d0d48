/*
 * Gives the byte width of each primitive field type, and getTotalSizeForElements adds them up. For
 * example INT, SHORT and BOOLEAN give 7, and no arguments give 0.
 */
package com.zennotor.vcc.shared.transmission;

public enum TypeSize
{
	BOOLEAN(1),
	INT(4),
	BYTE(1),
	SHORT(2),
	LONG(8),
	FLOAT(4);

	public final int size;

	TypeSize(int size)
	{
		this.size = size;
	}

	public static int getTotalSizeForElements(TypeSize... elements)
	{
		int result = 0;
		for (TypeSize element : elements)
		{
			result += element.size;
		}
		return result;
	}
}
