/*
 * Public entry point that forwards whiteboard-level calls to WhiteboardJNI and returns their int
 * results unchanged. Canvas callbacks go to WhiteboardCanvasJNI. The instance has no fields of its
 * own: the settings object is static, and init and unInit are static. createModel and getCanvas
 * only build plain Java objects that later calls pass back in. Results delivered later arrive
 * through the listener set with setCallback.
 */
package com.zego.edu.whiteboard;

import support.StringLookup;

public final class ZegoWhiteboard {
	/**
	 * The two scroll directions are separate bits and can be combined: 0x1 | 0x2 = 0x3 means both.
	 */
	public static final int kZegoWhiteboardCanvasScrollDirectionHorizontal = 0x1;
	public static final int kZegoWhiteboardCanvasScrollDirectionVertical = 0x2;
	public static final int kZegoWhiteboardGraphicEllipse = 0x10;
	/**
	 * Font levels are plain sizes that go up 16, 24, 36, 48. They are not bit flags.
	 */
	public static final int kZegoWhiteboardGraphicFontLevel1 = 16;
	public static final int kZegoWhiteboardGraphicFontLevel2 = 24;
	public static final int kZegoWhiteboardGraphicFontLevel3 = 36;
	public static final int kZegoWhiteboardGraphicFontLevel4 = 48;
	public static final int kZegoWhiteboardGraphicLaser = 0x80;
	public static final int kZegoWhiteboardGraphicLine = 0x4;
	public static final int kZegoWhiteboardGraphicNone = 0;
	public static final int kZegoWhiteboardGraphicPath = 0x1;
	public static final int kZegoWhiteboardGraphicRect = 0x8;
	/**
	 * Size levels are plain values 2, 4, 10, 20. They are not bit flags.
	 */
	public static final int kZegoWhiteboardGraphicSizeLevel1 = 2;
	public static final int kZegoWhiteboardGraphicSizeLevel2 = 4;
	public static final int kZegoWhiteboardGraphicSizeLevel3 = 10;
	public static final int kZegoWhiteboardGraphicSizeLevel4 = 20;
	public static final int kZegoWhiteboardGraphicText = 0x2;
	/**
	 * Modes are the plain values 1, 2, 3 and must be compared with ==. SingleOperator (3) equals
	 * FullUpdate | RealTime, so a bit test cannot tell them apart.
	 */
	public static final int kZegoWhiteboardModeFullUpdate = 0x1;
	public static final int kZegoWhiteboardModeRealTime = 0x2;
	public static final int kZegoWhiteboardModeSingleOperator = 0x3;
	public static final int kZegoWhiteboardPermissionAll = 0;
	public static final int kZegoWhiteboardPermissionChangeAspectRatio = 0;
	public static final int kZegoWhiteboardPermissionChangeOperator = 0;
	public static final int kZegoWhiteboardPermissionDraw = 0;
	public static final int kZegoWhiteboardPermissionGeneral = 0;
	public static final int kZegoWhiteboardPermissionImage = 0;
	public static final int kZegoWhiteboardPermissionNone = 0;
	public static final int kZegoWhiteboardPermissionScrollCanvas = 0;

	/**
	 * Created once in the static initializer after the StringLookup call. getSettings returns this
	 * same object to every caller.
	 */
	private final static ZegoWhiteboardSettings sWhiteboardSettings;
	private static ZegoWhiteboard sInstance = null;

	static {
		// runtime hook registered for this class before the settings are created
		StringLookup.init(ZegoWhiteboard.class, 54);
		sWhiteboardSettings = new ZegoWhiteboardSettings();
	}

	private ZegoWhiteboard(){}

	/**
	 * Creates the instance on first use. The class holds no instance state, so every instance
	 * would behave the same.
	 */
	public static ZegoWhiteboard getInstance() {
		if (sInstance == null) {
			sInstance = new ZegoWhiteboard();
		}

		return sInstance;
	}
	
	/**
	 * Static, so it can be called before getInstance. It goes straight to the native init.
	 */
	public static void init() {
		WhiteboardJNI.init();
	}
	public static void unInit(){
		WhiteboardJNI.unInit();
	}
	
	public int addOperator(long whiteboardId, String operatorId, int permissions){
		return WhiteboardJNI.addOperator(whiteboardId, operatorId, permissions);
	}
	
	public int appendH5Extra(long whiteboardId, String h5Extra){
		return WhiteboardJNI.appendH5Extra(whiteboardId, h5Extra);
	}
	
	public int create(ZegoWhiteboardModel whiteboardModel, boolean loadH5, int viewWidth, int viewHeight){
		return WhiteboardJNI.create(whiteboardModel, loadH5, viewWidth, viewHeight);
	}

	/**
	 * Only constructs a Java model with the given mode. No native call is made until the model is
	 * passed to create.
	 */
	public ZegoWhiteboardModel createModel(int mode) {
		return new ZegoWhiteboardModel(mode);
	}

	
	public int destroy(long whiteboardId){
		return WhiteboardJNI.destroy(whiteboardId);
	}

	/**
	 * Makes a new wrapper that holds only the id on each call, with no native call. Two canvases
	 * for the same id forward to the same board.
	 */
	public ZegoWhiteboardCanvas getCanvas(long whiteboardId) {
		return new ZegoWhiteboardCanvas(whiteboardId);
	}
	
	public int getList(){
		return WhiteboardJNI.getList();
	}

	public ZegoWhiteboardSettings getSettings(){ return sWhiteboardSettings; }
	
	public void loadCurrentGraphics(long whiteboardId, float horizontalScrollPercent, float verticalScrollPercent){
		WhiteboardJNI.loadCurrentGraphics(whiteboardId, horizontalScrollPercent, verticalScrollPercent);
	}
	
	public int removeOperator(long whiteboardId, String operatorId){
		return WhiteboardJNI.removeOperator(whiteboardId, operatorId);
	}
	
	public int resize(long whiteboardId, int width, int height){
		return WhiteboardJNI.resize(whiteboardId, width, height);
	}

	public int scrollCanvas(long whiteboardId, float horizontalScrollPercent, float verticalScrollPercent, int pptStep) {
		return WhiteboardJNI.scrollCanvas(whiteboardId, horizontalScrollPercent, verticalScrollPercent, pptStep);
	}
	
	public int setContent(long whiteboardId, String content){
		return WhiteboardJNI.setContent(whiteboardId, content);
	}
	
	public int setExtra(long whiteboardId, String extra){
		return WhiteboardJNI.setExtra(whiteboardId, extra);
	}
	
	public int setOperatorPermissions(long whiteboardId, String operatorId, int permissions){
		return WhiteboardJNI.setOperatorPermissions(whiteboardId, operatorId, permissions);
	}

	/**
	 * Replaces the one static listener in WhiteboardJNI, so the last call wins for all
	 * whiteboards.
	 */
	public void setCallback(IZegoWhiteboardCallback callback) {
		WhiteboardJNI.setCallback(callback);
	}

	/**
	 * Same effect as ZegoWhiteboardCanvas.setCallback: both set the static listener in
	 * WhiteboardCanvasJNI.
	 */
	public void setCanvasCallback(IZegoWhiteboardCanvasCallback callback) {
		WhiteboardCanvasJNI.setCallback(callback);
	}

	public int setViewportSize(long whiteboardId, int width, int height){
		return WhiteboardJNI.setViewportSize(whiteboardId, width, height);
	}

}
