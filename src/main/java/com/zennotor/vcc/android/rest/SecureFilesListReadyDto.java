/*
 * Wraps a list of SecureFileDto entries together with a SecureFilesListReadyState outcome. It
 * offers plain accessors and a toString that renders the whole array.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class SecureFilesListReadyDto
{
  public SecureFileDto[] getFiles()
  {
    return Files;
  }
  
  public SecureFilesListReadyState getStatus()
  {
    return Status;
  }
  
  public void setFiles(SecureFileDto[] value)
  {
    Files = value;
  }
  
  public void setStatus(SecureFilesListReadyState value)
  {
    Status = value;
  }
  
  @Override
  public String toString()
  {
    // Arrays.toString prints each element through its own toString and prints a null array as
    // "null", so a missing Files value does not throw here.
    return StringLookup.get(27561) + Arrays.toString(Files) + StringLookup.get(27562) + Status + StringLookup.get(27563);
  }
  
  private SecureFileDto[] Files;
  private SecureFilesListReadyState Status;
}
