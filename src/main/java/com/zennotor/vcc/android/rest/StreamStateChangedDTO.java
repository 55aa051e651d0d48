/*
 * Control-frame message carrying a single StreamState; toString wraps the state and the base
 * frame's own text in lookup strings.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class StreamStateChangedDTO extends BaseDTOControlFrame {

  private StreamState State;

  /**
   * 0 Stopped
   * 1 Streaming
   * 2 Paused
   */
  public StreamState getState() {
    return State;
  }

  public void setState(StreamState state) {
    State = state;
  }

  @Override
  public String toString() {
    return StringLookup.get(25642) + State + StringLookup.get(25643) + super.toString() + StringLookup.get(25644);
  }
}
