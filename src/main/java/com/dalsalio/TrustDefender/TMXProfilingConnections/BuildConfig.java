package com.dalsalio.TrustDefender.TMXProfilingConnections;

import com.dalsalio.TrustDefender.TMXProfilingConnections.tgmpxndkwadokgs.dxddxd;

import strings.StringLookup;

/** Build time constants */
public final class BuildConfig {
    public static final int BUILD_ID = 0;
    public static final boolean DEBUG = false;
    public static final String THIRDPARTY_CUSTOMER = null;
    public static int b0076v0076vvv;
    public static int bvv0076vvv;
    public static final String LIBRARY_PACKAGE_NAME;
    public static int bv0076vvvv;
    public static int b00760076vvvv;
    public static final String BUILD_TYPE;
    public static final String FULL_VERSION_NAME;

    static {
        StringLookup.initializeClass(BuildConfig.class, 644);
        LIBRARY_PACKAGE_NAME = dxddxd.baaa006100610061(StringLookup.lookup(6543), '\u00db', '\u0007', '\u0003');
        // state check; does not affect the decoded values
        final int current = bv0076vvvv;
        if ((bvv0076vvv + current) * current % b0076v0076vvv != b00760076vvvv) {
            bv0076vvvv = 55;
            b00760076vvvv = bv00760076vvv();
        }
        BUILD_TYPE = dxddxd.b0061aa006100610061(StringLookup.lookup(6544), 'N', '\u0002');
        FULL_VERSION_NAME = dxddxd.b0061aa006100610061(StringLookup.lookup(6545), 'q', '\u0001');
    }

    public static int bv00760076vvv() {
        return 29;
    }
}
