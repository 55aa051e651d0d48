/*
 * Describes one collected photo: the stored file's identifier, size, extension and name, plus its
 * photo type. KnowYourCustomerLoadPhotosCollectedData holds an array of these.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class KnowYourCustomerPhotoCollectedData {

	private String FileId;
	/**
	 * Boxed, so a missing size is null rather than 0, unlike the primitive int size in
	 * KnowYourCustomerTakePhotoCollectedData.
	 */
	private Integer FileSize;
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

	public Integer getFileSize() {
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

	public void setFileSize(Integer fileSize) {
		this.FileSize = fileSize;
	}

	public void setPhotoType(PhotoType photoType) {
		this.PhotoType = photoType;
	}

	/**
	 * Declared after the accessors but still null until setPhotoType runs; the field shares its
	 * name with its type, and the getter's return type still resolves to the type because that
	 * position only takes a type.
	 */
	private PhotoType PhotoType;

	@Override
	public String toString() {
		return StringLookup.lookup(26242) + FileId + StringLookup.lookup(26243) + FileSize + StringLookup.lookup(26244) + FileExtension + StringLookup.lookup(26245) + FileName + StringLookup.lookup(26246) + PhotoType + StringLookup.lookup(26247);
	}
}
