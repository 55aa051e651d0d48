/*
 * Handler callback that maps message codes 1 to 7 onto CameraDriver operations (switch camera,
 * take picture, stop, stop or start preview, start2, resume), so they run on the thread of the
 * Handler's looper.
 */
package com.megvii.liveness;

import android.os.Handler;
import android.os.Message;

public class MessageDispatcher implements Handler.Callback {
    public final CameraDriver owner;

    public MessageDispatcher(CameraDriver cameraDriver) {
        this.owner = cameraDriver;
    }

    @Override
    public boolean handleMessage(Message message) {
        new StringBuilder().append(this.owner.tag).append(message);
        switch (message.what) {
            case 1:
                this.owner.switchCamera();
                break;
            case 2:
                this.owner.takePicture();
                break;
            case 3:
                this.owner.stop();
                break;
            case 4:
                this.owner.stopPreview();
                break;
            case 5:
                this.owner.startPreview();
                break;
            case 6:
                this.owner.start2();
                break;
            case 7:
                this.owner.onResume();
                break;
            // Unknown codes change nothing.
            default:
                String tag = this.owner.tag;
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
