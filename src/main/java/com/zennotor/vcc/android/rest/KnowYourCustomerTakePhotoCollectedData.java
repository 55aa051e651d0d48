/*
 * Describes a photo taken in a take-photo step: file id, size, extension, name and photo type, the
 * same fields as KnowYourCustomerPhotoCollectedData.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerTakePhotoCollectedData {

	private String FileId;
	/**
	 * Primitive int, unlike the Integer in KnowYourCustomerPhotoCollectedData, so an unset size
	 * reads as 0 and can never be null, and a real 0 cannot be told apart from a missing size.
	 */
	private int FileSize;
	private String FileExtension;
	private String FileName;

	public String getFileExtension() {
		return FileExtension;
	}

	public String getFileId() {
		return FileId;
	}

	public String getFileName() {
		return FileName;
	}

	public int getFileSize() {
		return FileSize;
	}

	public PhotoType getPhotoType() {
		return PhotoType;
	}

	public void setFileExtension(String fileExtension) {
		this.FileExtension = fileExtension;
	}

	public void setFileId(String fileId) {
		this.FileId = fileId;
	}

	public void setFileName(String fileName) {
		this.FileName = fileName;
	}

	public void setFileSize(int fileSize) {
		this.FileSize = fileSize;
	}

	public void setPhotoType(PhotoType photoType) {
		this.PhotoType = photoType;
	}

	/**
	 * Declared below the accessors; it is still null until setPhotoType runs, because field order
	 * does not affect default values.
	 */
	private PhotoType PhotoType;

	@Override
	public String toString() {
		return StringLookup.lookup(11210) + FileId + StringLookup.lookup(11211) + FileSize + StringLookup.lookup(11212) + FileExtension + StringLookup.lookup(11213) + FileName + StringLookup.lookup(11214) + PhotoType + StringLookup.lookup(11215);
	}
}
