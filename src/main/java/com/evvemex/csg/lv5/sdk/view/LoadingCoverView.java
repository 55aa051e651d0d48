/*
 * Draws a translucent fill of the foreground colour over the whole view and a 12-pixel progress
 * bar along its bottom edge, sized by progress out of 100. Each setter stores its value and calls
 * invalidate, so onDraw repaints with it. setProgress forwards the new value to the progress
 * listener, and setForegroundColor forwards the colour to the status bar listener, each only when
 * one is set. The mode methods record state and loadingState. createPreviewLayoutParams sizes a
 * camera preview to this view's width and keeps the preview's aspect ratio.
 */
package com.evvemex.csg.lv5.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.megvii.liveness.ActionGuidance;

/**
 * The cover over the camera preview of the action and flash screens: a plain coloured background
 * with the detection's progress drawn as a bar along its bottom edge and a hint colour.
 */
public class LoadingCoverView extends View {
    public enum State { IDLE, PROGRESSING, SCANNING, ACTION, SUCCESS, FINISHED }

    public enum LoadingState { START, END }

    public float progress;
    public State state = State.IDLE;
    public LoadingState loadingState = LoadingState.START;
    public boolean restarted;
    public ImageView frameImage;
    public ImageView lineImage;
    public ImageView eyeImage;
    public ImageView colorFrameView;
    public ImageView colorLineView;
    public ImageView paramView;
    private ActionGuidance.Listener progressCallback;
    private ActionGuidance.Listener statusBarColorCallback;
    private int foregroundColor = Color.BLACK;
    private int progressLineColor = Color.WHITE;
    private int hintColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingCoverView(Context context) {
        this(context, null);
    }

    public LoadingCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmProgressCallback(ActionGuidance.Listener callback) {
        this.progressCallback = callback;
    }

    public void setStatusBarColorCallback(ActionGuidance.Listener callback) {
        this.statusBarColorCallback = callback;
    }

    public void setParamView(ImageView view) {
        this.paramView = view;
    }

    /**
     * Also switches state to PROGRESSING and notifies the listener before the redraw.
     * resetProgress changes only the value.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        this.state = State.PROGRESSING;
        if (progressCallback != null) {
            progressCallback.onProgress(progress);
        }
        invalidate();
    }

    public void setProgressLineColor(int color) {
        this.progressLineColor = color;
        invalidate();
    }

    public void setForegroundColor(int color) {
        this.foregroundColor = color;
        if (statusBarColorCallback != null) {
            statusBarColorCallback.onStatusBarColor(color);
        }
        invalidate();
    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, so no field
     * changes on bad input.
     */
    public void setForegroundColor(String color) {
        setForegroundColor(Color.parseColor(color));
    }

    public void setHintColor(int hint) {
        this.hintColor = hint;
        invalidate();
    }

    /**
     * Clears progress, state and restarted. Colours, hint, loadingState and listeners are kept.
     */
    public void reset() {
        this.progress = 0f;
        this.state = State.IDLE;
        this.restarted = false;
        invalidate();
    }

    /**
     * Leaves state alone and skips the listener. With redraw false, the new value shows only at
     * the next repaint.
     */
    public void resetProgress(float progress, boolean redraw) {
        this.progress = progress;
        if (redraw) {
            invalidate();
        }
    }

    public void updateCover(float progress, boolean redraw) {
        resetProgress(progress, redraw);
    }

    /**
     * onDraw divides progress by 100, so 100 draws a full-width bar.
     */
    public void fillProgress() {
        setProgress(100f);
    }

    public void finishProgress() {
        this.state = State.FINISHED;
        invalidate();
    }

    public void showActionMode() {
        this.state = State.ACTION;
        invalidate();
    }

    public void showSuccessMode() {
        this.state = State.SUCCESS;
        invalidate();
    }

    public void startScan() {
        this.state = State.SCANNING;
        invalidate();
    }

    public void startScanAnimation() {
        startScan();
    }

    /**
     * Sets loadingState to END before finishProgress sets FINISHED and redraws.
     */
    public void startFinishAnimation() {
        this.loadingState = LoadingState.END;
        finishProgress();
    }

    public void stopAnimation() {
        this.loadingState = LoadingState.END;
    }

    /** Layout of a camera preview of the given size, centred and as wide as this cover. */
    public RelativeLayout.LayoutParams createPreviewLayoutParams(int previewWidth, int previewHeight) {
        // getWidth is 0 before layout, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Keeps the preview's aspect ratio with integer division. For example, width 1080 and a
        // 640x480 preview give 1080*480/640 = 810. A preview width of 0 gives a square and avoids
        // dividing by zero.
        int height = previewWidth > 0 ? width * previewHeight / previewWidth : width;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        return params;
    }

    public RelativeLayout.LayoutParams getCameraLayoutParams(int previewWidth, int previewHeight) {
        return createPreviewLayoutParams(previewWidth, previewHeight);
    }

    public ViewGroup.LayoutParams computeLayoutParams(int previewWidth, int previewHeight) {
        return createPreviewLayoutParams(previewWidth, previewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(foregroundColor);
        // A hint of exactly 1 paints the fill at alpha 160 of 255, and any other value uses 96.
        // setAlpha must follow setColor, because setColor resets the alpha to the colour's own.
        paint.setAlpha(hintColor == 1 ? 160 : 96);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // setColor brings back the line colour's own alpha, so the fill's alpha does not dim the
        // bar.
        paint.setColor(progressLineColor);
        // The bar's right edge is capped at the full width. On a 1000-pixel view, progress 50 ends
        // at 500, and progress 150 still ends at 1000.
        canvas.drawRect(0, getHeight() - 12f, getWidth() * Math.min(1f, progress / 100f), getHeight(), paint);
    }
}
