package com.zennotor.vcc.android.encoding.video.encoder;

import strings.StringLookup;

public final class VpxEncPassTypes {

    // Single pass mode
    public static final int VPX_RC_ONE_PASS = 0;

    // First pass of multi-pass mode
    public static final int VPX_RC_FIRST_PASS = 0;

    // Final pass of multi-pass mode
    public static final int VPX_RC_LAST_PASS = 0;

    static {
        StringLookup.initialize(VpxEncPassTypes.class, 398);
    }

}
