/*
 * Builds the strip shown above a keyboard: a thin divider along the top, a logo centered in the
 * bar, and a right-aligned group of a vertical separator followed by a bold done label. Every size
 * comes from unitSize, which is one 44th of a height taken from the edit text's key area. The
 * constructor must therefore assign editText, then run initSizes, then buildLayout. applyMode
 * later switches between light and dark colors, rebinds the done label's listeners for that mode
 * and reloads the logo, while the setters replace the title, logo and accessibility flag after
 * construction.
 */
package com.lorvatix.mobile.topbar;

import listeners.DoneClickListener;
import listeners.DoneHoverListener;
import listeners.DoneTouchListener;

import keyboard.KeyIconLoader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvatix.mobile.sipedit.base.SipEditTextBase;
import com.lorvatix.mobile.sipkeyboard.DisplayMode;
import com.lorvatix.mobile.sipkeyboard.view.KeyboardTopBarView;

import strings2.StringDecoder;

import util.ContextUtils;

public final class DoneTopBarView extends KeyboardTopBarView {

  public final Context context;
  public final SipEditTextBase editText;
  public final AccessibilityManager accessibilityManager;

  /**
   * Read by buildLayout and setEnableAccessibility to mark the done label as important, or not,
   * for accessibility services.
   */
  public boolean accessibilityEnabled = true;
  /**
   * A pixel unit equal to getDesignatedHeight() / 44. It sizes the logo and the separator height,
   * and it scales the text size on phones.
   */
  public double unitSize;
  public boolean isTablet;
  public String doneTitle = StringDecoder.decode(6337);
  public BitmapDrawable logoDrawable;
  /**
   * When true, applyMode leaves the done label's text color unchanged.
   */
  public boolean customTextColor;

  public View dividerView;
  public ImageView logoView;
  public View separatorView;
  public TextView doneTextView;

  /**
   * super runs before editText is assigned, so any getDesignatedHeight call made during the
   * superclass constructor sees null and yields 0.
   */
  public DoneTopBarView(Context context, SipEditTextBase editText) {
    super(context, null);
    this.context = context;
    this.editText = editText;
    this.accessibilityManager =
            (AccessibilityManager) context.getSystemService(StringDecoder.decode(6338));
    // initSizes must run before buildLayout, because buildLayout reads unitSize and isTablet.
    initSizes();
    buildLayout();
  }

  public final void initSizes() {
    // Example: a key area height of 1000 gives a designated height of (int)203.7 = 203, so
    // unitSize = 203 / 44.0 ≈ 4.61.
    this.unitSize = getDesignatedHeight() / 44.0;
    this.isTablet = ContextUtils.isTablet(getContext());
  }

  public final void buildLayout() {
    // Root
        setBackgroundColor(Color.WHITE);
        setCornerRadius(0f);

    // Divider, 1dp rounded to whole pixels
        dividerView = new View(getContext());
        dividerView.setBackgroundColor(0xFFE8E8E8);
        // At density 2.75 this height is (int)3.25 = 3 pixels.
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                (int) (getContext().getResources().getDisplayMetrics().density * 1f + 0.5f)
        );
        dividerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        addView(dividerView, dividerParams);

    // Logo
        logoDrawable = (BitmapDrawable) KeyIconLoader.loadIcon(
                getContext(), StringDecoder.decode(6340), unitSize, unitSize, editText.getDisplayMode());
        logoView = new ImageView(getContext());
        logoView.setImageDrawable(logoDrawable);
        logoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view is as wide as the loaded drawable's bounds, so its width depends on the size
        // KeyIconLoader gives the icon.
        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams(
                logoDrawable.getBounds().width(),
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        logoParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(logoView, logoParams);

    // Done button container
        LinearLayout doneContainer = new LinearLayout(getContext());
        doneContainer.setOrientation(LinearLayout.HORIZONTAL);
        doneContainer.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams doneContainerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        // Pins the separator and the done label to the right edge, while the logo stays centered
        // across the full width.
        doneContainerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        addView(doneContainer, doneContainerParams);

    // Vertical separator
        double sepMarginDp = isTablet ? 16 : 12;
        separatorView = new View(getContext());
        separatorView.setBackgroundColor(0xFFAAAAAA);
        // The separator is one rounded pixel wide and 16 units tall; for example, (int)(16 × 4.61)
        // = 73px.
        LinearLayout.LayoutParams sepParams = new LinearLayout.LayoutParams(
                (int) (getContext().getResources().getDisplayMetrics().density * 1f + 0.5f),
                (int) (16 * unitSize)
        );
        sepParams.rightMargin = ContextUtils.dpToPx(getContext(), sepMarginDp);
        doneContainer.addView(separatorView, sepParams);

    // Done text
        doneTextView = new TextView(getContext());
        doneTextView.setText(doneTitle);
        doneTextView.setGravity(Gravity.CENTER);
        doneTextView.setTextColor(0xFF1953A2);
        doneTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        double densityScaled = unitSize / displayMetrics.density;
        // The multiplication binds only to the phone branch. Tablets get a fixed 20dp, while
        // phones get 18 × unitSize / density; for example, 18 × 4.61 / 3 ≈ 27.7, which truncates
        // to 27dp.
        int textSize = (int) (isTablet ? 20 : 18 * densityScaled);
        doneTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        LinearLayout.LayoutParams doneParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        doneParams.rightMargin = ContextUtils.dpToPx(getContext(), sepMarginDp);
        doneContainer.addView(doneTextView, doneParams);

    // Accessibility
        if (doneTextView != null) {
            doneTextView.setImportantForAccessibility(accessibilityEnabled
                    ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }

    // Initial listeners
        bindListeners(DisplayMode.LIGHT);
    }

  @Override
  public int getDesignatedHeight() {
    // Returns 0 while editText is null, which makes unitSize 0 and shrinks every unit-based size
    // to nothing.
    return editText == null ? 0 : (int) (0.2037d * editText.getKeyAreaHeight());
  }

  @Override
  public final void applyMode(DisplayMode mode) {
    // Any mode other than LIGHT gets the dark colors and a transparent divider.
    if (mode == DisplayMode.LIGHT) {
      setBackgroundColor(Color.WHITE);
      if (!customTextColor) {
        doneTextView.setTextColor(0xFF1953A2);
      }
      dividerView.setBackgroundColor(0xFFE8E8E8);
    } else {
      setBackgroundColor(0xFF141414);
      if (!customTextColor) {
        doneTextView.setTextColor(Color.WHITE);
      }
      dividerView.setBackgroundColor(Color.TRANSPARENT);
    }

    // Rebinding is needed because the touch listener is built with the mode. Each call replaces
    // all three earlier listeners with new instances.
    bindListeners(mode);

    // Reload logo in correct theme
      Context context = getContext();
      double size = unitSize;

      // Reloads the logo for the new mode at unitSize on both sides, which replaces logoDrawable
      // even if setLogoImage set a custom one.
      BitmapDrawable logo = (BitmapDrawable) KeyIconLoader.loadIcon(context, StringDecoder.decode(6339), size, size, mode );

      logoDrawable = logo;
      logoView.setImageDrawable(logo);
    }

  public final void bindListeners(DisplayMode mode) {
    doneTextView.setOnTouchListener(new DoneTouchListener(this, mode));
    doneTextView.setOnHoverListener(new DoneHoverListener(this));
    doneTextView.setOnClickListener(new DoneClickListener(this));
  }

  public void setDoneButtonTitle(String title) {
    this.doneTitle = title;
    doneTextView.setText(title);
  }

  public void setEnableAccessibility(boolean enable) {
    this.accessibilityEnabled = enable;
    final View childDoneText = doneTextView;
    // The flag is still stored before this early return, for the case where the label has not been
    // built.
    if(childDoneText == null) {
      return;
    }

    childDoneText.setImportantForAccessibility(
        enable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  @Override
  public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    event.setEnabled(true);
    // Reports this class name and the app's package, so accessibility services identify the
    // event's source as this view.
    event.setClassName(DoneTopBarView.class.getName());
    event.setPackageName(getContext().getPackageName());
  }

  public void setLogoImage(BitmapDrawable logo) {
    // A null logo hides the view with GONE, so it takes no layout space. A non-null logo makes the
    // view visible again and shows the new image.
    if (logo == null) {
      this.logoDrawable = null;
      logoView.setVisibility(GONE);
    } else {
      this.logoDrawable = logo;
      logoView.setVisibility(VISIBLE);
      logoView.setImageDrawable(logoDrawable);
    }
  }

  public BitmapDrawable getLogoDrawable() {
    return logoDrawable;
  }

  public String getTopBarDoneTitle() {
    return doneTitle;
  }

  public TextView getTopBarDoneTextView() {
    return doneTextView;
  }
}
