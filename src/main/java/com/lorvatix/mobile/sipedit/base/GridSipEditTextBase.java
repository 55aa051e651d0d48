/*
 * Draws a fixed-length secure entry as a row of equal cells inside a rounded rim, with one
 * character centred in each cell. initGrid allocates the paint and cell array and sets the
 * keyboard's minimum and maximum length to the cell count. A non-null paint marks the view as
 * initialized; after that, the length setters are ignored and onPreDraw returns true at once.
 * onDraw recomputes the cell width while the text is empty, draws the rim and dividers, stores the
 * cell bounds and then draws the characters.
 */
package com.lorvatix.mobile.sipedit.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.lorvatix.mobile.settings.KeyboardSettings;

import strings2.StringDecoder;

public class GridSipEditTextBase extends SipEditTextBase
{
  /**
   * The valid range is 4 to 10; onDraw and onRestoreInstanceState reset any other value to 6.
   */
  public int gridNumber = 6;
  public int textSize = 30;
  public int rimColor = Color.BLACK;
  public int nodeColor = Color.BLACK;
  public int rimWidth = 3;
  public Paint paint;
  public RectF rimRect;
  public Rect[] cellRects;
  public int rimRadiusX = 0;
  public int rimRadiusY = 0;
  public int cellWidth;
  public int cellHeight;
  public int viewWidth;
  public int viewHeight;
  /**
   * Drawn in place of any character that matches the decoded comparison string in onDraw.
   */
  public String maskCharacter;

  public GridSipEditTextBase(Context context)
  {
    super(context);
    this.maskCharacter = StringDecoder.decode(5830);
  }

  public GridSipEditTextBase(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.maskCharacter = StringDecoder.decode(5831);
  }

  public GridSipEditTextBase(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    this.maskCharacter = StringDecoder.decode(5832);
  }

  public static int getMaxGridNumber()
  {
    return 10;
  }

  public static int getMinGridNumber()
  {
    return 4;
  }

  public int getGridNumber()
  {
    return this.gridNumber;
  }

  @Override
  public void updateGrid()
  {
    // With no input there is nothing to refresh, so neither the base update nor the redraw runs.
    if (getInputLength() == 0)
      return;

    super.updateGrid();
    if (isInitialized())
      invalidate();
  }

  public final void initGrid()
  {
    setBackgroundDrawable(null);
    this.paint = new Paint();
    this.rimRect = new RectF();
    // A new array is made each time, so cell bounds from an earlier count are dropped until onDraw
    // refills them.
    this.cellRects = new Rect[this.gridNumber];

    // the password length is fixed to the number of grid cells
    KeyboardSettings settings = sipKeyboardController.state;
    settings.minLength = this.gridNumber;
    settings.maxLength = this.gridNumber;
    settings.randomize = false;
  }

  @Override
  public final void onDraw(Canvas canvas)
  {
    if (!(isInitialized()))
    {
      super.onDraw(canvas);
      return;
    }
    this.viewWidth = getMeasuredWidth();
    this.viewHeight = getMeasuredHeight();
    // Before measurement there is no size to divide into cells, so nothing is drawn.
    if ((this.viewWidth == 0) || (this.viewHeight == 0))
      return;

    if (getText().length() <= 0)
    {
      // fall back to the default grid when the count is out of range
      if ((this.gridNumber < 4) || (this.gridNumber > 10))
      {
        this.gridNumber = 6;
        initGrid();
      }
      // Integer division: with width 306, rim 3 and 6 cells, each cell is 303 / 6 = 50 pixels
      // wide.
      this.cellWidth = ((this.viewWidth - this.rimWidth) / this.gridNumber);
      this.cellHeight = this.viewHeight;
      updateGrid();
    }

    // The cell width stays 0 until it has been computed here or on restore, and in that case the
    // rim and cells are not drawn.
    if ((this.cellWidth != 0) && (this.cellHeight != 0))
    {
      this.paint.setColor(this.rimColor);
      this.paint.setStrokeJoin(Paint.Join.ROUND);
      this.paint.setStrokeCap(Paint.Cap.ROUND);
      this.paint.setStrokeWidth(this.rimWidth);
      this.paint.setAntiAlias(true);
      this.paint.setColor(this.rimColor);
      this.paint.setStyle(Paint.Style.STROKE);
      // The rim rectangle is inset by one rim width on every side.
      this.rimRect.left = this.rimWidth;
      this.rimRect.top = this.rimWidth;
      this.rimRect.right = (this.viewWidth - this.rimWidth);
      this.rimRect.bottom = (this.viewHeight - this.rimWidth);
      canvas.drawRoundRect(this.rimRect, this.rimRadiusX, this.rimRadiusY, this.paint);
      int i = 0;
      while (i < this.gridNumber)
      {
        // The left edge of cell i is rimWidth + cellWidth * i, so cell 2 in the example starts at
        // 103; no divider is drawn for cell 0 because the rim already forms that edge.
        int j = this.rimWidth + this.cellWidth * i;
        if (i != 0)
          canvas.drawLine(j, this.rimWidth, j, this.viewHeight - this.rimWidth, this.paint);
        // Cell bounds are narrowed by half a rim width on each side so that the text centres
        // between the divider strokes.
        this.cellRects[i] = new Rect((int)(j + 0.5F * this.rimWidth), this.rimWidth, (int)(j + this.cellWidth - 0.5F * this.rimWidth), this.viewHeight - this.rimWidth);

        ++i;
      }
    }

    // textSize is scaled by display density and rounded, so 30 at density 2 gives 60 pixels.
    this.paint.setTextSize((int)(0.5F + this.textSize * getContext().getResources().getDisplayMetrics().density));
    this.paint.setTextAlign(Paint.Align.CENTER);
    this.paint.setColor(this.nodeColor);
    this.paint.setStyle(Paint.Style.FILL);
    // Text is drawn only when it is non-empty and the input length does not exceed the cell count.
    if ((getInputLength() > this.gridNumber) || (getText().length() <= 0))
      return;

    String text = getText().toString();
    for (int k = 0; k < text.length(); ++k)
    {
      Rect cellRect = this.cellRects[k];
      String shown = String.valueOf(text.charAt(k));

      if (shown.equals(StringDecoder.decode(5833)))
        shown = this.maskCharacter;

      Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
      // Subtracting half of top (negative) and half of bottom from the centre places the middle of
      // the glyph box on the cell's vertical centre.
      float baseline = cellRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2;
      canvas.drawText(shown, cellRect.centerX(), (int)baseline, this.paint);
    }
  }

  @Override
  public boolean onPreDraw()
  {
    // Once initialized, the view skips the base pre-draw handling and lets the frame draw.
    if (isInitialized())
      return true;

    return super.onPreDraw();
  }

  @Override
  public void onRestoreInstanceState(Parcelable state)
  {
    super.onRestoreInstanceState(state);
    if (!(isInitialized()))
      return;

    if ((this.gridNumber < 4) || (this.gridNumber > 10))
    {
      this.gridNumber = 6;
      initGrid();
    }
    // This uses the size stored by the last onDraw; before any draw, both dimensions are still 0.
    this.cellWidth = ((this.viewWidth - this.rimWidth) / this.gridNumber);
    this.cellHeight = this.viewHeight;
    updateGrid();
  }

  public final boolean isInitialized()
  {
    // The paint is created only by initGrid, so this is false during the parent constructors.
    return (this.paint != null);
  }

  @Deprecated
  public void setCirdNumber(int gridNumber)
  {
    // Alias kept under this name; it forwards to setGridNumber.
    setGridNumber(gridNumber);
  }

  public void setEncryptShowedCharacter(String character)
  {
    this.maskCharacter = character;
    invalidate();
  }

  public void setGridColor(int color)
  {
    this.rimColor = color;
    invalidate();
  }

  public void setGridNumber(int gridNumber)
  {
    this.gridNumber = gridNumber;
    // No range check is done here; an out-of-range count is corrected at the next draw or restore.
    initGrid();
  }

  public void setGridRimWidth(int width)
  {
    this.rimWidth = width;
    invalidate();
  }

  public void setNodeColor(int color)
  {
    this.nodeColor = color;
    invalidate();
  }

  @Override
  public void setPasswordMaxLength(int length)
  {
    // After initialization, initGrid has already fixed the length to gridNumber, so outside
    // changes are ignored.
    if (isInitialized())
      return;

    super.setPasswordMaxLength(length);
  }

  @Override
  public void setPasswordMinLength(int length)
  {
    if (isInitialized())
      return;

    super.setPasswordMinLength(length);
  }

  @Deprecated
  public void setStorkeWidth(int width)
  {
    // Alias kept under this name; it forwards to setGridRimWidth.
    setGridRimWidth(width);
  }

  public void setTextSize(int textSize)
  {
    this.textSize = textSize;
    invalidate();
  }
}
