/*
 * Specializes the SIP edit text for amount entry. Every constructor switches it to the decimal
 * keyboard. The precision and integer-length accessors read and write fields of the inherited
 * inputConfig, which must therefore be an AmountInputConfig or the cast throws.
 */
package com.lorvatix.mobile.sipedit;

import inputconfig.AmountInputConfig;

import android.content.Context;
import android.util.AttributeSet;

import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;

public class AmountSipEditText extends SipEditText
{
  public AmountSipEditText(Context paramContext)
  {
    super(paramContext);
    useDecimalKeyboard();
  }

  public AmountSipEditText(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    useDecimalKeyboard();
  }

  public AmountSipEditText(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    useDecimalKeyboard();
  }

  public int getDecimalPrecision()
  {
    return ((AmountInputConfig) inputConfig).decimalPrecision;
  }

  public int getIntPartMaxLen()
  {
    return ((AmountInputConfig) inputConfig).intPartMaxLen;
  }

  public void useDecimalKeyboard()
  {
    // This calls the parent setter directly because this class overrides setSipKeyboardType with
    // an empty method, which blocks any later change of keyboard.
    super.setSipKeyboardType(SIPKeyboardType.NUMBER_DECIMAL_KEYBOARD);
  }

  public void setDecimalPrecision(int paramInt)
  {
    ((AmountInputConfig) inputConfig).decimalPrecision = paramInt;
  }

  public void setIntPartMaxLen(int paramInt)
  {
    ((AmountInputConfig) inputConfig).intPartMaxLen = paramInt;
  }

  // The keyboard type is fixed to the decimal keyboard
  @Override
  public void setSipKeyboardType(SIPKeyboardType paramSIPKeyboardType)
  {
  }
}
