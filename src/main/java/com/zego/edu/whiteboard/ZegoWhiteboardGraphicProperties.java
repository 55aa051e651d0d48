package com.zego.edu.whiteboard;

import android.graphics.Point;

// property of a graphic
public final class ZegoWhiteboardGraphicProperties {
	private int mColor;
	private boolean mBold;
	private boolean mItalic;
	private String mOperatorId;		// id of the op who creates the graphic
	private String mOperatorName;	// name of the op who creates the graphic
	private Point mPos;
	private int mSize;
	private long mZOrder;

	/**
	 * Package-private with no initialisation here, so values are filled outside public
	 * construction. Getters may return null or 0 until then.
	 */
	ZegoWhiteboardGraphicProperties() {

	}

	public boolean bold() {
		return mBold;
	}

	public int color() {
		return mColor;
	}

	public boolean italic() {
		return mItalic;
	}

	public String operatorId() {
		return mOperatorId;
	}

	public String operatorName() {
		return mOperatorName;
	}

	/**
	 * Returns the stored Point itself, so changes made by the caller show up in later reads.
	 */
	public Point pos() {
		return mPos;
	}

	public int size() {
		return mSize;
	}

	public long zOrder() {
		return mZOrder;
	}
}
