// Stand-in for the liveness SDK's detection screen (vendor SDK with native code, not served): there is no camera
// here, so the detection ends at once without a result, as a cancelled one does.
package com.livedetect;

import android.app.Activity;
import android.os.Bundle;

public class LiveDetectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
