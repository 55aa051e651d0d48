/*
 * Holds a whiteboard's description in Java: mode, name, aspect ratio, content, extra strings and
 * an operator list with permissions. Public setters fill the fields a caller controls. Fields such
 * as id, create time, scroll percents and PPT step have no setter in this class and keep their
 * initial values unless assigned from outside it.
 */
package com.zego.edu.whiteboard;

import java.util.ArrayList;

public final class ZegoWhiteboardModel {
    private long mId = 0;
    /**
     * This default never survives, since the only constructor assigns mMode.
     */
    private int mMode = ZegoWhiteboard.kZegoWhiteboardModeSingleOperator;
    private String mName = null;
    private int mAspectRatioWidth = 0;
    private int mAspectRatioHeight = 0;
	/**
	 * Kept in insertion order, and operatorAt indexes into this order. setOperator never removes
	 * entries.
	 */
	private ArrayList<WhiteboardOperator> mOperators = new ArrayList<>();
	private String mContent = null;
	private String mExtra = null;
	private float mCanvasHorizontalScrollPercent = 0;
	private float mCanvasVerticalScrollPercent = 0;
	private int mPPTStep = 0;
	private String mH5Extra = null;
	private long mCreateTime = 0;

    public class WhiteboardOperator {
        private String mId= null;
        private int mPermissions = 0;

        WhiteboardOperator(String id, int permissions) {
            mId = id;
            mPermissions = permissions;
        }

        public String id() {
            return mId;
        }

        public int permissions() {
            return mPermissions;
        }

    }

    ZegoWhiteboardModel(int mode) {
        mMode = mode;
    }

	/**
	 * Replaces the stored H5 extra and keeps no earlier value, despite the name.
	 */
	public void appendH5Extra(String h5Extra){mH5Extra = h5Extra;}

	public int aspectRatioHeight() {
		return mAspectRatioHeight;
	}

	public int aspectRatioWidth() {
		return mAspectRatioWidth;
	}

	public float canvasHorizontalScrollPercent(){return mCanvasHorizontalScrollPercent;}

	public float canvasVerticalScrollPercent(){return mCanvasVerticalScrollPercent;}

	public String content(){return mContent;}

	public long createTime() {
		return mCreateTime;
	}

    public String extra() {
        return mExtra;
    }

    public String h5Extra(){return mH5Extra;}

	public long id() {
	    return mId;
    }

    public String name() {
        return mName;
    }

    /**
     * Any index outside 0..operatorCount()-1 gives null instead of throwing, because the exception
     * from get is caught and op stays null.
     */
    public WhiteboardOperator operatorAt(int index) {
        WhiteboardOperator op = null;
        try {
            op = mOperators.get(index);
        } catch (Exception e) {
        }

        return op;
    }

    public int operatorCount() {
        return mOperators.size();
    }

	public int pptStep() {
		return mPPTStep;
	}

    public void setAspectRatio(int width, int height) {
        mAspectRatioWidth = width;
        mAspectRatioHeight = height;
    }

	public void setContent(String content) {
		mContent = content;
	}

    public void setExtra(String extra) {
        mExtra = extra;
    }

    public void setName(String name) {
        mName = name;
    }

    /**
     * Matches ids without regard to case and updates the first match in place; otherwise it
     * appends. For example, with "Teacher" at permissions 1, setOperator("teacher", 3) sets that
     * entry to 3 and the count stays the same.
     */
    public void setOperator(String operatorId, int permissions) {
        for (WhiteboardOperator op : mOperators) {
            if (op.id().equalsIgnoreCase(operatorId)) {
                op.mPermissions = permissions;
                return;
            }
        }
        mOperators.add(new WhiteboardOperator(operatorId, permissions));
    }
}
