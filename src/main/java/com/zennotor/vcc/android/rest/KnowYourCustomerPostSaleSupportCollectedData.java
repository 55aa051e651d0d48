/*
 * Collects the post-sale support checklist entries as one array of content-and-checked pairs;
 * toString lists each entry's own text, or null when the array is unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class KnowYourCustomerPostSaleSupportCollectedData {

	private KnowYourCustomerPostSaleSupportDto[] PostSaleSupportElements;

	public KnowYourCustomerPostSaleSupportDto[] getPostSaleSupportElements() {
		return PostSaleSupportElements;
	}

	public void setPostSaleSupportElements(KnowYourCustomerPostSaleSupportDto[] postSaleSupportElements) {
		this.PostSaleSupportElements = postSaleSupportElements;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(34322) + Arrays.toString(PostSaleSupportElements) + StringLookup.lookup(34323);
	}
}
