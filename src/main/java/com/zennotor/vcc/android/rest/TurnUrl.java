/*
 * Holds a URL string and an IP string as two independent fields; neither is parsed or checked, and
 * toString prints the URL before the IP.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class TurnUrl {

  private String Ip;
  private String Url;

  public String getIp() {
    return Ip;
  }

  public String getUrl() {
    return Url;
  }

  public void setIp(String ip) {
    Ip = ip;
  }

  public void setUrl(String url) {
    Url = url;
  }

  @Override
  public String toString() {
    return StringLookup.get(27188) + Url + StringLookup.get(27189) + Ip + StringLookup.get(27190);
  }
}
