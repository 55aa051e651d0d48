/*
 * Holds the Java-side description of one custom module. Its type and subtype are fixed at
 * construction, and it also holds display size, position, window state, z-order, the enabled and
 * visible flags, and text fields. The constructor zeroes the numeric fields, setters fill in the
 * rest, and getters return the stored values with no checks or copying.
 */
package com.zego.edu.module;

import android.graphics.Point;

import strings2.StringDecoder;

public class ZegoCustomModuleModel {
    
    static {
        // runtime setup for this class
        StringDecoder.initClass(ZegoCustomModuleModel.class, 656);
    }
    
    /**
     * These window-state, uniqueness-mask and delete-flag constants are not read anywhere in this
     * class.
     */
    public static final int kZegoModuleWindowStateMinimize = 0;
    public static final int kZegoModuleWindowStateNormal = 0;
    public static final int kZegoModuleWindowStateMaximize = 0;
    public static final int kZegoModuleWindowStateFullScreen = 0;
    
    public static final int kZegoModuleUniqueMaskNone = 0;
    public static final int kZegoModuleUniqueMaskSubType = 0;
    public static final int kZegoModuleUniqueMaskTitle = 0;
    public static final int kZegoModuleUniqueMaskContent = 0;
    public static final int kZegoModuleUniqueMaskExtra = 0;
    public static final int kZegoModuleUniqueMaskReserve = 0;
    
    public static final int kZegoModuleDeleteNone = 0;
    public static final int kZegoModuleDeleteCreatorLeave = 0;
    
    /**
     * Type and subtype can be set only here, since no setters exist for them; mPosition and the
     * three strings stay null and mCreateTime keeps its default of 0.
     */
    public ZegoCustomModuleModel(int type, int subType) {
        mId = 0;
        mDeleteFlag = 0;
        mReserved = 0;
        mWidth = 0;
        mHeight = 0;
        mZOrder = 0;
        mEnabled = false;
        mVisible = false;
        mWindowState = 0;
        
        mType = type;
        mSubType = subType;
    }
    
    public long id() {
        return mId;
    }
    
    public int type() {
        return mType;
    }
    
    public int subType() {
        return mSubType;
    }
    
    public int reserved() {
        return mReserved;
    }
    
    public int width() {
        return mWidth;
    }
    
    public int height() {
        return mHeight;
    }
    
    /**
     * Returns the same Point object that was passed to setPosition, so changing it elsewhere
     * changes this model too; null until set.
     */
    public Point position() {
        return mPosition;
    }
    
    public int windowState() {
        return mWindowState;
    }
    
    public int zOrder() {
        return mZOrder;
    }
    
    public boolean isEnabled() {
        return mEnabled;
    }
    
    public boolean isVisible() {
        return mVisible;
    }
    
    /**
     * No setter for this field exists in this class.
     */
    public long createTime() {
        return mCreateTime;
    }

    public String title() {
        return mTitle;
    }
    
    public String content() {
        return mContent;
    }
    
    public String extraInfo() {
        return mExtraInfo;
    }

    /**
     * The id stays 0 from construction until it is set here.
     */
    public void setId(long modelId) {
        mId = modelId;
    }
    
    public void setReserved(int reserved) {
        mReserved = reserved;
    }
    
    public void setWidth(int width) {
        mWidth = width;
    }
    
    public void setHeight(int height) {
        mHeight = height;
    }
    
    public void setPosition(Point point) {
        mPosition = point;
    }
    
    public void setWindowState(int state) {
        mWindowState = state;
    }
    
    public void setZOrder(int zOrder) {
        mZOrder = zOrder;
    }
    
    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
    
    public void setVisible(boolean visible) {
        mVisible = visible;
    }
    
    /**
     * No getter for mDeleteFlag exists in this class.
     */
    public void setDeleteFlag(int deleteFlag) {
        mDeleteFlag = deleteFlag;
    }
    
    /**
     * Strings are stored as given, null included.
     */
    public void setTitle(String title) {
        mTitle = title;
    }
    
    public void setContent(String content) {
        mContent = content;
    }
    
    public void setExtraInfo(String extraInfo) {
        mExtraInfo = extraInfo;
    }
    
    /*
    private member variables
     */
    private long mId; ///<    id
    private long mCreateTime; ///<    create time
    private int mType; ///<    module type
    private int mSubType; ///<    module sub-type
    private int mDeleteFlag; ///<    delete flag
    private int mReserved; ///<    reserved
    private String mTitle; ///<    module title
    private String mContent; ///<    module content
    private String mExtraInfo; ///<    module extra info
    private int mWidth; ///<    width for module display
    private int mHeight; ///<    height for module display
    private Point mPosition; ///<    position for module display
    private int mZOrder; ///<    display z-order
    private int mWindowState; ///<    display window state
    private boolean mEnabled; ///<    enabled or disabled
    private boolean mVisible; ///<    visible or invisible
}
