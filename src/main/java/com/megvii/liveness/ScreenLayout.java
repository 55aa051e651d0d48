package com.megvii.liveness;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Where the action screen puts its parts around the camera preview, worked out once the preview
 * size is known: the preview fills the screen width at the top, the title and tips sit over its
 * upper part, the action icon is centred on it, the countdown and the bottom panel follow below it.
 */
public class ScreenLayout {
    public static final ScreenLayout INSTANCE = new ScreenLayout();

    public float screenWidth;
    public float screenHeight;
    public float previewHeight;
    public float centerY;
    public float unitSize;
    public float titleTopMargin;
    public float tipTopMargin;
    public float countdownTopMargin;
    public float bottomTopMargin;
    public float bottomWidth;
    public float bottomHeight;
    public int availableHeight;

    /**
     * shortSide and longSide are the camera preview's sides; the preview is shown preferredWidth x
     * preferredHeight, scaled to the screen width.
     */
    public void initialize(Context context, int shortSide, int longSide, int preferredWidth, int preferredHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        previewHeight = preferredWidth > 0 ? screenWidth * preferredHeight / preferredWidth
                : (shortSide > 0 ? screenWidth * longSide / shortSide : screenWidth);
        previewHeight = Math.min(previewHeight, screenHeight);
        unitSize = screenWidth / 10f;
        centerY = previewHeight / 2f;
        titleTopMargin = unitSize;
        tipTopMargin = centerY + unitSize * 2f;
        countdownTopMargin = previewHeight + unitSize / 2f;
        bottomTopMargin = previewHeight;
        bottomWidth = screenWidth;
        bottomHeight = Math.max(0f, screenHeight - previewHeight);
        availableHeight = (int) (centerY - titleTopMargin);
    }

    /** Top margin of the status tip under a title of the given height. */
    public float tipTopOffset(int titleHeight) {
        return titleTopMargin + titleHeight + unitSize / 4f;
    }

    /** Top margin of the action-flash screen's step marks, one unit under the status tips. */
    public float stepTopMargin() {
        return tipTopMargin + unitSize;
    }

    /** Top of an icon of the given size, centred between the title's bottom and the preview's centre. */
    public float iconTop(int titleHeight, int iconSize) {
        float top = titleTopMargin + titleHeight;
        return top + (centerY - top - iconSize) / 2f;
    }
}
