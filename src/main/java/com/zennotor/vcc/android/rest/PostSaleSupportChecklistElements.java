package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

/**
 * One checklist entry, made of an id, content and a list of commands meant to run at the end.
 */
public class PostSaleSupportChecklistElements {
	/**
	 * Gets Content of checklist element.
	 * 
	 * @return Content of checklist element.
	 */
	public String getContent() {
		return Content;
	}
	/**
	 * Gets Identifier of checklist element.
	 * 
	 * @return Identifier of checklist element.
	 */
	public String getId() {
		return Id;
	}
	/**
	 * Gets Commands to run on the end.
	 * 
	 * @return Commands to run on the end.
	 */
	public String[] getRunOnTheEnd() {
		// Returns the stored array itself, not a copy, so changes by the caller show through this
		// object.
		return RunOnTheEnd;
	}
	private String Content;
	private String Id;
	private String[] RunOnTheEnd;
	/**
	 * Sets Content of checklist element.
	 * 
	 * @param value Content of checklist element.
	 */
	public void setContent(String value) {
		Content = value;
	}
	/**
	 * Sets Identifier of checklist element.
	 * 
	 * @param value Identifier of checklist element.
	 */
	public void setId(String value) {
		Id = value;
	}
	/**
	 * Sets Commands to run on the end.
	 * 
	 * @param value Commands to run on the end.
	 */
	public void setRunOnTheEnd(String[] value) {
		// Stores the given reference directly; a null array is kept as null.
		RunOnTheEnd = value;
	}
	/**
	 * Arrays.toString prints "null" for a null array and prints the elements in their order
	 * otherwise.
	 */
	@Override
	public String toString()
	{
	return StringLookup.get(20026) + Id + StringLookup.get(20027) + Content + StringLookup.get(20028) + Arrays.toString(RunOnTheEnd) + StringLookup.get(20029);
	}

}
