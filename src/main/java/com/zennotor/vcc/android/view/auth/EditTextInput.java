/*
 * Text field that returns its content as a String for TextInput and wraps its keyboard input
 * connection so that backspace on an empty field moves focus to the EditTextInput on its left. A
 * one-character delete before the cursor is turned into DEL key events, so both kinds of backspace
 * reach the same empty-field check.
 */
package com.zennotor.vcc.android.view.auth;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.zennotor.vcc.android.view.TypefaceEditText;

public class EditTextInput extends TypefaceEditText implements TextInput
{
  public EditTextInput(final Context context)
  {
    this(context, null);
  }

  public EditTextInput(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
  }

  public EditTextInput(final Context context, final AttributeSet attrs, final int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  public String getInputText()
  {
    return getText().toString();
  }

  @Override
  public InputConnection onCreateInputConnection(EditorInfo outAttrs)
  {
    InputConnection connection = super.onCreateInputConnection(outAttrs);
    return new ZanyInputConnection(connection, true);
  }

  /**
   * Moves focus to the previous input when backspace is pressed on an empty field.
   */
  private class ZanyInputConnection extends InputConnectionWrapper
  {
    public ZanyInputConnection(InputConnection target, boolean mutable)
    {
      super(target, mutable);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength)
    {
      // deleteSurroundingText(1, 0) is treated as a backspace key press
      if (beforeLength == 1 && afterLength == 0)
      {
        // The && skips the up event when the down event returns false, as on an empty field. With
        // text "ab", both events pass and leave "a", and true means both succeeded.
        return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
               && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
      }

      return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event)
    {
      if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL
          && getText().length() == 0)
      {
        View previousFocus = focusSearch(View.FOCUS_LEFT);
        if (previousFocus != null && previousFocus instanceof EditTextInput)
        {
          previousFocus.requestFocus();
        }
        // Returning false keeps the DEL down event from the base connection even when no
        // EditTextInput lies to the left. getText and focusSearch here belong to the enclosing
        // view.
        return false;
      }
      return super.sendKeyEvent(event);
    }
  }
}
