/*
 * Finds device cameras through the legacy android.hardware.Camera API and hands out CameraWrapper
 * objects for them. Both index lookups scan cameras in index order and return -1 when nothing
 * matches or the query throws. hasFrontCamera and isCameraAvailable test those results against -1,
 * and getCamera uses them to choose which index to wrap; it does not open the camera.
 */
package com.zennotor.vcc.shared.media.video;

import android.hardware.Camera;

import com.gartenix.javax.inject.Inject;
import com.gartenix.javax.inject.Singleton;
import com.gartenix.timber.log.Timber;

import strings.StringLookup;

@Singleton
public class CameraProvider implements ICameraProvider {

	@Inject
	public CameraProvider() {

	}

	@Override
	public int getBackOrAnyCameraIndex() {
		// Returns the first back-facing camera, but when exactly one camera exists it is returned
		// whatever way it faces, so a device with only a front camera yields 0. With two front
		// cameras and no back one, the loop ends and -1 is returned.
		try {
			int numberOfCameras = Camera.getNumberOfCameras();
			if (numberOfCameras > 0) {
				Camera.CameraInfo cameraInfo = null;
				for (int i = 0; i < numberOfCameras; i++) {
					cameraInfo = new Camera.CameraInfo();
					Camera.getCameraInfo(i, cameraInfo);
					if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK
							|| numberOfCameras == 1) {
						return i;
					}
				}
			}
		} catch (Exception e) {
			// The try covers getNumberOfCameras and every getCameraInfo, so one failing camera
			// ends the whole scan with -1.
			Timber.e(e, StringLookup.get(11357));
			e.printStackTrace();
			return -1;
		}

		return -1;
	}

	@Override
	public CameraWrapper getCamera(boolean preferFront) {
		Timber.d(StringLookup.get(11358), preferFront, hasFrontCamera(), isCameraAvailable());
		CameraWrapper result = null;
		// Front is used only when it is asked for and present. Otherwise the back-or-any index is
		// wrapped, and that index may be -1.
		if (preferFront && hasFrontCamera()) {
			result = new CameraWrapper(getFrontCameraIndex());
		} else {
			result = new CameraWrapper(getBackOrAnyCameraIndex());
		}

		return result;
	}

	@Override
	public int getFrontCameraIndex() {
		try {
			int numberOfCameras = Camera.getNumberOfCameras();

			if (numberOfCameras > 0) {
				Camera.CameraInfo cameraInfo = null;
				for (int i = 0; i < numberOfCameras; i++) {
					cameraInfo = new Camera.CameraInfo();
					Camera.getCameraInfo(i, cameraInfo);

					if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
						return i;
					}
				}
			}
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(11359));
			e.printStackTrace();
		}

		return -1;
	}

	@Override
	public boolean hasFrontCamera() {
		return getFrontCameraIndex() != -1;
	}

	@Override
	public boolean isCameraAvailable() {
		return getBackOrAnyCameraIndex() != -1;
	}
}
