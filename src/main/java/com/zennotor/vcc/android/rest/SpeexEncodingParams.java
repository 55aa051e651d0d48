/*
 * Holds three audio format numbers: sample rate, channel count and bits per sample. They are
 * stored as boxed Integers with no range checks.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class SpeexEncodingParams
{
  public SpeexEncodingParams() {}
  
  public Integer getBitsPerSample()
  {
    return BitsPerSample;
  }
  
  public Integer getChannels()
  {
    return Channels;
  }
  
  public Integer getSamplesPerSecond()
  {
    return SamplesPerSecond;
  }
  
  public void setBitsPerSample(Integer value)
  {
    BitsPerSample = value;
  }
  
  public void setChannels(Integer value)
  {
    Channels = value;
  }
  
  public void setSamplesPerSecond(Integer value)
  {
    SamplesPerSecond = value;
  }
  
  @Override
  public String toString()
  {
    // The values print in the order SamplesPerSecond, Channels, BitsPerSample. A missing value
    // shows as "null".
    return StringLookup.get(11372) + SamplesPerSecond + StringLookup.get(11373) + Channels + StringLookup.get(11374) + BitsPerSample + StringLookup.get(11375);
  }
  
  /**
   * Nothing here relates the three values or rejects zero or negative numbers. Whatever is set is
   * returned unchanged.
   */
  private Integer BitsPerSample;
  private Integer Channels;
  private Integer SamplesPerSecond;
}
