package com.zennotor.vcc.android.feature.screensharing;

import strings.StringLookup;

/**
 * Configuration class for Falcon.
 */
public final class FalconConfig {

    /** Log tag. */
    private static final String TAG = null;

    /** Debug flag for extra logs. */
    public static final Boolean EXTRA_LOGS;

    static {
        // Must run before anything reads strings for this class.
        StringLookup.init(FalconConfig.class, 1001);
        // Fixed off here, so extra logging stays disabled.
        EXTRA_LOGS = Boolean.FALSE;
    }
}
