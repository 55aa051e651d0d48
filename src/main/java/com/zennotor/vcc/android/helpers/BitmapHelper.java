/*
 * Decodes images from base64 text or raw bytes into bitmaps, shrinking them by a power of two
 * chosen from the target use, and keeps decoded bitmaps in a process-wide LRU cache keyed by a
 * hash of their bytes. getBitmap is the central path. It hashes the data, creates the cache on
 * first use and returns a cached hit; otherwise it reads the image bounds, picks a sample size
 * through getScale and calculateInSampleSize, decodes, and optionally caches. The avatar sizes are
 * static state that callers set through the setters before decoding avatars. Smaller helpers build
 * solid-colour and bordered bitmaps, compress bitmaps to JPEG bytes and strip a prefix from base64
 * text.
 */
package com.zennotor.vcc.android.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Base64;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

import com.gartenix.timber.log.Timber;

import strings2.StringDecoder;

public class BitmapHelper{
	/**
	 * Target edge in pixels for customer and consultant avatars; it stays 0 until setAvatarSize is
	 * called.
	 */
	private static int avatarSize;
	/**
	 * Target edge for message avatars; getScale falls back to 100 while this is not positive.
	 */
	private static int messageAvatarSize;
	private static String PNG_FORMAT;
	public static enum BitmapScaleType {
		CustomerAvatar,
		ConsultantAvatar,
		StaticAd,
		BannerAd,
		None,
		CameraTakingPhotoPreview,
		MessageAvatar,
		ScreenSizeImage
	}

	/**
	 * Created lazily by getBitmap, so the other cache helpers rely on getBitmap having run at
	 * least once.
	 */
	private static LruCache<String, Bitmap> mMemoryCache;

	static {
		StringDecoder.register(BitmapHelper.class, 518);
	}

	private static void addBitmapToMemoryCache(String key, Bitmap bitmap, BitmapScaleType scaleType) {
		// Camera preview frames are never cached, and an existing entry for the key is kept rather
		// than replaced.
		if (!scaleType.equals(BitmapScaleType.CameraTakingPhotoPreview) && getBitmapFromMemCache(key) == null) {
			mMemoryCache.put(key, bitmap);
		}
	}

	/**
	 * Returns a new bitmap larger by twice borderSize on each axis, filled with backgroundColor,
	 * with the source drawn centred; e.g. 100x50 with border 4 gives 108x58. The source bitmap is
	 * left as it was.
	 */
	private static Bitmap addWhiteBorder(Bitmap bmp, int borderSize, int backgroundColor) {
		final Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth()+(borderSize*2), bmp.getHeight()+(borderSize*2), bmp.getConfig());
		final Canvas canvas = new Canvas(bmpWithBorder);
		canvas.drawColor(backgroundColor);
		canvas.drawBitmap(bmp, borderSize, borderSize, null);
		return bmpWithBorder;
	}

	/**
	 * Uses the full screen width and height as the required size, so a large image is only halved
	 * while both of its halves still exceed the screen.
	 */
	private static int calculateDefaultInSampleSize(Context context, BitmapFactory.Options options) {
		final int reqWidth;
		final int reqHeight;
		final DisplayMetrics displayMetrics = DeviceInfoHelper.getScreenDisplayMetrics(context);
		reqWidth = displayMetrics.widthPixels;
		reqHeight = displayMetrics.heightPixels;
		return calculateInSampleSize(options, reqWidth, reqHeight);
	}

	/**
	 * Finds the largest power of two that keeps both halved dimensions above the request. For a
	 * 1600x1200 image and a 200x200 request the halves are 800 and 600: both exceed 200, giving 2;
	 * 400 and 300 still exceed it, giving 4; 200 and 150 then fail, so 4 is returned and the
	 * decode is 400x300. A negative request returns 0, which BitmapFactory treats like 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int inHeight = options.outHeight;
		final int inWidth = options.outWidth;
		if(reqWidth < 0 || reqHeight < 0)
			return 0;
		int inSampleSize = 1;
		if (inHeight > reqHeight || inWidth > reqWidth) {

			final int halfHeight = inHeight / 2;
			final int halfWidth = inWidth / 2;

			while ((halfHeight / inSampleSize) > reqHeight
					&& (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	private static boolean checkBitmapExists(String hash) {
		return mMemoryCache.get(hash) != null;
	}

	public static Bitmap convertToBitmap(Context context, String base64Encoded) {
		String base64 = preparePureBase64(base64Encoded);
		byte[] rawBytes = decodeBase64(base64);
		return getBitmap(context, rawBytes, BitmapScaleType.None, false);
	}

	/**
	 * Compresses at JPEG quality 100 and then recycles the input, so the caller must not draw or
	 * reuse that bitmap afterwards; any failure is logged and yields null.
	 */
	public static byte[] convertToByteArray(Bitmap image) {
		try {
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
			byte[] result = stream.toByteArray();
			image.recycle();
			return result;
		} catch (Exception e) {
			Timber.e(e, strings2.StringDecoder.decode(45661));
			return null;
		}
	}

	public static byte[] convertToRawBytes(String base64Encoded) {
		String base64 = preparePureBase64(base64Encoded);
		return decodeBase64(base64);
	}

	private static void createCashe() {
		// maxMemory is in bytes and sizeOf below also measures bytes, so the cache may hold up to
		// half of the heap limit.
		final int maxMemory = (int) (Runtime.getRuntime().maxMemory());

		final int maxSize = maxMemory / 2;

		mMemoryCache = new LruCache<String, Bitmap>(maxSize) {
			@Override
			public int sizeOf(String key, Bitmap bitmap) {
				return getBitmapSize(bitmap);
			}
		};
	}

	public static Bitmap createColorBitmap(int width, int height, int color) {
		final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(bitmap);
		final Paint paint = new Paint();
		paint.setColor(color);
		canvas.drawRect(0, 0, width, height, paint);
		return bitmap;
	}

	public static Bitmap createColorWithBorderBitmap(int width, int height, int backgroundColor, int borderSize, int borderColor) {
		final Bitmap colorBitmap = createColorBitmap(width,height,backgroundColor);
		return addWhiteBorder(colorBitmap,borderSize, borderColor);
	}

	/**
	 * Android's Base64.decode throws IllegalArgumentException on malformed input, and callers here
	 * let that propagate.
	 */
	private static byte[] decodeBase64(String base64) {
		return Base64.decode(base64, Base64.DEFAULT);
	}

	public static String decodeBase64ToString(String encodedInBase64AnswerContent) {
		String base64 = preparePureBase64(encodedInBase64AnswerContent);
		return new String(decodeBase64(base64), Charset.forName(strings2.StringDecoder.decode(45662)));
	}

	/**
	 * The first pass only reads the dimensions into options, and the second decodes with the
	 * sample size derived from them. inJustDecodeBounds must be reset between the passes, or the
	 * second call would also return no pixels.
	 */
	public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, resId, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	public static Bitmap getBitmap(Context context, byte[] data, BitmapScaleType scaleType, boolean cache) {

		// The key is a hash of the byte content, so identical data maps to the same cache entry
		// whatever scale type is requested.
		final String hash = geyBitmapHash(data);

		// The cache is created here even when cache is false, because the lookup below needs it.
		if (mMemoryCache == null) {
			createCashe();
		}
		// The hit check comes before any scaling, so a cached bitmap is returned at the size it
		// was first decoded with, even when scaleType differs.
		if (checkBitmapExists(hash)) {
			return getBitmapFromMemCache(hash);
		}
		final BitmapFactory.Options baseConfig = new BitmapFactory.Options();
		baseConfig.inJustDecodeBounds = true;
		// This bounds-only pass fills outWidth and outHeight without allocating pixels, and
		// getScale needs those values.
		BitmapFactory.decodeByteArray(data, 0, data.length, baseConfig);

		final BitmapFactory.Options config = new BitmapFactory.Options();
		config.inSampleSize = getScale(context, baseConfig, scaleType);
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, config);
		// A failed decode returns null, which is never cached.
		if (cache && bitmap != null) {
			addBitmapToMemoryCache(hash, bitmap, scaleType);
		}
		return bitmap;
	}

	private static Bitmap getBitmapFromMemCache(String key) {
		return mMemoryCache.get(key);
	}

	public static int getBitmapSize(Bitmap bitmap) {
		return bitmap.getAllocationByteCount();
	}

	private static int getMemoryCasheFreeSpace() {
		return mMemoryCache.maxSize() - mMemoryCache.size();
	}

	private static int getScale(Context context, BitmapFactory.Options options, BitmapScaleType scaleType) {
		switch (scaleType) {
			case BannerAd:
				return calculateDefaultInSampleSize(context, options);
			case CustomerAvatar:
				return calculateInSampleSize(options, avatarSize, avatarSize);
			case ConsultantAvatar:
				return calculateInSampleSize(options, avatarSize, avatarSize);
			case MessageAvatar:
				final int messageSize = messageAvatarSize > 0 ? messageAvatarSize : 100;
				return calculateInSampleSize(options, messageSize, messageSize);
			case CameraTakingPhotoPreview:
				return calculateDefaultInSampleSize(context, options) ;
			case ScreenSizeImage:
				return calculateDefaultInSampleSize(context, options);
			case StaticAd:
				return calculateDefaultInSampleSize(context, options);
			// No downsampling: BitmapFactory treats a sample size of 0 as 1.
			case None:
				return 0;
			default:
				return calculateDefaultInSampleSize(context, options);
		}
	}

	private static String geyBitmapHash(byte[] data) {
			return String.valueOf(Arrays.hashCode(data));
	}

	public static boolean isPNGFormat(String avatarImage) {
		if(avatarImage.contains(PNG_FORMAT)){
			return true;
		}
		return false;
	}

	/**
	 * Keeps the text after the first occurrence of the decoded separator. When the separator is
	 * absent, indexOf yields -1, so the whole string is returned.
	 */
	public static String preparePureBase64(String encodedInBase64AnswerContent) {
		return encodedInBase64AnswerContent.substring(encodedInBase64AnswerContent.indexOf(strings2.StringDecoder.decode(45663)) + 1);
	}

	public static void setAvatarSize(int size) {
		avatarSize = size;
	}

	public static void setMessageAvatarSize(int size) {
		messageAvatarSize = size;
	}
}
