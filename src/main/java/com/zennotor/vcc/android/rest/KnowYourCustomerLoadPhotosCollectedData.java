/*
 * Wraps the photos loaded during a photo loading step as one array; toString prints each photo's
 * own text, or null when the array is unset.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class KnowYourCustomerLoadPhotosCollectedData {

	private KnowYourCustomerPhotoCollectedData[] LoadedPhotos;

	public KnowYourCustomerPhotoCollectedData[] getLoadedPhotos() {
		return LoadedPhotos;
	}

	public void setLoadedPhotos(KnowYourCustomerPhotoCollectedData[] loadedPhotos) {
		this.LoadedPhotos = loadedPhotos;
	}

	@Override
	public String toString() {
		return StringLookup.lookup(12539) + Arrays.toString(LoadedPhotos) + StringLookup.lookup(12540);
	}
}
