/*
 * Owns one legacy Camera at a fixed index and takes it through open, configure, preview and
 * release. init must run first: it releases any earlier camera, opens the index, sets NV21 format,
 * a best-fit preview size and a focus mode, then queues five callback buffers. start then binds a
 * TextureView or SurfaceView and begins the preview, and releaseBuffer hands frame buffers back to
 * the camera for reuse. Opening, releasing and returning buffers lock cameraSyncObject, while
 * other members read camera without the lock. Most failures are logged and swallowed, but start
 * throws VccSystemException.
 */
package com.zennotor.vcc.shared.media.video;

import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.gartenix.timber.log.Timber;
import com.zennotor.util.Action1;
import com.zennotor.util.threading.CriticalSection;
import com.zennotor.util.threading.SyncObject;
import com.zennotor.vcc.android.VccSystemException;
import com.zennotor.vcc.android.helpers.CameraHelper;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.logging.TraceLog;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import strings.StringLookup;

public class CameraWrapper {

	/**
	 * Index given by the caller, possibly -1 from CameraProvider; it never changes after
	 * construction.
	 */
	private final int cameraIndex;
	/**
	 * Lock shared by open, release and releaseBuffer, so a buffer is never queued on a camera that
	 * is being released at that moment.
	 */
	private SyncObject cameraSyncObject = new SyncObject(StringLookup.get(120)); 
	/**
	 * Becomes true once startPreview succeeds and false only when startPreview fails. start uses
	 * it to stop a running preview before it binds a new target.
	 */
	private boolean isPreviewStarted;
	
	

	/**
	 * Tries four candidates from most to least preferred, then falls back to the first supported
	 * mode. Returns null when there is no camera, the list is empty or the lookup throws.
	 */
	private String getFocusMode() {

		final String leastPreferred = StringLookup.get(123);
		final String thirdPreferred = StringLookup.get(124);
		final String secondPreferred = StringLookup.get(125);
		final String mostPreferred = StringLookup.get(126);

		try {
			if (this.camera != null && this.getParameters() != null) {
				List<String> list = this.getParameters().getSupportedFocusModes();

				if (list.contains(mostPreferred))
					return mostPreferred;

				if (list.contains(secondPreferred))
					return secondPreferred;

				if (list.contains(thirdPreferred))
					return thirdPreferred;

				if (list.contains(leastPreferred))
					return leastPreferred;

				// Fallback when no candidate is supported: a list holding one other mode returns
				// that mode.
				if (!list.isEmpty())
					return list.get(0);
			}
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(127));
		}

		return null;

	}

	/**
	 * Get the first supported preview fps range whose bounds are both at least
	 * the prefered frame per second, or the first supported range if none is.
	 * 
	 * @param preferedFramePerSecond - prefered frame per second
	 */
	private int[] getPreviewFps(int preferedFramePerSecond) {
		// Each range is a [min, max] pair, and both bounds must reach the preferred value p, so a
		// range whose minimum is below p is skipped even when its maximum reaches p. With no
		// camera, getParameters returns null and this line throws.
		List<int[]> supportedPreviewFpsRange = getParameters().getSupportedPreviewFpsRange();
		int[] previewFpsRange = supportedPreviewFpsRange.get(0);

		for (int[] tmpPreviewFpsRange : supportedPreviewFpsRange) {
			if (tmpPreviewFpsRange[0] >= preferedFramePerSecond && tmpPreviewFpsRange[1] >= preferedFramePerSecond) {
				previewFpsRange = tmpPreviewFpsRange;
				break;
			}
		}
		
		Timber.d(StringLookup.get(128) + hashCode() + StringLookup.get(129),
				previewFpsRange[0], previewFpsRange[1], cameraIndex, camera, isPreviewStarted);

		return previewFpsRange;
	}


	/**
	 * The open camera, or null before init, after close, or when opening failed.
	 */
	private Camera camera;
	/**
	 * Last view given to start, kept so the no-argument setCameraDisplayOrientation can work out
	 * the rotation again.
	 */
	private View cameraPreviewView;
	/**
	 * Set by releaseCamera and cleared by a successful open; setReleased lets callers overwrite
	 * it.
	 */
	private boolean released;

	
	/**
	 * Only records the index; nothing is opened until init.
	 */
	public CameraWrapper(int cameraIndex) {
		Timber.d(StringLookup.get(121) + hashCode() + StringLookup.get(122), 
			cameraIndex, camera, isPreviewStarted);
		this.cameraIndex = cameraIndex;
	}

	/**
	 * Opens the camera under the lock and clears released. On failure it logs and returns null and
	 * leaves released unchanged.
	 */
	private Camera openCamera(int cameraIndex) {
		
		CriticalSection cs = new CriticalSection(cameraSyncObject);
		try {
			cs.lock();
			
			Camera camera = Camera.open(cameraIndex);
			released = false;
			return camera;
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(130));
		}
		finally {
			cs.unlock();
		}
			

		return null;
	}


	/**
	 * Stops the preview before releasing, then nulls camera and sets released even when camera was
	 * already null, so repeat calls set the same values again. If stopPreview or release throws,
	 * the error is logged and camera and released keep their earlier values.
	 */
	private void releaseCamera() {
		
		CriticalSection cs = new CriticalSection(cameraSyncObject);
		try {
			cs.lock();
			if (camera != null) {
				camera.stopPreview();
				camera.release();
			}
			camera = null;
			released = true;
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(131));
		}
		finally {
			cs.unlock();
		}
	}

	private void releaseCameraAndPreview() {
		Timber.d(StringLookup.get(132) + hashCode() + StringLookup.get(133), 
			cameraIndex, camera, isPreviewStarted);
		
		releaseCamera();
	}

	/**
	 * Writes the size chosen by CameraHelper into parameters only; the device receives it when
	 * setCameraParameters runs.
	 */
	private void setBestPreviewSize(Camera.Parameters parameters, int screenWidth, int screenHeigth, double widthHeightRatio) {
		Camera.Size size = CameraHelper.getCameraBestPreviewSize(parameters, screenWidth, screenHeigth, widthHeightRatio);
		parameters.setPreviewSize(size.width, size.height);
	}

	/**
	 * When the device rejects the parameters, the error is logged and the call returns normally.
	 */
	private void setCameraParameters(Camera.Parameters parameters) {
		try {
			camera.setParameters(parameters);
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(134));
		}
	}

	/**
	 * Writes the chosen mode into parameters only; an exception is logged so that init goes on.
	 */
	private void setFocusMode(Camera.Parameters parameters) {
		try {
			parameters.setFocusMode(getFocusMode());
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(135));
		}
	}
	
	/**
	 * Queues five buffers, sized by CameraHelper from the preview format and size read back from
	 * the device, for use with setPreviewCallbackWithBuffer. Frames are delivered only while a
	 * queued buffer is free. Each call adds five more buffers and does not replace the queue.
	 */
	public void changePreviewCallbackBuffer() {
		Timber.d(StringLookup.get(136) + hashCode() + StringLookup.get(137), 
				cameraIndex, camera, isPreviewStarted);
		
		if (camera == null) {
			Timber.e(StringLookup.get(138), camera);
			return;
		}
		
		Camera.Parameters parameters = getParameters();
		int bufferSize = CameraHelper.getCameraPreviewCallbackBufferSize(
				parameters.getPreviewFormat(),
				parameters.getPreviewSize().width, 
				parameters.getPreviewSize().height);

		int bufferCount = 5;
		
		for(int i = 0; i < bufferCount; i++) {
			camera.addCallbackBuffer(new byte[bufferSize]);
		}
	}

	/**
	 * Releases the device; start throws until init opens it again.
	 */
	public void close() {
		Timber.d(StringLookup.get(139) + hashCode() + StringLookup.get(140), 
			cameraIndex, camera, isPreviewStarted);
		releaseCamera();
	}

	public Camera getCamera() {
		return camera;
	}

	/**
	 * Returns null both when no camera is open and when the query throws, so every caller must
	 * check for null.
	 */
	public Camera.Parameters getParameters() {
		if (camera == null)
			return null;

		Camera.Parameters param = null;
		try {
			param = camera.getParameters();
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(141));
		}

		return param;

	}

	/**
	 * Initialize camera with given parameters
	 */
	public void init(int screenWidth, int screenHeigth, double widthHeightRatio) {
	
		Timber.d(StringLookup.get(142) + hashCode() + StringLookup.get(143), 
				screenWidth, screenHeigth, cameraIndex, camera, isPreviewStarted);

		try {
			// Releasing first means a second init closes the earlier camera before the same index
			// is opened again.
			releaseCameraAndPreview();
			
			// OPENS THE CAMERA HERE
			camera = openCamera(cameraIndex);
			
			// If opening failed, camera and parameters are null and the next line throws. The
			// catch below logs it and leaves the wrapper with no camera.
			Camera.Parameters parameters = getParameters();

			parameters.setPreviewFormat(ImageFormat.NV21);
			setBestPreviewSize(parameters, screenWidth, screenHeigth, widthHeightRatio);

			setFocusMode(parameters);

			// Must run before changePreviewCallbackBuffer, which reads the format and size back
			// from the device to size its buffers.
			setCameraParameters(parameters);
			
			changePreviewCallbackBuffer();

		} catch (Exception e) {
			Timber.e(e, StringLookup.get(144));
		}

	}

	public boolean isReleased() {
		return released;
	}

	public void releaseBuffer(byte[] buffer) {
		
		// Parameters are read only for the trace, outside the lock. A null buffer throws here
		// before anything is queued.
		Camera.Parameters parameters = getParameters();
		TraceLog.trace(StringLookup.get(145), parameters, buffer.length);
	
		// Read under the camera lock so a concurrent close cannot release it before the call.
		CriticalSection cs = new CriticalSection(cameraSyncObject);
		try {
			cs.lock();
			Camera localCamera = camera;
			// After close the buffer is silently dropped.
			if(localCamera == null) {
				return;
			}
			
			localCamera.addCallbackBuffer(buffer);
		}
		finally {
			cs.unlock();
		}
		
	}
	
	public void setCameraDisplayOrientation(View cameraPreviewView) {
	    // Does nothing before init or without a view. getCameraInfo below is outside the try, so
	    // its exceptions reach the caller.
	    if (camera == null || cameraPreviewView == null) {
	    	return;
	    }
	     
	    Camera.CameraInfo info =    new Camera.CameraInfo();
	    Camera.getCameraInfo(cameraIndex, info);
	    int rotation = DeviceInfoHelper.getScreenRotation(cameraPreviewView.getContext());
	    int degrees = DeviceInfoHelper.getScreenRotationAsDegrees(cameraPreviewView.getContext());
	    int result;
	    
	    // A front camera is mirrored, so the sum is inverted: sensor 270 with screen 0 gives 270,
	    // then (360-270)%360 = 90. A back camera with sensor 90 and screen 0 gives (90-0+360)%360
	    // = 90.
	    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
	    	result = (info.orientation + degrees) % 360;
	        result = (360 - result) % 360;  // compensate the mirror
	    } else {  // back-facing
	        result = (info.orientation - degrees + 360) % 360;
	    }
	    
	    // A rejected orientation is only logged at debug level.
	    try {
			camera.setDisplayOrientation(result);	
		
		} catch (RuntimeException e) {
			Timber.d(Arrays.toString(e.getStackTrace()));
		}
	}

	public void setReleased(boolean released) {
		this.released = released;
	}


	/**
	 * Start camera preview
	 * 
	 * @param cameraPreviewView - TextureView receiving camera preview
	 */
	public void start(TextureView cameraPreviewView) {

		Timber.d(StringLookup.get(151) + hashCode() + StringLookup.get(152),
				cameraPreviewView, cameraIndex, this.camera, isPreviewStarted);
		// Requires init; without an open camera this throws and does not return.
		if (camera == null) {
			throw new VccSystemException(StringLookup.get(155));
		}

		// isPreviewStarted stays true through this stop, so if binding the texture fails it is
		// still true.
		if (isPreviewStarted)
			camera.stopPreview();

		
		try {
			camera.setPreviewTexture(cameraPreviewView.getSurfaceTexture());
		} catch (IOException e) {
			throw new VccSystemException(StringLookup.get(154), e);
		}

		try {
			// The view is stored before startPreview, so it stays recorded even when startPreview
			// fails.
			this.cameraPreviewView = cameraPreviewView;
			camera.startPreview();
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(153));
			isPreviewStarted = false;
			throw new VccSystemException(StringLookup.get(153), e);
		}

		isPreviewStarted = true;
		
		// Orientation is set after the preview starts, from the screen rotation of the view's
		// context.
		setCameraDisplayOrientation(cameraPreviewView);
	}
	
	/**
	 * Start camera preview
	 * 
	 * @param cameraPreviewView - SurfaceView containing camera preview
	 * @param onCapturedBytes - callback receiving captured preview frames, may be null
	 */
	public void start(SurfaceView cameraPreviewView, final Action1<byte[]> onCapturedBytes) {

		// The log reads cameraPreviewView.getHolder(), so a null view throws here, before the
		// camera check.
		Timber.d(StringLookup.get(146) + hashCode() + StringLookup.get(147), 
				cameraPreviewView, cameraIndex, camera, isPreviewStarted, cameraPreviewView.getHolder().toString());
		if (camera == null) {
			throw new VccSystemException(StringLookup.get(150));
		}

		if (isPreviewStarted)
			camera.stopPreview();

		SurfaceHolder surfaceHolder = cameraPreviewView.getHolder();
		
		try {
			camera.setPreviewDisplay(surfaceHolder);		
		} catch (IOException e) {
			throw new VccSystemException(StringLookup.get(149), e);
		}

		// With a null callback nothing is installed here, and a callback set by an earlier start
		// is kept. Frames arrive only in buffers queued by changePreviewCallbackBuffer or
		// releaseBuffer.
		if(onCapturedBytes != null) {
			camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
				
				@Override
				public void onPreviewFrame(byte[] data, Camera camera) {
					// The array goes on as it is and rejoins the camera's queue only when it is
					// passed to releaseBuffer.
					onCapturedBytes.call(data);
				}
			});
		}
		try {
			this.cameraPreviewView = cameraPreviewView;
			camera.startPreview();
		} catch (Exception e) {
			Timber.e(e, StringLookup.get(148));
			isPreviewStarted = false;
			throw new VccSystemException(StringLookup.get(148), e);
		}

		isPreviewStarted = true;
		
		setCameraDisplayOrientation(cameraPreviewView);
	}
	
	/**
	 * Applies the orientation again for the last started view; does nothing before any start.
	 */
	public void setCameraDisplayOrientation() {
		if (cameraPreviewView != null) {
			setCameraDisplayOrientation(cameraPreviewView);
		}
	}

	/**
	 * Stop camera preview
	 */
	public void stop() {
		// Only stops the preview. The camera stays open and isPreviewStarted stays true, so the
		// device is freed only by close.
		Timber.d(StringLookup.get(156) + hashCode() + StringLookup.get(157), 
				cameraIndex, camera, isPreviewStarted);
		if (camera == null)
			return;

		if (isPreviewStarted)
			camera.stopPreview();

	}
	
	/**
	 * Lists zoom, the supported preview sizes, formats, fps ranges and picture sizes, then the
	 * current preview size and format. A failure partway appends a marker and keeps what was
	 * already written. The hash code ends the string unless no camera is open.
	 */
	@Override
	public String toString() {
		
		if(camera == null) {
			return StringLookup.get(158);
		}
		
		StringBuilder result = new StringBuilder(StringLookup.get(159));

		final String itemSuffix = StringLookup.get(164);
		final String dimensionSeparator = StringLookup.get(165);
		final String itemPrefix = StringLookup.get(166);
		
		try {
			Camera.Parameters parameters = getParameters();
			String maxZoom;

			if (parameters.isZoomSupported()) {
				maxZoom = StringLookup.get(161) + String.valueOf(parameters.getMaxZoom());

			} else {
				maxZoom = StringLookup.get(162);
			}

			result.append(StringLookup.get(160) + maxZoom);

			result.append(StringLookup.get(163));
			for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
				result.append(itemPrefix + size.width + dimensionSeparator + size.height + itemSuffix);
			}

			result.append(StringLookup.get(167));
			for (Integer previewFormat : parameters.getSupportedPreviewFormats()) {
				result.append(itemPrefix + previewFormat + itemSuffix);
			}

			result.append(StringLookup.get(168));
			for (int[] supportedPreviewFps : parameters.getSupportedPreviewFpsRange()) {
				result.append(StringLookup.get(169) + supportedPreviewFps[0] + StringLookup.get(170)
						+ supportedPreviewFps[1] + StringLookup.get(171));
			}

			result.append(StringLookup.get(172));
			for (Camera.Size size : parameters.getSupportedPictureSizes()) {
				result.append(itemPrefix + size.width + dimensionSeparator + size.height + itemSuffix);
			}

			Camera.Size size = parameters.getPreviewSize();
			result.append(StringLookup.get(173) + size.width + dimensionSeparator + size.height);

			result.append(StringLookup.get(174) + parameters.getPreviewFormat());

		} catch (Exception e) {
			result.append(StringLookup.get(175));
		}

		return result.append(StringLookup.get(176) + this.hashCode()).toString();
	}
}
