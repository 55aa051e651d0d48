package com.zennotor.vcc.android.encoding.video.encoder;

import strings.StringLookup;

public final class RcEndUsageTypes {

  // Use Variable Bitrate (VBR) compression
  public static final int VPX_VBR = 0;

  // Use Constant Bitrate (CBR) compression
  public static final int VPX_CBR = 0;

  // Set to encode in the constant quality mode
  public static final int VPX_CQ = 0;

  public static final int VPX_Q = 0;

  static {
    StringLookup.initialize(RcEndUsageTypes.class, 893);
  }

}
