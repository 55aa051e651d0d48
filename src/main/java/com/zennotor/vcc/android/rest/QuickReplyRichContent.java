package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * Quick-reply content made of text, a style string and buttons, extending the base rich content.
 */
public class QuickReplyRichContent extends RichContentBase {
	public RichContentElement[] getButtons() {
		return Buttons;
	}
	public String getStyle() {
		return Style;
	}
	/**
	 * Gets Text of the content.
	 * 
	 * @return Text of the content.
	 */
	public String getText() {
		return Text;
	}
	private RichContentElement[] Buttons;
	private String Style;
	private String Text;
	public void setButtons(RichContentElement[] value) {
		Buttons = value;
	}
	public void setStyle(String value) {
		Style = value;
	}
	/**
	 * Sets Text of the content.
	 * 
	 * @param value Text of the content.
	 */
	public void setText(String value) {
		Text = value;
	}
	/**
	 * Prints this class's fields first and then the base class text.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(12524) + Text + StringLookup.get(12525) + Style + StringLookup.get(12526) + Arrays.toString(Buttons) + StringLookup.get(12527) + super.toString() + StringLookup.get(12528);
	}

}
