/*
 * Supplies control frames that mark start of stream, end of stream and state changes.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.vcc.android.rest.StreamState;
import com.zennotor.vcc.shared.media.controlframes.ControlFrame;

public interface IStreamControlFactory {
  ControlFrame getStartOfStreamFrame();

  ControlFrame getEndOfStreamFrame();

  ControlFrame getStreamStateChangeFrame(StreamState state);
}
