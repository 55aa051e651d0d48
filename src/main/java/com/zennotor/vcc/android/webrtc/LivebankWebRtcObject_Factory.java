/*
 * Factory with no dependencies: one shared factory instance, returned by every create call, builds
 * a new LivebankWebRtcObject on each get.
 */
package com.zennotor.vcc.android.webrtc;

import com.gartenix.dagger.internal.Factory;

public final class LivebankWebRtcObject_Factory implements Factory<LivebankWebRtcObject> {
  private static final LivebankWebRtcObject_Factory INSTANCE = new LivebankWebRtcObject_Factory();

  @Override
  public LivebankWebRtcObject get() {
    return new LivebankWebRtcObject();
  }

  public static LivebankWebRtcObject_Factory create() {
    return INSTANCE;
  }
}
