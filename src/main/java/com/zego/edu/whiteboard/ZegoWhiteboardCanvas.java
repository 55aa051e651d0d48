/*
 * Wraps a single whiteboard id and forwards drawing and editing operations to WhiteboardCanvasJNI,
 * adding that id as the first argument of each call except setCallback. The object holds no other
 * state, so any number of canvases for the same id act on the same board.
 */
package com.zego.edu.whiteboard;

public final class ZegoWhiteboardCanvas {
	/**
	 * Set once by the package-private constructor. No method changes it afterwards.
	 */
	private long mWhiteboardId = 0;

	ZegoWhiteboardCanvas(long whiteboardId) {
		mWhiteboardId = whiteboardId;
	}

	public long beginDraw(int graphicType, int color, int style) {
		return WhiteboardCanvasJNI.beginDraw(mWhiteboardId, graphicType, color, style);
	}

	public void clear() {
		WhiteboardCanvasJNI.clear(mWhiteboardId);
	}

	public void deleteItem(long itemId) {
		WhiteboardCanvasJNI.deleteItem(mWhiteboardId, itemId);
	}

	public void deleteItems(long[] itemIds) {
		WhiteboardCanvasJNI.deleteItems(mWhiteboardId, itemIds);
	}

	public void drawEllipse(int x, int y) {
		WhiteboardCanvasJNI.drawEllipse(mWhiteboardId, x, y);
	}

	public void drawLine(int x, int y) {
		WhiteboardCanvasJNI.drawLine(mWhiteboardId, x, y);
	}

	public void drawPath(int x, int y) {
		WhiteboardCanvasJNI.drawPath(mWhiteboardId, x, y);
	}

	public void drawRect(int x, int y) {
		WhiteboardCanvasJNI.drawRect(mWhiteboardId, x, y);
	}

	public void drawText(String text) {
		WhiteboardCanvasJNI.drawText(mWhiteboardId, text);
	}

	public void editText(long itemId, String text) {
		WhiteboardCanvasJNI.editText(mWhiteboardId, itemId, text);
	}

	public void endDraw() {
		WhiteboardCanvasJNI.endDraw(mWhiteboardId);
	}

	public void moveItem(long itemId, int dx, int dy) {
		WhiteboardCanvasJNI.moveItem(mWhiteboardId, itemId, dx, dy);
	}

	public void moveItems(ZegoWhiteboardMoveInfo[] items) {
		WhiteboardCanvasJNI.moveItems(mWhiteboardId, items);
	}

	/**
	 * The id is not passed here, so the listener is not scoped to this canvas. It replaces the
	 * static canvas listener for all boards.
	 */
	public void setCallback(IZegoWhiteboardCanvasCallback callback) {
		WhiteboardCanvasJNI.setCallback(callback);
	}

	public void redo() {
		WhiteboardCanvasJNI.redo(mWhiteboardId);
	}

	public void undo() {
		WhiteboardCanvasJNI.undo(mWhiteboardId);
	}
}
