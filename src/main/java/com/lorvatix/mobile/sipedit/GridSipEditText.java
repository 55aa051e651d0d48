/*
 * Offers the grid-style secure entry for use in layouts. Each constructor runs initGrid after the
 * parent constructor, so the paint, cell array and pinned password length exist once construction
 * ends. The two static methods report the GridSipEditTextBase limits of 10 and 4 cells. Every
 * other method only forwards to its inherited version.
 */
package com.lorvatix.mobile.sipedit;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvatix.mobile.sipedit.base.GridSipEditTextBase;

public class GridSipEditText extends SipEditText
{
  public GridSipEditText(Context paramContext)
  {
    super(paramContext);
    // initGrid runs after the parent constructor has finished, so the minimum and maximum length
    // it sets equal to the cell count are the values left in place.
    initGrid();
  }

  public GridSipEditText(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    initGrid();
  }

  public GridSipEditText(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    initGrid();
  }

  public static int getMaxGridNumber()
  {
    return GridSipEditTextBase.getMaxGridNumber();
  }

  public static int getMinGridNumber()
  {
    return GridSipEditTextBase.getMinGridNumber();
  }

  @Override
  public int getGridNumber()
  {
    return super.getGridNumber();
  }

  @Override
  public void setEncryptShowedCharacter(String paramString)
  {
    super.setEncryptShowedCharacter(paramString);
  }

  @Override
  public void setGridColor(int paramInt)
  {
    super.setGridColor(paramInt);
  }

  @Override
  public void setGridNumber(int paramInt)
  {
    super.setGridNumber(paramInt);
  }

  @Override
  public void setGridRimWidth(int paramInt)
  {
    super.setGridRimWidth(paramInt);
  }

  @Override
  public void setNodeColor(int paramInt)
  {
    super.setNodeColor(paramInt);
  }

  @Override
  public void setTextSize(int paramInt)
  {
    super.setTextSize(paramInt);
  }
}
