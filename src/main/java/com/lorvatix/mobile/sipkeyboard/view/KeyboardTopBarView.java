/*
 * Abstract rounded-corner layout whose constructors opt out of forced dark rendering and mark the
 * view as not important for accessibility. Subclasses restyle themselves for a DisplayMode through
 * applyMode and report their own height through getDesignatedHeight.
 */
package com.lorvatix.mobile.sipkeyboard.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvatix.mobile.corner.RoundCornerLayout;
import com.lorvatix.mobile.sipkeyboard.DisplayMode;

public abstract class KeyboardTopBarView extends RoundCornerLayout {

    public KeyboardTopBarView(Context context) {
        super(context);
        setupDefaults();
    }

    public KeyboardTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDefaults();
    }

    private void setupDefaults() {
        setForceDarkAllowed(false);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public abstract void applyMode(DisplayMode mode);

    public abstract int getDesignatedHeight();
}
