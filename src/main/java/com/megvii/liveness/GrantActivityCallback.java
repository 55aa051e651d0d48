/*
 * StatusCallback bound to a GrantActivity; its onResponse does nothing with the code or message.
 */
package com.megvii.liveness;

import com.evvemex.csg.lv5.sdk.detect.guide.GrantActivity;

public class GrantActivityCallback implements StatusCallback {
    public GrantActivityCallback(GrantActivity activity) {
    }

    @Override
    public void onResponse(int code, String message) {
    }
}
