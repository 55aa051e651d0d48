/*
 * Maps three constants to string ids. Each id equals its constant's name, so getId() returns the
 * same text as name().
 */
package com.zennotor.vcc.android.rest;

public enum ServerExceptionsTextKeys
{
  /**
   * If a constant is renamed, its id string must be changed separately, because the constructor
   * argument is not derived from the name.
   */
  NumberOfRequestsExceeded("NumberOfRequestsExceeded"),  RequestBlocked("RequestBlocked"),  SessionExpiredError("SessionExpiredError");
  
  private final String id;
  
  private ServerExceptionsTextKeys(String id)
  {
    this.id = id;
  }
  
  public String getId()
  {
    return id;
  }
}
