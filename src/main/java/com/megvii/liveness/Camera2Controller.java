/*
 * Drives one Camera2 device for a liveness flow: it picks a camera and a JPEG size, opens the
 * device, and runs a session with a YUV reader, a JPEG reader and a texture surface. YUV frames
 * are rewritten as NV21 and passed to the frame and preview callbacks. Still captures go through
 * an AF/AE state machine held in captureState, and the JPEG bytes go to the picture callback and
 * an EXIF-derived score. Many entry points only post numbered messages to workerHandler, and the
 * device, session and reader callbacks are delivered on that handler. The expected order is init,
 * switchCamera, then takePicture, which builds requestBuilder and captureSession for the focus,
 * exposure and white-balance calls; start2 tears everything down.
 */
package com.megvii.liveness;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.RggbChannelVector;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ExifInterface;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Message;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import strings2.StringDecoder;

/**
 * Camera2 implementation of {@link CameraDriver}. 
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Controller extends CameraDriver {

    /**
     * Static table filled once at class load with four pairs: keys 0, 1, 2 and 3 map to 90, 0, 270
     * and 180.
     */
    public static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(0, 90);
        ORIENTATIONS.append(1, 0);
        ORIENTATIONS.append(2, 270);
        ORIENTATIONS.append(3, 180);
    }
	
    /**
     * previewImageListener takes cameraLock through lock/unlock while it handles a frame, and
     * startPreview and start2 use it as a synchronized monitor.
     */
    public Lock cameraLock = new ReentrantLock();
    public Lock frameLock = new ReentrantLock();
   
    /**
     * Set by start2; while it is true, the preview listener discards the latest frame and detaches
     * itself instead of converting.
     */
    public boolean stopping = false;
    /**
     * False while the preview listener is handling a frame; start2 polls it for up to 50 ms before
     * tearing down.
     */
    public boolean previewReady = true;
    public ImageReader jpegReader;
    public SurfaceTexture surfaceTexture;
    public PreviewCallback previewCallback;
    public FocusCallback frameCallback;
    public CameraCaptureSession captureSession;
    public Context context;
    public CameraManager cameraManager;
    public CameraDevice cameraDevice;
    public String cameraId;
    public ErrorListener stateListener;
    public PictureCallback pictureCallback;
    public ImageReader previewReader;
    /**
     * Time of the last accepted setStateListener and setPictureCallback calls, used for their
     * 3-second throttles.
     */
    public long lastLocationTime = 0L;
    public long lastPictureTime = 0L;
    
	@Override
	public CameraApi getApi() {
		return CameraApi.Camera2;
	}
	
    /**
     * Walks every camera id, skips any without a stream configuration map, and returns the first
     * id that passes the facing test, parsed as an int, or -1. For each camera it visits, it also
     * writes into screenWidth and screenHeight the JPEG output size whose area is nearest theirs.
     * Any exception ends the walk and gives -1, because a match always breaks out at once.
     */
    @Override
    public int getMaxCameras(Context context) {
        String selectedId = null;
    	try {
    		// The manager is created once and kept in the field for later calls.
    		if (cameraManager == null) {
    			cameraManager = (CameraManager) context.getSystemService(StringDecoder.decode(28650));
    		}
    		String[] cameraIdList = cameraManager.getCameraIdList();
    		for (String cameraId : cameraIdList) {
    			CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
    			StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null) {
                    continue;
                }
                int[] awbAvailableModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
                for (int i = 0; i < awbAvailableModes.length; i++) {
                	int mode = awbAvailableModes[i];
                }
                characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL).intValue();
                Size[] sizes = map.getOutputSizes(ImageFormat.YUV_420_888);
                for (Size s : sizes) {
                	s.getWidth();
                	s.getHeight();
                }
                sizes = map.getOutputSizes(ImageFormat.JPEG);
                for (Size s : sizes) {
                	s.getWidth();
                	s.getHeight();
                }
                // Picture size whose area is closest to the current one
                Size size = Collections.min(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new Comparator<Size>() {
					@Override
					public int compare(Size lhs, Size rhs) {
						// Example: with a 1920x1080 target (area 2,073,600), 1920x1080 differs by
						// 0 and 1280x720 (area 921,600) by 1,152,000, so the minimum is 1920x1080.
						return Math.abs(lhs.getWidth() * lhs.getHeight() - screenWidth * screenHeight) - Math.abs(rhs.getWidth() * rhs.getHeight() - screenWidth * screenHeight);
					}
				});
                // The fields are overwritten, so the next camera is compared against this camera's
                // pick rather than the first target.
                screenWidth = size.getWidth();
                screenHeight = size.getHeight();
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Precedence groups this as (previewing && back) || front. A front camera always
                // matches, and a back camera only when previewing is true. Example: ids "0" back
                // and "1" front with previewing false skip "0" and return 1.
                if (facing != null && (previewing && CameraCharacteristics.LENS_FACING_BACK == facing || facing == CameraCharacteristics.LENS_FACING_FRONT)) {
                    selectedId = cameraId;
                    break;
                }
    		}
    	} catch (Exception e) {
			e.toString();
		}
		// parseInt is outside the try, so a non-numeric camera id throws to the caller.
		return selectedId == null ? -1 : Integer.parseInt(selectedId);
    }
	
	/**
	 * Only queues message 6 on workerHandler; nothing happens while the handler is null.
	 */
	@Override
	public void open() {
		if (workerHandler != null)
			workerHandler.sendEmptyMessage(6);
	}

	@Override
	public void setPreviewTexture(SurfaceTexture texture) {
		// Leaving state 5 lets convertToNv21 run again, and state 0 makes captureCallback ignore
		// results until a focus trigger sets 1.
		captureState = 0;
		surfaceTexture = texture;
		if (workerHandler != null)
			workerHandler.sendEmptyMessage(2);
	}

	@Override
	public void setFocusCallback(FocusCallback callback) {
		frameCallback = callback;
	}

	@Override
	public void setPreviewCallback(PreviewCallback callback) {
		previewCallback = callback;
	}

	@Override
	public void setPictureCallback(PictureCallback callback) {
		// Calls closer than 3000 ms to the last accepted one are dropped without storing the
		// callback. Example: if a call is accepted at t=10,000, one at 12,500 is ignored and one
		// at 13,000 is accepted.
		if (System.currentTimeMillis() - lastPictureTime >= 3000L) {
			lastPictureTime = System.currentTimeMillis();
			this.pictureCallback = callback;
			if (workerHandler != null)
				Message.obtain(workerHandler, 4).sendToTarget();
		}
	}
	
	@Override
	public void setStateListener(StateListener listener) {
		if (System.currentTimeMillis() - lastLocationTime >= 3000L) {
			lastLocationTime = System.currentTimeMillis();
			// Stores into the listener field, which captureImageListener checks to decide whether
			// to compute and report a score; stateListener is a separate field.
			this.listener = listener;
			if (workerHandler != null)
				Message.obtain(workerHandler, 3).sendToTarget();
		}
	}

	/**
	 * Runs StateChangeRunnable on mainHandler with the code; this class posts 1 for opened, 2 for
	 * disconnected and 3 for failure. Any Throwable is swallowed.
	 */
	public final void postStateChange(int state) {
		try {
			if (isNotNull(mainHandler)) {
				mainHandler.post(new StateChangeRunnable(this, state, 0));
			}
		} catch (Throwable e) {}
	}

	@Override
	public void switchCamera() {
		cameraManager = (CameraManager) context.getSystemService(StringDecoder.decode(28654));
		if (!isNotNull(cameraManager)) {
			postStateChange(3);
			return;
		}
		// The id given to openCamera is the index chosen by getMaxCameras, concatenated with a
		// decoded string.
		cameraId = getMaxCameras(context) + StringDecoder.decode(28655);
        if (!isNotNull(cameraId)) {
        	postStateChange(3);
        	return;
        }
        try {
            // deviceStateCallback receives the outcome on workerHandler, while a synchronous
            // failure here posts 3 directly.
            cameraManager.openCamera(cameraId, deviceStateCallback, workerHandler);
		} catch (Throwable e) {
			e.printStackTrace();
			postStateChange(3);
		}
	}
	

	/**
	 * Teardown: it marks state 5, waits briefly for an in-flight frame, closes the session,
	 * preview reader, device and JPEG reader, clears the per-camera fields, then calls release. A
	 * repeated call while stopping is still true only sets captureState again.
	 */
	@Override
	public void start2() {
		try {
			// state 5: the camera is closing
			captureState = 5;
			if (!stopping) {
				stopping = true;
				long startTime = System.currentTimeMillis();
	            // Polls every 1 ms for at most 50 ms; after that the teardown goes ahead even if a
	            // frame is still being handled.
	            while (!previewReady) {
	            	if (System.currentTimeMillis() - startTime >= 50) break;
	            	try {
	            		Thread.sleep(1);
	            	} catch (InterruptedException e) {
	            		e.printStackTrace();
	            	}
	            }
				// Stops the repeating request and closes the session and preview reader before the
				// device is closed.
				startPreview();
				synchronized(cameraLock) {
					if (isNotNull(cameraDevice)) {
						cameraDevice.close();
						cameraDevice = null;
					}
					if (isNotNull(jpegReader)) {
							jpegReader.close();
							jpegReader = null;
					}
					// With cameraId cleared, a later switchCamera has to select and open a camera
					// again.
					cameraId = null;
					surfaceTexture = null;
					stateListener = null;
					previewCallback = null;
					previewing = false;
					release();
					
				}
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
	}
	
	@Override
	public void close2() {
		if (workerHandler != null)
			workerHandler.sendEmptyMessage(5);
	}
	
	
    /**
     * Under the cameraLock monitor it drops previewCallback, stops and closes the session when
     * both the session and the device exist, then closes the preview reader.
     */
    @Override
    public void startPreview() {
    	synchronized(cameraLock) {
    		previewCallback = null;
    		if (isNotNull(captureSession) && isNotNull(cameraDevice)) {
    			try {
    				captureSession.stopRepeating();
    			} catch (Throwable e) {
    				e.printStackTrace();
    			}

    			try {
    				captureSession.close();
    				// A null captureSession makes both image listeners ignore frames that arrive
    				// afterwards.
    				captureSession = null;
    			} catch (Throwable e) {}
    		}
    		if (isNotNull(previewReader)) {
    			try {
    				previewReader.close();
    				previewReader = null;
    			} catch (Throwable e) {
    				e.printStackTrace();
    			}
    		}
    	}
    }
    
	/**
	 * Built by takePicture from the preview template and reused by stop, stopPreview and the
	 * white-balance and exposure calls, so those need takePicture to have succeeded first.
	 */
	public CaptureRequest.Builder requestBuilder;

    /**
     * Creates both readers, sizes the texture buffer to CameraSettings preview dimensions and
     * opens a session with the YUV reader, the JPEG reader and the texture as outputs. The
     * repeating preview request starts only once the session is configured. Any failure, such as a
     * null surfaceTexture, is swallowed silently.
     */
    @Override
	public void takePicture() {
    	try {
    		createImageReaders();
            if (isNotNull(cameraDevice)) {
                surfaceTexture.setDefaultBufferSize(CameraSettings.previewWidth, CameraSettings.previewHeight);
                Surface outputSurface = new Surface(surfaceTexture);
                List<Surface> outputSurfaces = new ArrayList<Surface>();
                outputSurfaces.add(previewReader.getSurface());
                // The JPEG reader must be a session output for the still request in
                // triggerAfCapture, but it is left out of the repeating request so that it
                // receives only stills.
                outputSurfaces.add(jpegReader.getSurface());
                outputSurfaces.add(outputSurface);
                requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                requestBuilder.addTarget(previewReader.getSurface());
                requestBuilder.addTarget(outputSurface);
                cameraDevice.createCaptureSession(outputSurfaces, new CameraCaptureSession.StateCallback() {
                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        if (isNotNull(cameraDevice)){
                            try {
                                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                                // captureSession is assigned only here, so until configuration
                                // succeeds it stays null; onConfigureFailed leaves it null.
                                captureSession = session;
                                session.setRepeatingRequest(requestBuilder.build(), null, workerHandler);
                            } catch (Throwable e) {
                            }
                        }
                    }
                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                    }
                }, workerHandler);
            }
        } catch (Throwable e) {
        }
    }

    public final void createImageReaders() {
        try {
            // Both readers hold one image at a time, so each listener must close its Image before
            // the next one can be acquired.
            previewReader = ImageReader.newInstance(pictureWidth, pictureHeight, ImageFormat.YUV_420_888, 1);
            previewReader.setOnImageAvailableListener(previewImageListener, workerHandler);
            // At this point screenWidth and screenHeight hold the JPEG size chosen in
            // getMaxCameras.
            jpegReader = ImageReader.newInstance(screenWidth, screenHeight, ImageFormat.JPEG, 1);
            jpegReader.setOnImageAvailableListener(captureImageListener, workerHandler);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
   
    /**
     * Sends one AF-trigger-start capture and enters state 1, so captureCallback drives focus,
     * exposure and the still capture; stopPreview does the same.
     */
    @Override
    public void stop() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            // State is set before the capture is queued so that the first result is already
            // handled as state 1.
            captureState = 1;
            captureSession.capture(requestBuilder.build(), captureCallback, workerHandler);
            // Back to IDLE so that later repeating requests built from the same builder do not
            // re-trigger autofocus.
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopPreview() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            captureState = 1;
            captureSession.capture(requestBuilder.build(), captureCallback, workerHandler);
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Ignored unless supportsZoom is set. A labelMap key either applies manual colour gains
     * derived from exposureMap, when openCameraByFacing(previewing) reports support, or falls back
     * to the named AWB mode. A key missing from exposureMap throws on unboxing and is caught.
     */
    @Override
    public void setWhiteBalance(int key) {
    	try {
        	if (!supportsZoom) return;
        	if (labelMap.containsKey(key)) {
				String label = labelMap.get(key);
				int gainValue = exposureMap.get(key);
	        	if (openCameraByFacing(previewing)) {
	                RggbChannelVector rggbChannelVector = getWhiteBalanceGains(gainValue);
	        		// With AWB off and transform-matrix colour correction, Camera2 applies the
	        		// COLOR_CORRECTION_GAINS given below instead of computing its own.
	        		requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF);
	        		requestBuilder.set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
	        		requestBuilder.set(CaptureRequest.COLOR_CORRECTION_GAINS, rggbChannelVector);
	        		try {
	        			captureSession.setRepeatingRequest(requestBuilder.build(), null, workerHandler);
	        		} catch (Exception e) {
	        			e.printStackTrace();
	        		}
	        	} else {
	        		setWhiteBalanceMode(label);
	        	}
    		}   
    	} catch (Throwable e) { e.printStackTrace(); }
		
    }

    @Override
    public void setExposureCompensation(int compensation) {
        // This line is outside the try, so a null requestBuilder throws to the caller.
        requestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, compensation);
        try {
        	captureSession.setRepeatingRequest(requestBuilder.build(), null, workerHandler);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

    @Override
    public void setWhiteBalanceMode(String modeName) {
    	// modeName must be a codeMap key: the lookup is unboxed before the session checks, so an
    	// unknown key throws to the caller.
    	int mode = CameraDriver.codeMap.get(modeName);
        if (!isNotNull(captureSession) || !isNotNull(requestBuilder)) {
            return;
        }
        requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, mode);
        try {
        	captureSession.setRepeatingRequest(requestBuilder.build(), null, workerHandler);
        } catch (Throwable e) {
        	e.printStackTrace();
        }
    }
  
	/**
	 * Looks up the compensation for level in shutterMap, clamps it to the device range and
	 * reapplies it. Example: for a range of -12..12, a mapped 20 becomes 12, -15 becomes -12 and 5
	 * stays 5.
	 */
	@Override
	public void setExposureCompensationLevel(int level) {
    	if (!exposureCompensationEnabled) return;
    	if (shutterMap.containsKey(level)) {
    		int value = shutterMap.get(level);
    		if (isNotNull(captureSession) && isNotNull(requestBuilder)) {
				int[] values = getExposureCompensationRange();
				int maximumValue = values[1];
				int minimumValue = values[2];
				value = value > maximumValue ? maximumValue : value < minimumValue ? minimumValue : value;
				setExposureCompensation(value);
			}
		}
	}
	
	
	@Override
	public int[] getExposureCompensationRange() {
		// The layout is [current builder value, upper, lower]. If the camera lookup fails, all
		// three stay 0, and the clamp in setExposureCompensationLevel then yields 0.
		int[] exposureLimits = new int[3];
		try {
			Range<Integer> range = cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
			exposureLimits[0] = requestBuilder.get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION);
			exposureLimits[1] = range.getUpper();
			exposureLimits[2] = range.getLower();
			// The upper and lower bounds are also stored as preferences under decoded keys.
			ByteUtils.putPreference(context, StringDecoder.decode(28652), (Integer)exposureLimits[1]);
			ByteUtils.putPreference(context, StringDecoder.decode(28653), (Integer)exposureLimits[2]);
			// -1000 marks "not recorded yet", so only the first successful call saves the
			// builder's compensation into noValue.
			if (noValue == -1000) {
				noValue = exposureLimits[0];
			}
			
		}  catch (Exception e) { 
			e.printStackTrace(); 
		}
		return exposureLimits;
	}
    
	@Override
	public void init(boolean front, Context context, ErrorListener errorListener) {
		try {
	        exposureMap = ContextUtils.getSizeMapping(context);
	        cacheDir = context.getFilesDir();
			this.context =  context;
			// previewing also picks the facing in getMaxCameras and setWhiteBalance.
			this.previewing = front;
			this.stateListener = errorListener;
	        super.init(front, context, errorListener);
		} catch (Throwable e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Finds the first camera whose facing matches (front when front is true, back otherwise) and
	 * returns capabilities.isSupported for its index. It returns false when no camera matches or
	 * the id list cannot be read.
	 */
	public boolean openCameraByFacing(boolean front) {
		Context context = this.context;
		CameraCapabilities capabilities = new CameraCapabilities(context);
		String service = StringDecoder.decode(28651);
		CameraManager manager = (CameraManager) context.getSystemService(service);
		boolean supported = false;
		int count;
		try {
			count = manager.getCameraIdList().length;
		} catch (Throwable e) {
			e.printStackTrace();
			count = 0;
		}
		int index = 0;
		while (index < count) {
			CameraManager indexManager = (CameraManager) capabilities.context.getSystemService(service);
			CameraCapabilities.Facing facing = CameraCapabilities.Facing.FACING_UNKNOWN;
			try {
				int lensFacing = indexManager.getCameraCharacteristics(indexManager.getCameraIdList()[index])
						.get(CameraCharacteristics.LENS_FACING).intValue();
				// A failed read leaves FACING_UNKNOWN, so that camera is skipped.
				if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
					facing = CameraCapabilities.Facing.FACING_FRONT;
				} else if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
					facing = CameraCapabilities.Facing.FACING_BACK;
				} else if (lensFacing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
					facing = CameraCapabilities.Facing.FACING_EXTERNAL;
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
			// Skips the camera unless front is true and it faces front, or front is false and it
			// faces back. Example: ids [back, front] with front true skip index 0 and test index
			// 1.
			if ((!front || facing != CameraCapabilities.Facing.FACING_FRONT) && (front || facing != CameraCapabilities.Facing.FACING_BACK)) {
				index++;
				continue;
			}
			if (capabilities.isSupported(index)) {
				supported = true;
			}
			// Only the first matching camera decides; later cameras with the same facing are never
			// checked.
			break;
		}
		return supported;
	}

	/**
	 * Issues one still-capture request with continuous-picture AF and an AfTriggerCallback; its
	 * JPEG lands in jpegReader and is handled by captureImageListener.
	 */
	public static void triggerAfCapture(Camera2Controller controller) {
		try {
			CaptureRequest.Builder builder = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
			builder.addTarget(controller.jpegReader.getSurface());
			builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
			AfTriggerCallback callback = new AfTriggerCallback(controller);
			controller.captureSession.capture(builder.build(), callback, null);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
    /**
     * Copies the YUV_420_888 planes into dest and rewrites its chroma part as interleaved V/U.
     */
    public int convertToNv21(Image image, byte[] dest) {
        // dest must hold width*height*3/2 bytes and its length must be divisible by 6 for the
        // chroma offsets below to line up.
        if (image == null) return -1;
        frameLock.lock();
        try {
        	int width = image.getWidth();
            int height = image.getHeight();
            Image.Plane[] planes = image.getPlanes();
            if (planes == null) {
            	return -1;
            }
            int offset = 0;
            for (int i = 0; i < planes.length; i++) {
                // State 5 means closing, so the copy stops and returns -1; the finally block still
                // releases frameLock.
                if (5 == captureState) {
                    new StringBuilder().append(StringDecoder.decode(28648)).append(captureState);
                    return -1;
                }
                ByteBuffer buffer = planes[i].getBuffer();
                int rowStride = planes[i].getRowStride();
                int pixelStride = planes[i].getPixelStride();
                // Plane 0 is full size and planes 1 and 2 are half size on both axes. Example:
                // 640x480 gives 307,200 Y bytes and 76,800 bytes for each chroma plane.
                int w = i == 0 ? width : width / 2;
                int h = i == 0 ? height : height / 2;
                // Tightly packed plane: one bulk copy.
                if (pixelStride == 1 && rowStride == w) {
                    int length = w * h;
                    buffer.get(dest, offset, length);
                    offset += length;
                } else {
                    // Padded or interleaved plane: it reads one stride per row and keeps every
                    // pixelStride-th byte, so a chroma plane with pixelStride 2 yields only its
                    // own samples.
                    byte[] rowData = new byte[rowStride];
                    for (int row = 0; ; row++) {
                        if (row < h - 1) {
                            if (5 == captureState) {
                                new StringBuilder().append(StringDecoder.decode(28649)).append(captureState);
                                return -1;
                            }
                            buffer.get(rowData, 0, rowStride);
                            for (int col = 0; col < w; col++) {
                                dest[offset++] = rowData[col * pixelStride];
                            }
                        } else {
                            // The last row may be shorter than rowStride
                            int remaining = Math.min(rowStride, buffer.remaining());
                            buffer.get(rowData, 0, remaining);
                            for (int col = 0; col < w; col++) {
                                dest[offset++] = rowData[col * pixelStride];
                            }
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        } finally {
            frameLock.unlock();
        }
        // At this point dest holds Y, then all of U, then all of V. The loop builds V,U pairs in
        // yuvBuffer and writes them over the chroma region. Example: for a length of 12, indexV
        // starts at 10 and indexU at 8, so yuvBuffer is [V0,U0,V1,U1] and is copied to
        // dest[8..11].
        if (yuvBuffer == null || yuvBuffer.length != dest.length / 3) {
            yuvBuffer = new byte[dest.length / 3];
        }
        int indexV = dest.length / 6 * 5;
        int indexU = dest.length / 6 * 4;
        for (int i = 0; i < yuvBuffer.length - 1;  indexV++, indexU++, i = i + 2) {
            yuvBuffer[i] = dest[indexV];
            yuvBuffer[i + 1] = dest[indexU];
        }
        int chromaStart = dest.length / 3 * 2;
        for (int i = chromaStart; i < dest.length; ++i) {
            dest[i] = yuvBuffer[i - chromaStart];
        }
        return 0;
    }
    
	/**
	 * Scratch space reused across frames and reallocated only when dest.length/3 changes.
	 */
	public byte[] yuvBuffer = null;
    /**
     * Handles each YUV frame on workerHandler. Frames are ignored while captureSession is null and
     * discarded while stopping. Otherwise a frame is converted to NV21 only when previewCallback
     * is set, and previewReady is false while the lock is held.
     */
    public ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
        	if (captureSession != null) {
				cameraLock.lock();
                previewReady = false;
                if (stopping) {
		            try {
		            	Image image = reader.acquireLatestImage();
		            	image.close();
		                if (previewReader != null && stopping) {
		                	// Detaching the listener stops further frame callbacks during
		                	// teardown.
		                	previewReader.setOnImageAvailableListener(null, null);
		                }
					} catch (Exception e) {
						e.printStackTrace();
					}
                    previewReady = true;
                    cameraLock.unlock();
                    return; 
                }
            	Image image = null;
            	try {
					image = reader.acquireNextImage();
				} catch (Exception e) {
					e.printStackTrace();
				}
                if (captureSession != null) { 
                    if (image != null) {
                    	byte[] data = null;
                    	if (isNotNull(previewCallback)) {
    						try {
								// NV21 is 1.5 bytes per pixel: 640x480 gives 460,800 bytes.
								byte[] nv21 = new byte[image.getHeight() * image.getWidth() * 3 / 2];  
								data = nv21;
								convertToNv21(image, nv21);
								if (isNotNull(frameCallback))
									((Session) frameCallback).onFrame(new PreviewFrame(nv21, System.nanoTime() / 1000L), null);
								if (isNotNull(previewCallback)) { 
									previewCallback.onPreviewFrame(nv21, null);
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
                    	}
                    	// Closing is required because the reader holds one image, and a held image
                    	// would block the next frame.
                    	image.close();
                        if (data != null) {
                        	previewReady = true;
                        	cameraLock.unlock();
                        } else {
                        	previewReady = true;
                        	cameraLock.unlock();
                        }
                    } else {
                    	previewReady = true;
                    	cameraLock.unlock();
                    }
                } else {
                    if (image != null) 
                    	image.close();
                    cameraLock.unlock();
                }
            }
        }
    };
    
    /**
     * Copies the JPEG bytes and hands them once to pictureCallback. When listener is set, it also
     * writes them to a cache file, reads three EXIF attributes and passes calcEv of them, or -102
     * if any is missing, to setScore.
     */
    public ImageReader.OnImageAvailableListener captureImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            if (captureSession == null) {
                return;
            }
            Image image = reader.acquireNextImage();
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            if (isNotNull(pictureCallback)) {
            	((Session)pictureCallback).onVideoData(data);
            	// Cleared after one delivery, so each setPictureCallback yields at most one JPEG.
            	pictureCallback = null;
            }
            if (listener == null) {
            	image.close();
            	return;
            }
            File outputFile = null;
            try {
            	outputFile = getCacheFile();
            	FileOutputStream outputStream = new FileOutputStream(outputFile);
                outputStream.write(data);
                outputStream.close();
                ExifInterface exifInterface = new ExifInterface(outputFile.getPath());
                String apertureText = exifInterface.getAttribute(StringDecoder.decode(32553));
                String exposureTimeText = exifInterface.getAttribute(StringDecoder.decode(32554));
                String isoText = exifInterface.getAttribute(StringDecoder.decode(32555));
                
                double score = -102;
                if (apertureText != null && exposureTimeText != null && isoText != null) {
                	double aperture = Double.valueOf(apertureText);
                	double exposureTime = Double.valueOf(exposureTimeText);
                	// Only the text before the decoded separator is parsed for the third value.
                	double iso = 1.0 * Double.valueOf(isoText.split(StringDecoder.decode(32556))[0]);
                	score = calcEv(aperture, exposureTime, iso);
                }
                ((Session)listener).setScore(score);
                // The file exists only long enough for ExifInterface to read it.
                outputFile.delete();
			} catch (IOException e) {
				e.printStackTrace();
			}
            image.close();
        }
    };
    
    /**
     * Each callback runs on workerHandler: onOpened stores the device and posts 1, onDisconnected
     * closes it and posts 2, and onError closes it and posts 3.
     */
    public final CameraDevice.StateCallback deviceStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            cameraDevice = camera;
            postStateChange(1);
        }
        @Override
        public void onDisconnected(CameraDevice camera) {
        	try {
	            if (cameraDevice != null) {
	            	cameraDevice.close();
	                cameraDevice = null;
	            }
            } catch (Throwable e) {}
            postStateChange(2);
        }
        @Override
        public void onError(CameraDevice camera, int error) {
        	try {
            if (cameraDevice != null) {
            	cameraDevice.close();
                cameraDevice = null;
            }
            } catch (Throwable e) {}
            postStateChange(3);
        }
    };

	@Override
	public long getTimestamp() {
		return 0L;
	}
	

	/**
	 * 0 means idle, 1 waiting for the AF lock, 2 waiting for AE after precapture, 3 counting
	 * PRECAPTURE results, 4 still capture issued and 5 closing. It is volatile because it is
	 * written by callers and read on the handler and frame threads.
	 */
	public volatile int captureState = 0;
    /**
     * Number of PRECAPTURE AE results seen in state 3; case 1 resets it.
     */
    public int aeStableCount = 0;
    
	public CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        private void processResult(CaptureResult result) {
			switch (captureState) {
		        case 1 : {
		        	aeStableCount = 0;
		            Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
		            if (afState == null) {
		                // With no AF state reported, it captures at once without moving
		                // captureState to 4.
		                triggerAfCapture(Camera2Controller.this);
		                return;
		            }
		            // Any other AF state breaks out below and captures without waiting.
		            if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
		            	// Run the AE precapture sequence first when exposure has not converged
		            	Integer aeState =  result.get(CaptureResult.CONTROL_AE_STATE);
		            	// Otherwise the precapture trigger is sent once and the following results
		            	// are handled in state 2.
		            	if (aeState != null && aeState != CaptureResult.CONTROL_AE_STATE_CONVERGED) {
		            		try {
		            			requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
		            			captureState = 2;
		            			captureSession.capture(requestBuilder.build(), captureCallback, workerHandler);
		            			requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
							} catch (Throwable e) {
								e.printStackTrace();
							}
		            		return;
		            	}
		            }
		            break;
		        }
		        case 2 : {
		            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
		            // Keeps waiting until AE reports CONVERGED, FLASH_REQUIRED or PRECAPTURE. A
		            // device that reports no AE state proceeds at once.
		            if (aeState != null && aeState != CaptureResult.CONTROL_AE_STATE_CONVERGED && aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE && aeState != CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
		            	return;
		            }
		            break;
		        }
		        case 3 : {
		            Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
		            if (aeState != null && aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
		            	// The second PRECAPTURE result proceeds. Example: the first sets the count
		            	// to 1 and waits, the second reaches 2, resets it to 0 and captures. Any
		            	// other AE state proceeds immediately.
		            	if (++aeStableCount < 2) {
		            		return;
		            	}
		            	aeStableCount = 0;
		            }
		            break;
		        }
		        default : {
		            return;
		        }
		    }
			// State 4 falls into default, so later results are ignored and each trigger cycle
			// issues only one still capture.
			captureState = 4;
	        triggerAfCapture(Camera2Controller.this);
		}
		
        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            // Partial results go through the same state machine, so a partial that already carries
            // the needed AF or AE state can advance it early.
            processResult(partialResult);
        }
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            processResult(result);
        }
    };
}
