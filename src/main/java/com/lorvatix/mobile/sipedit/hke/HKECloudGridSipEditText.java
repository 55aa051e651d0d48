/*
 * Grid-style variant of the cloud secure-input field. Each constructor first runs the parent
 * constructor, which calls HKECloudSipEditText.initialize(), and then calls initGrid(), so grid
 * setup follows the cipher and output-mode setup. The static grid-number bounds and each override
 * only forward to the superclass, so behaviour and valid ranges are exactly those of the parent
 * classes.
 */
package com.lorvatix.mobile.sipedit.hke;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvatix.mobile.sipedit.base.GridSipEditTextBase;

public class HKECloudGridSipEditText extends HKECloudSipEditText {
    public HKECloudGridSipEditText(Context context) {
        super(context);
        initGrid();
    }

    public HKECloudGridSipEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGrid();
    }

    public HKECloudGridSipEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGrid();
    }

    /**
     * Static, so callers can read the grid bounds without creating an instance.
     */
    public static int getMaxGridNumber() {
        return GridSipEditTextBase.getMaxGridNumber();
    }

    public static int getMinGridNumber() {
        return GridSipEditTextBase.getMinGridNumber();
    }

    @Override
    public int getGridNumber() {
        return super.getGridNumber();
    }

    @Override
    public void setEncryptShowedCharacter(String showedCharacter) {
        super.setEncryptShowedCharacter(showedCharacter);
    }

    @Override
    public void setGridColor(int color) {
        super.setGridColor(color);
    }

    @Override
    public void setGridNumber(int gridNumber) {
        super.setGridNumber(gridNumber);
    }

    @Override
    public void setGridRimWidth(int gridRimWidth) {
        super.setGridRimWidth(gridRimWidth);
    }

    @Override
    public void setNodeColor(int color) {
        super.setNodeColor(color);
    }

    @Override
    public void setTextSize(int size) {
        super.setTextSize(size);
    }
}
