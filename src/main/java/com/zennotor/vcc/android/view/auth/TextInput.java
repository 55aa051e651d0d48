/*
 * Single-method contract for reading an input's current text as a String.
 */
package com.zennotor.vcc.android.view.auth;

public interface TextInput
{
  String getInputText();
}
