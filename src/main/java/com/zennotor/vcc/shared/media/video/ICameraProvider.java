/*
 * Contract for finding cameras by facing and wrapping one for use; CameraProvider returns -1 for
 * any index it cannot find.
 */
package com.zennotor.vcc.shared.media.video;

public interface ICameraProvider {

	public CameraWrapper getCamera(boolean preferFront);

	public boolean isCameraAvailable();

	public int getFrontCameraIndex();

	public int getBackOrAnyCameraIndex();

	boolean hasFrontCamera();

}
