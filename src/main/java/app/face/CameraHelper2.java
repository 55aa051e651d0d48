/*
 * Answers whether the device has a back or front camera by scanning camera info, and lets callers
 * pick one of five endpoint settings by number. A lazily created shared instance carries
 * selectMode, while the camera checks are static and need no instance.
 */
package app.face;

import android.hardware.Camera;
import android.os.Build;
import android.util.Log;

import app.core.AppConfig;
import app.strings.StringLookup;

public class CameraHelper2 {

	private static CameraHelper2 instance;
	/**
	 * Creates the instance on the first call and returns that same object on later calls.
	 */
	public static CameraHelper2 getInstance(){
		if(instance == null){
			instance=new CameraHelper2();
		}
		return instance;
	}
	private static boolean hasCameraFacing(int facing) {
		// Camera.getNumberOfCameras and getCameraInfo exist from API level 9, so older devices
		// report no camera of either facing.
		if (getSdkVersion() < 9) {
			return false;
		}
		int numCameras = Camera.getNumberOfCameras();
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		// One CameraInfo object is reused for every id from 0 to count minus 1, and the first
		// match ends the scan.
		for (int i = 0; i < numCameras; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (facing == cameraInfo.facing) {
				return true;
			}
		}
		return false;
	}
	public static boolean hasBackCamera() {
		return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_BACK);
	}
	public static boolean hasFrontCamera() {
		return hasCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
	}
	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}
	
	public void selectMode(int selection){
		
		String TAG=StringLookup.lookup(25463);
		// Selections 1 to 5 each store a different looked-up endpoint through
		// AppConfig.setEndpointUrl. Any other value logs nothing and leaves the endpoint as it
		// was.
		switch (selection) {
			case 5:
				Log.i(TAG, "" + selection);
				new AppConfig();
				AppConfig.setEndpointUrl(StringLookup.lookup(25464));
				break;
			case 4:
				Log.i(TAG, "" + selection);
				new AppConfig();
				AppConfig.setEndpointUrl(StringLookup.lookup(25465));
				break;
			case 3:
				Log.i(TAG, "" + selection);
				new AppConfig();
				AppConfig.setEndpointUrl(StringLookup.lookup(25466));
				break;
			case 2:
				Log.i(TAG, "" + selection);
				new AppConfig();
				AppConfig.setEndpointUrl(StringLookup.lookup(25467));
				break;
			case 1:
				Log.i(TAG, "" + selection);
				new AppConfig();
				AppConfig.setEndpointUrl(StringLookup.lookup(25468));
				break;
		}
	}
}
