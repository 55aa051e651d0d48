/*
 * Keeps the app's storage paths and turns camera frames into JPEG files on disk, with helpers to
 * load, watermark, save and delete images and raw bytes. initPaths must run first: it stores the
 * Context and builds cachePath and the other directory strings that saveFrame and the getters use.
 * onYuvFrame and captureFrame convert a frame to RGBA and save it under cachePath, named by
 * frameCount. saveFrame records each path in recentFrames, which drops its oldest entry once it
 * reaches AppConfig.getReadTimeout(). All state is static and shared by every caller.
 */
package app.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Environment;
import android.util.Log;

import com.hisign.matching.UvcInputAPI;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core.AppConfig;
import app.strings.StringLookup;

public class FrameImageStore {

	private static final String tag = FrameImageStore.class.getSimpleName();

	/**
	 * Set once when the class loads and again by initPaths.
	 */
	private static String externalRoot = Environment.getExternalStorageDirectory().getPath();
	private static String cachePath;
	private static String filesPath;
	private static String externalDir;
	private static String tempDir;
	private static String dataDir;
	private static String logDir;
	private static String mediaDir;
	private static Context context;
    /**
     * Paths of the latest saved frames, oldest first. saveFrame fills it and getRecentFrames
     * returns it.
     */
    private static List<String> recentFrames;
    /**
     * Number used to name the next frame file. The two frame entry points increase it, and
     * setFrameCount resets it, after which earlier file names are reused and overwritten.
     */
    private static int frameCount;
    static{
    	recentFrames= new ArrayList<String>();
    }
    private static float[] pointsA = new float[AppConfig.getReadTimeout()];
    private static int[] i_points = new int[AppConfig.getReadTimeout()];
    private static float[] pointsB = new float[AppConfig.getReadTimeout()];
    private static float[] points = new float[AppConfig.getReadTimeout()];

    private static int frameLimit;
    
	/**
	 * The Context is stored first because getResourceId reads it. tempDir, dataDir and logDir are
	 * built from cachePath, so cachePath must be set before them.
	 */
	public static void initPaths(Context ctx ){
		FrameImageStore.setContext(ctx);
		
		externalRoot = Environment.getExternalStorageDirectory().getPath();
		cachePath = ctx.getCacheDir().getPath() + StringLookup.lookup(25486);
		filesPath = ctx.getFilesDir().getAbsolutePath() + File.separator + StringLookup.lookup(25487);
		externalDir = externalRoot + File.separator + StringLookup.lookup(25488);
		tempDir = cachePath + File.separator + StringLookup.lookup(25489);
		dataDir = cachePath + File.separator + StringLookup.lookup(25490);
		logDir = cachePath + File.separator + StringLookup.lookup(25491);
		mediaDir = externalRoot + File.separator + StringLookup.lookup(25492) + File.separator
				+ StringLookup.lookup(25493) + File.separator;
	}

	/**
	 * Resolves a resource id by name and type in the app's own package. It needs the Context set
	 * by initPaths or setContext, and Android returns 0 when no such resource exists.
	 */
	public static int getResourceId(String type, String mName) {
		return FrameImageStore.getContext().getResources().getIdentifier(mName, type,
				FrameImageStore.getContext().getPackageName());
	}
    public static byte[] newFrameBuffer() {
    	// 640 x 480 RGBA
    	return new byte[1228800];
    }
    
    /**
     * Synchronized on the class together with captureFrame, so frame numbering and recentFrames
     * updates from these two calls do not interleave. The frame is handled only when UvcInputAPI.a
     * is true; otherwise nothing happens and frameCount stays the same.
     */
    public static synchronized void onYuvFrame(byte[] frame) {

    	if( UvcInputAPI.a)   {
    		byte[] rgbFrame = newFrameBuffer();
    		UvcInputAPI.UVCYuvtoRgb(480, 640, frame, rgbFrame);
    		// Saved with a 20 KB size cap, which is passed to saveJpegUnderSize.
    		saveFrame(rgbFrame, 480, 640, frameCount, 20) ;
    		frameCount ++;
    		
    	}
    };
    public interface FrameListener {
    }

    private static FrameListener listener;
	public static synchronized void captureFrame(byte[] frame, FrameListener l) {
		
		// Stores l even when the frame is not saved.
		listener = l;
		if( UvcInputAPI.a)   {
    		byte[] rgbFrame = newFrameBuffer();
    		UvcInputAPI.UVCYuvtoRgb(480, 640, frame, rgbFrame);
    		// Same steps as onYuvFrame, but with a 100 KB size cap.
    		saveFrame(rgbFrame, 480, 640, frameCount, 100) ;
    		frameCount ++;    		
    	}
	}
	
	/**
	 * frameData must hold height times weight times 4 bytes, because the bitmap is created with
	 * height as its width and weight as its height. For example, 480 by 640 gives 1228800, the
	 * size of newFrameBuffer.
	 */
	public static void saveFrame(byte[] frameData, int height, int weight, int num, int quality) {
		ByteBuffer byteBuffer = ByteBuffer.wrap(frameData);
		Bitmap bmp = Bitmap.createBitmap(height, weight, Bitmap.Config.ARGB_8888);
		bmp.copyPixelsFromBuffer(byteBuffer);
		// Needs initPaths to have set cachePath first.
		FrameImageStore.ensureDirectory(cachePath);

		String file_path = cachePath + File.separator + num + StringLookup.lookup(25496);
		FrameImageStore.saveJpegUnderSize(bmp, quality, file_path);

		// Keeps recentFrames at most AppConfig.getReadTimeout() entries long by removing the
		// oldest path before adding the new one. The removed file itself stays on disk.
		if (recentFrames.size() >= AppConfig.getReadTimeout()) {
			recentFrames.remove(0);
		}
		recentFrames.add(file_path);
		DebugLog.log(tag, StringLookup.lookup(25497) + recentFrames.size() + StringLookup.lookup(25498) + file_path);
	}

	/**
	 * Does nothing when path is null or empty. With a fileName it targets path/fileName, otherwise
	 * path itself. A file is deleted; a directory has each direct child deleted and then itself.
	 */
	public static void deleteFiles(String path, String fileName) {
		if (TextUtil.isNotEmpty(path)) {
			String logTag = StringLookup.lookup(25476);
			Log.i(logTag, StringLookup.lookup(25477));
			Log.i(logTag, StringLookup.lookup(25478) + path + StringLookup.lookup(25479) + fileName);

			File dir = null;
			if (TextUtil.isNotEmpty(fileName)) {
				dir = new File(path + File.separator + fileName);
				Log.i(logTag, StringLookup.lookup(25480) + path + StringLookup.lookup(25479) + fileName);
			} else {
				dir = new File(path);
			}
			if (dir != null && dir.exists()) {
				if (dir.isFile()) {
					dir.delete();
				} else if (dir.isDirectory()) {
					File files[] = dir.listFiles();
					int c = files.length;
					if (c > 0) {
						for (int i = 0; i < c; i++) {
							Log.i(logTag, StringLookup.lookup(25481) + i + StringLookup.lookup(25482) + files[i]);
							// File.delete returns false for a non-empty directory, so a nested
							// subdirectory with contents stays, and then so does dir.
							files[i].delete();
						}
					}
					dir.delete();
				}
			}
		}
	}


	/**
	 * Creates any missing parent directories as well, and returns the File whether or not mkdirs
	 * succeeded.
	 */
	public static File ensureDirectory(String path) {
		File dir = new File(path);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}
	
	
	/**
	 * underSize is in kilobytes. Compression starts at quality 100 and drops by 10 until the size
	 * fits, measured with integer division. For example, a cap of 20 accepts 21400 bytes because
	 * 21400 / 1024 is 20, while a 25 KB result at quality 100 is retried at 90.
	 */
	public static void saveJpegUnderSize(Bitmap bmp, int underSize, String path) {
		FileOutputStream fos = null;
		try {
			// The file is opened before compressing, so it is created or truncated even if a later
			// step fails.
			fos = new FileOutputStream(path);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int size=100;
			bmp.compress(Bitmap.CompressFormat.JPEG, size, baos); 
			
			while (baos.toByteArray().length / 1024 > underSize) {
				baos.reset();
				size= size -10;
				bmp.compress(Bitmap.CompressFormat.JPEG, size, baos);
			}
			baos.writeTo(fos);
			baos.flush();
			baos.close();
			fos.close();
		} catch (IOException  e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}  
	} 
	/**
	 * Does nothing for a null bitmap or path. Any existing file is deleted first, then the bitmap
	 * is written as JPEG at quality 80. A recycled bitmap leaves a new, empty file.
	 */
	public static void saveBitmap(Bitmap mBitmap, String mPath) {
		if (mBitmap == null || mPath == null) {
			return;
		}
		File ff = new File(mPath);
		if (ff.exists()) {
			ff.delete();
		}
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(ff);
			if (mBitmap != null && !mBitmap.isRecycled()) {
				if (mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)) {
					fos.flush();
					fos.close();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (fos != null) {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns null when the file cannot be opened or decoded.
	 */
	public static Bitmap loadBitmap(final String path) {
		
		Bitmap bitmap = null;
		FileInputStream in = null;
		try {
			in = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
		BufferedInputStream bis = new BufferedInputStream(in);
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Requests 4-byte-per-pixel ARGB output from the decoder.
		options.inPreferredConfig =  Bitmap.Config.ARGB_8888;
	    bitmap = BitmapFactory.decodeStream(bis, null, options);
		try {
			bis.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return bitmap;
	}

	/**
	 * Draws the watermark image and text over the image at srcPath, then overwrites srcPath with
	 * the result as JPEG. It returns early when the source is missing or cannot be decoded. text
	 * and waterPos must be non-null, because text.length() and TextUtil.contains read them.
	 */
	public static void watermarkAndSave(String srcPath, String watermarkPath, String text, int[] waterPos) {
		
		Bitmap srcBmp = null;
		if (TextUtil.isNotEmpty(srcPath)) {
			srcBmp = loadBitmap(srcPath);
		}

		Bitmap watermarkBmp = null;
		if (TextUtil.isNotEmpty(watermarkPath)) {
			watermarkBmp = loadBitmap(watermarkPath);
		}

		DebugLog.log(tag, StringLookup.lookup(25473));
		if (srcBmp == null) {
			return;
		}
		int width = srcBmp.getWidth();
		int height = srcBmp.getHeight();
		int textLen = text.length();
		Bitmap mPixBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mPixBitmap);
		
		canvas.drawBitmap(srcBmp, 0, 0, null);
		
		Paint p = new Paint();
		if (watermarkBmp != null) {
			int alpha = 50;
			p.setAlpha(alpha);
			// The watermark is drawn at alpha 50 of 255, with its bottom-right corner 5 pixels
			// past the image's bottom-right corner, so that strip is clipped.
			canvas.drawBitmap(watermarkBmp, width - watermarkBmp.getWidth() + 5,
					height - watermarkBmp.getHeight() + 5, p);
		}

		DebugLog.log(tag, StringLookup.lookup(25474));
		
		p.setColor(Color.RED);
		
		int textSize = 32;
		p.setTextSize(textSize);
		// Codes are checked in the order 0, 3, 1, 2, and only the first one present is used: 0 is
		// top left, 3 bottom left, 1 top right and 2 bottom right. If none is present, the text
		// goes in all four corners.
		if (TextUtil.contains(waterPos, 0)) {
			canvas.drawText(text, 10, textSize, p);
		} else if (TextUtil.contains(waterPos, 3)) {
			canvas.drawText(text, 10, height - 10, p);
		} else if (TextUtil.contains(waterPos, 1)) {
			// The right-side x treats each character as textSize pixels wide. For example, width
			// 640 and a 10-character text give 640 minus 320 minus 10, which is 310.
			canvas.drawText(text, width - textLen * textSize - 10, textSize, p);
		} else if (TextUtil.contains(waterPos, 2)) {
			canvas.drawText(text, width - textLen * textSize - 10, height - 10, p);
		} else {
			canvas.drawText(text, 10, textSize, p);
			canvas.drawText(text, 10, height - 10, p);
			canvas.drawText(text, width - textLen * textSize - 10, textSize, p);
			canvas.drawText(text, width - textLen * textSize - 10, height - 10, p);
		}

		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		// The source bitmap is no longer needed once it has been drawn onto mPixBitmap.
		srcBmp.recycle();

		DebugLog.log(tag, StringLookup.lookup(25475));
		FrameImageStore.saveBitmap(mPixBitmap, srcPath);
	}

	/**
	 * Reads the whole file into memory in 1024-byte chunks. Returns null if the file cannot be
	 * opened or a read fails.
	 */
	public static byte[] readFileBytes(String srcPath) {
		String tag = StringLookup.lookup(25483);
		Log.e(tag, StringLookup.lookup(25484));

		byte[] imgBuf = null;
		// Input File Reading
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(new File(srcPath));
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int n;
			for (;;) {
				n = fis.read(buf);
				if (n == -1) {
					break;
				}
				bos.write(buf, 0, n);
			}
			imgBuf = bos.toByteArray();
			bos.close();
			fis.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Log.e(tag, StringLookup.lookup(25485));
		return imgBuf;
	}

	public static void setFrameLimit(int frameLimit) {
		FrameImageStore.frameLimit = frameLimit;
	}

	/**
	 * Does nothing when bytes or path is null. Otherwise it copies bytes to the file at path in
	 * 8019-byte chunks, creating or truncating it. Errors are printed and not passed on to the
	 * caller.
	 */
	public static void writeBytes(byte[] bytes, String path) {
		if (bytes == null || path == null) {
			return ;
		}
		
		String log = StringLookup.lookup(25494) + path;
		Log.i(StringLookup.lookup(25495), log);
		
        int len = 0;
        byte[] data = new byte[8019];
        OutputStream out = null;
        ByteArrayInputStream in = null;
        try {
	        in = new ByteArrayInputStream(bytes);
	        out = new FileOutputStream(path);
	        while((len = in.read(data))>0) {
	        	out.write(data, 0, len);
	        }
	        out.flush();
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
        	if (in != null) {
        		try {
					in.close();
				} catch (Exception e) {
				}
        	}
        	if (out != null) {
        		try {
					out.close();
				} catch (Exception e) {
				}
        	}
        }
	}
	public static String getCachePath() {
		return cachePath;
	}



	public static String getMediaDir() {
		return mediaDir;
	}



	/**
	 * Returns the live list, so callers see later additions and removals.
	 */
	public static List<String> getRecentFrames() {
		return recentFrames;
	}



	public static String getExternalRoot() {
		return externalRoot;
	}



	public static Context getContext() {
		return context;
	}



	public static void setContext(Context context) {
		FrameImageStore.context = context;
	}
	
	public static void setFrameCount(int frameCount) {
		FrameImageStore.frameCount = frameCount;
	}
}
