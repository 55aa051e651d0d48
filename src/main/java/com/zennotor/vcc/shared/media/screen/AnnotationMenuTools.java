/*
 * Annotation toolbar tools, each holding a distinct single-bit value from 1 to 32.
 */
package com.zennotor.vcc.shared.media.screen;

public enum AnnotationMenuTools
{
	Marker(1),
	Highlighter(2),
	Arrow(4),
	Eraser(8),
	Clear(16),
	UndoRedo(32);

	private byte value;

	AnnotationMenuTools(int value)
	{
		this.value = (byte)value;
	}
}
