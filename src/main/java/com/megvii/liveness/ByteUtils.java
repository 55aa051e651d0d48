/*
 * Static helpers for a liveness-capture flow: file and cache I/O, JPEG and NV21 frame rotation,
 * video metadata and MP4 box checks, typed SharedPreferences access, window and system-bar tweaks,
 * conversion of host option objects into config objects, and Volley cache-header parsing. Most
 * methods are independent and hold no state, but a few share the static fields: prefsName names
 * the preferences file behind putPreference, getPreference and getValidUntil and must be set
 * before they run, and loadVideoMetadata fills the video* fields that callers read afterwards.
 * verifyAndExtract unpacks a length-prefixed container into three sections and stores each through
 * saveCacheFile, while packFiles builds a similar container and passes it through Spring.C3 before
 * writing it. Many methods catch their own exceptions and return null, false, 0 or a default
 * instead of throwing.
 */
package com.megvii.liveness;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.provider.Settings;
import android.system.Os;
import android.system.OsConstants;
import android.system.StructStat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.evvemex.csg.lv5.lib.jni.Spring;
import com.evvemex.csg.lv5.sdk.ResourceIds;
import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;
import com.megvii.lv5.sdk.result.LivenessFile;
import com.megvii.lv5.sdk.result.LivenessFileResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import javax.crypto.KeyGenerator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;

import strings2.StringDecoder;
import v5.ModuleEntry;

public class ByteUtils {
   public static String mode;
   /**
    * Name of the SharedPreferences file used by putPreference, getPreference and getValidUntil; it
    * must be assigned before any of them is called.
    */
   public static String prefsName;
   /**
    * Results of loadVideoMetadata, which resets all five to zero first: duration in seconds, frame
    * size in pixels, frame rate in frames per second and file size in whole KiB.
    */
   public static float videoDuration;
   public static int videoWidth;
   public static int videoHeight;
   public static float videoFrameRate;
   public static long videoFileSizeKb;
   public static long timestamp;

   /**
    * Writes data to path, replacing any existing file; null data writes nothing and I/O errors are
    * only printed. The buffered stream is closed first so its contents are flushed to the file
    * stream before that is closed.
    */
   public static void writeBytesToFile(byte[] data, String path) {
      if (data != null) {
         FileOutputStream fos = null;
         OutputStream out = null;

         try {
            fos = new FileOutputStream(path);
            out = new BufferedOutputStream(fos);
            out.write(data);
         } catch (Exception e) {
            e.printStackTrace();
         } finally {
            if (out != null) {
               try {
                  out.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

            if (fos != null) {
               try {
                  fos.close();
               } catch (IOException e) {
                  e.printStackTrace();
               }
            }

         }

      }
   }

   /**
    * Hashes data with the MessageDigest algorithm named by the decoded string and returns the hash
    * as uppercase hex, one pair per byte; verifyAndExtract compares its output against stored hash
    * strings. If the algorithm is unavailable, the initial decoded value is returned unchanged.
    */
   public static String digestHex(byte[] data) {
      String result = StringDecoder.decode(55336);

      try {
         MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(55337));
         byte[] hash = digest.digest(data);
         byte[] bytes = hash;
         int length = hash.length;

         for(int i = 0; i < length; ++i) {
            byte b = bytes[i];
            // Masking with 255 turns a signed byte into 0..255 before formatting, e.g. byte -1
            // becomes 255, "ff", and after the final toUpperCase "FF". Single-digit results get
            // the decoded prefix so each byte keeps a fixed width.
            String hex = Integer.toHexString(b & 255);
            if (hex.length() == 1) {
               hex = StringDecoder.decode(55338) + hex;
            }

            result = result + hex;
         }

         return result.toUpperCase();
      } catch (NoSuchAlgorithmException exception) {
         exception.printStackTrace();
         return result;
      }
   }

   /**
    * Asks the platform whether the permission named by the decoded string is granted to this app.
    */
   public static boolean hasCameraPermission(Context context) {
      return context.checkSelfPermission(StringDecoder.decode(55281)) == PackageManager.PERMISSION_GRANTED;
   }

   public static boolean hasRecordAudioPermission(Context context) {
      return context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * Picks the typed editor method from the runtime type of value. Anything that is not Boolean,
    * Float, Integer or Long is cast to String, so a Double, for example, throws
    * ClassCastException. commit() writes synchronously on the calling thread and its result is
    * ignored.
    */
   public static void putPreference(Context context, String key, Object value) {
      if (context != null) {
         SharedPreferences preferences = context.getSharedPreferences(prefsName, 0);
         SharedPreferences.Editor editor = preferences.edit();
         if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean)value);
         } else if (value instanceof Float) {
            editor.putFloat(key, (Float)value);
         } else if (value instanceof Integer) {
            editor.putInt(key, (Integer)value);
         } else if (value instanceof Long) {
            editor.putLong(key, (Long)value);
         } else {
            editor.putString(key, (String)value);
         }

         editor.commit();
      }
   }

   /**
    * Writes data to a temporary JPEG to read its EXIF orientation, then decodes the bytes to a
    * bitmap, rotates it by that orientation minus 90 degrees and re-encodes it as JPEG. Returns
    * null for a null context, null or empty data, or bytes that do not decode as an image.
    */
   public static byte[] rotateAndCompressJpeg(Context context, byte[] data, float quality) {
      if (context != null && data != null && data.length != 0) {
         int rotation = 0;
         if (data.length <= 0) {
            rotation = -1;
         } else {
            // The folder is deleted and recreated on every call; File.delete only removes an empty
            // folder, so leftover files keep it in place and mkdirs then just returns false.
            File dir = new File(context.getFilesDir(), StringDecoder.decode(55304));
            if (dir.exists()) {
               dir.delete();
            }

            dir.mkdirs();
            File jpegFile = null;
            // If the folder is not writable, jpegFile stays null, the FileOutputStream constructor
            // below throws, the catch prints it, and rotation stays 0.
            if (dir.canWrite()) {
               String storedName = ContextUtils.getStoredSetting(context);
               // A non-empty stored setting names the temporary file; otherwise the current time
               // in milliseconds followed by a decoded suffix does.
               String fileName = isNullOrEmpty(storedName) ? System.currentTimeMillis() + StringDecoder.decode(55305) : storedName;
               jpegFile = new File(dir, fileName + StringDecoder.decode(55306));
            }

            try {
               FileOutputStream fos = new FileOutputStream(jpegFile);
               fos.write(data);
               fos.close();
               ExifInterface exif = new ExifInterface(jpegFile.getPath());
               // A missing tag reads as normal. Any other orientation leaves rotation at 0.
               int orientation = exif.getAttributeInt(StringDecoder.decode(55307), ExifInterface.ORIENTATION_NORMAL);
               if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                  rotation = 180;
               } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                  rotation = 90;
               } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                  rotation = 270;
               }

               // The temporary file is only needed for the EXIF read and is removed once the
               // orientation is known.
               jpegFile.delete();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // Worked values: EXIF 90 gives 0 and the bitmap is left as decoded, EXIF 180 gives 90,
         // EXIF 270 gives 180, and no tag or an unlisted orientation gives -90.
         int degrees = rotation - 90;
         Bitmap source = BitmapFactory.decodeByteArray(data, 0, data.length);

         if ((float)degrees != 0.0F && source != null) {
            Matrix matrix = new Matrix();
            // Rotation is about the bitmap centre; createBitmap with this matrix sizes the result
            // to the rotated bounds, so a 640x480 frame turned by 90 or -90 comes out 480x640.
            matrix.setRotate((float)degrees, (float)source.getWidth() / 2.0F, (float)source.getHeight() / 2.0F);
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            // createBitmap can hand back the source itself; only a distinct result lets the source
            // be recycled without losing the image being returned.
            if (source != rotated) {
               source.recycle();
               source = rotated;
            }
         }

         byte[] result = null;
         if (source != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // quality is a fraction that is scaled and truncated: 0.85 gives JPEG quality 85 and
            // 0.857 also gives 85.
            source.compress(Bitmap.CompressFormat.JPEG, (int)(quality * 100.0F), out);
            result = out.toByteArray();
         }

         return result;
      } else {
         return null;
      }
   }

   /**
    * Returns value unchanged when it is zero or more; otherwise throws IllegalArgumentException
    * with message followed by a decoded suffix.
    */
   public static int requireNonNegative(int value, String message) {
      if (value < 0) {
         throw new IllegalArgumentException(message + StringDecoder.decode(55216));
      } else {
         return value;
      }
   }

   /**
    * Maps the first 32 characters of input through a decoded alphabet and drops the rest; input
    * shorter than 32 characters throws StringIndexOutOfBoundsException from substring.
    */
   public static String encodeHead32(String input) {
      String head = input.substring(0, 32);
      StringBuilder builder = new StringBuilder(head);

      for(int i = 0; i < 32; ++i) {
         // Each char code is XORed with 1 and reduced mod 62, giving an index 0..61 into the
         // decoded alphabet; for example 'a' (97) becomes 96, and 96 % 62 = 34.
         int index = (builder.charAt(i) ^ 1) % 62;
         builder.setCharAt(i, StringDecoder.decode(55344).charAt(index));
      }

      return builder.toString();
   }

   /**
    * Translates an internal ErrorCode into the ErrorType reported outward. Any code not listed,
    * and null, falls back to TYPE_USER_CANCEL; CAMERA_NOT_SUPPORT maps to TYPE_HALF_EXPAND.
    */
   public static ErrorType mapErrorType(ErrorCode errorCode) {
      ErrorType type = ErrorType.TYPE_USER_CANCEL;
      if (errorCode == ErrorCode.DEVICE_NOT_SUPPORT) {
         type = ErrorType.DEVICE_NOT_SUPPORT;
      } else if (errorCode == ErrorCode.GO_TO_BACKGROUND) {
         type = ErrorType.TYPE_GO_TO_BACKGROUND;
      } else if (errorCode == ErrorCode.SCRN_AUTHORIZATION_FAIL) {
         type = ErrorType.TYPE_SCREEN_RECORD_AUTHORIZATION_FAIL;
      } else if (errorCode == ErrorCode.MOBILE_PHONE_NOT_SUPPORT_SCRN) {
         type = ErrorType.TYPE_NOT_SUPPORT_SCREEN_RECORD;
      } else if (errorCode == ErrorCode.NO_AUDIO_RECORD_PERMISSION) {
         type = ErrorType.TYPE_NO_AUDIO_RECORD_PERMISSION;
      } else if (errorCode == ErrorCode.CAMERA_NOT_SUPPORT) {
         type = ErrorType.TYPE_HALF_EXPAND;
      }

      return type;
   }

   /**
    * First checks that a resource with the decoded name, type and package exists, then compares
    * the display's real height with the height given to the app; a positive difference counts as a
    * bar. Example: a real height of 2400 against 2280 usable gives true, while equal heights or a
    * missing resource give false.
    */
   public static boolean hasNavigationBar(Context context) {
      Resources res = context.getResources();
      int resourceId = res.getIdentifier(StringDecoder.decode(55341), StringDecoder.decode(55339), StringDecoder.decode(55340));
      if (resourceId > 0) {
         WindowManager windowManager = (WindowManager)context.getSystemService(StringDecoder.decode(55342));
         if (windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            int realHeight = realDisplayMetrics.heightPixels;
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            if (realHeight > displayMetrics.heightPixels) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Builds one container from config and the listed files that exist: a 4-byte big-endian length,
    * the JSON header, then each file's raw bytes in list order. The header records each file's
    * length, name, checksum and version in the same order, so a reader can split the bodies by
    * length. The whole container is built in memory and passed to Spring.C3 with the debug flag
    * and authorization; that output is written to outputDir/outputName, creating the folder if
    * needed. Files that do not exist are left out of both header and body, and any exception
    * returns null.
    */
   public static File packFiles(String config, List<FileItem> files, String outputDir, String outputName, String authorization) {
      ArrayList<File> fileList = new ArrayList<>();
      JSONObject root = new JSONObject();

      try {
         root.put(StringDecoder.decode(55231), config);
         JSONArray metaArray = new JSONArray();
         Iterator<FileItem> itemIterator = files.iterator();

         while(itemIterator.hasNext()) {
            FileItem item = itemIterator.next();
            File file = new File(item.path);
            if (file.exists()) {
               fileList.add(file);
               JSONObject meta = new JSONObject();
               meta.put(StringDecoder.decode(55232), file.length());
               meta.put(StringDecoder.decode(55233), item.name);
               meta.put(StringDecoder.decode(55234), item.checksum);
               meta.put(StringDecoder.decode(55235), item.version);
               metaArray.put(meta);
            }
         }

         root.put(StringDecoder.decode(55236), metaArray);
         String json = root.toString();
         Logger3.log(StringDecoder.decode(55237), StringDecoder.decode(55238) + json);
         File outDir = new File(outputDir);
         if (!outDir.exists()) {
            outDir.mkdirs();
         }

         File outputFile = new File(outDir, outputName);
         // getBytes uses the platform default charset, so the length prefix counts encoded bytes
         // rather than characters.
         byte[] jsonBytes = json.getBytes();
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         // Example: a 300-byte header gives the prefix bytes 00 00 01 2C, which bytesToInt reads
         // back as 300.
         int defaultBufferSize = jsonBytes.length;
         // big-endian length prefix of the JSON header
         baos.write(new byte[]{(byte)(defaultBufferSize >>> 24), (byte)(defaultBufferSize >>> 16), (byte)(defaultBufferSize >>> 8), (byte)defaultBufferSize});
         baos.write(jsonBytes);
         // The same 100 KiB buffer is reused for copying file bodies into the container and for
         // copying the Spring.C3 output to disk.
         int bufferSize = 102400;
         byte[] buffer = new byte[bufferSize];
         Iterator<File> fileIterator = fileList.iterator();

         while(fileIterator.hasNext()) {
            File file = fileIterator.next();
            FileInputStream fis = new FileInputStream(file);

            int bytesRead;
            // FileInputStream.read returns -1 at end of file, so the test against zero ends the
            // copy there.
            while((bytesRead = fis.read(buffer)) > 0) {
               baos.write(buffer, 0, bytesRead);
            }

            // A failed close is ignored because every byte of the file has already been copied
            // into the container.
            try {
               fis.close();
            } catch (Exception e) {
            }
         }

         baos.flush();
         baos.close();
         byte[] zipBytes = baos.toByteArray();
         // Spring.C3 receives the complete container, header included, and only its return value
         // reaches the output file.
         byte[] encrypted = Spring.C3(DebugFlags.debugMode, authorization, zipBytes);
         FileOutputStream fos = new FileOutputStream(outputFile);
         BufferedOutputStream bos = new BufferedOutputStream(fos, bufferSize);
         ByteArrayInputStream bis = new ByteArrayInputStream(encrypted);

         int read;
         while((read = bis.read(buffer)) > 0) {
            bos.write(buffer, 0, read);
         }

         bos.flush();
         bos.close();
         fos.close();
         return outputFile;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Returns a video's duration in milliseconds, or 0 when no source is found or anything fails.
    * The name comes from a localized string: a file under link built from that string is preferred
    * if it exists, otherwise the raw resource whose id ResourceResolver gives for that name.
    */
   public static int getVideoDuration(Context context, String link) {
      String lang = context.getResources().getString(ResourceIds.string.key_liveness_action_confirm);
      String customFile = null;
      if (!TextUtils.isEmpty(link)) {
         customFile = link + StringDecoder.decode(55217) + context.getResources().getString(ResourceIds.string.key_liveness_action_confirm) + StringDecoder.decode(55218);
      }

      int resId = ResourceResolver.getInstance(context).getLayoutId(lang);
      // A non-empty link always yields a non-empty path, so this branch is taken even when the
      // file is missing; with no resource either, the metadata read fails and the method ends with
      // 0.
      if (resId > 0 || !TextUtils.isEmpty(customFile)) {
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();

         try {
            if (!isNullOrEmpty(customFile) && new File(customFile).exists()) {
               retriever.setDataSource(customFile);
            } else if (resId > 0) {
               AssetFileDescriptor assetFileDescriptor = context.getResources().openRawResourceFd(resId);
               retriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
               // The descriptor can be closed as soon as setDataSource returns, because the
               // retriever has taken what it needs from it.
               assetFileDescriptor.close();
            }

            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing or non-numeric duration makes parseInt throw, which the catch below turns
            // into the final return of 0.
            return Integer.parseInt(durationStr);
         } catch (Throwable thr) {
         } finally {
            // release() throws IOException from API 29 on; a failed release changes nothing here.
            try { retriever.release(); } catch (IOException e) { }
         }

         return 0;
      } else {
         return 0;
      }
   }

   /** A drawable that shows pressed while pressed and normal otherwise. */
   public static StateListDrawable createPressedDrawable(Drawable pressed, Drawable normal) {
      StateListDrawable drawable = new StateListDrawable();
      drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
      // The empty state set matches every state and StateListDrawable uses the first entry that
      // matches, so this fallback has to come after the specific state.
      drawable.addState(new int[0], normal);
      return drawable;
   }

   /** A drawable that shows checked while checked and normal otherwise. */
   public static StateListDrawable createCheckedDrawable(Drawable checked, Drawable normal) {
      StateListDrawable drawable = new StateListDrawable();
      drawable.addState(new int[]{android.R.attr.state_checked}, checked);
      drawable.addState(new int[0], normal);
      return drawable;
   }

   public static boolean isNullOrEmpty(CharSequence cs) {
      return cs == null || cs.length() == 0;
   }

   /**
    * Scans cameras through the legacy Camera API and stops at the first front-facing one; a device
    * with no cameras returns false.
    */
   public static boolean hasFrontCamera() {
      boolean result = false;

      try {
         int cameraCount = Camera.getNumberOfCameras();
         Camera.CameraInfo cameraInfo = new Camera.CameraInfo();

         for(int i = 0; i < cameraCount; ++i) {
            Camera.getCameraInfo(i, cameraInfo);
            // Any error while querying reports false.
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
               result = true;
               break;
            }
         }
      } catch (Throwable thr) {
      }

      return result;
   }

   // Walks the top-level boxes of the file and checks that the three expected box types are present.
   public static boolean checkMp4Structure(String filePath) throws IOException {
      // A null path, or one equal to the decoded string, is rejected without opening anything.
      if (filePath != null && !StringDecoder.decode(55293).equals(filePath)) {
         File file = new File(filePath);
         if (!file.exists()) {
            return false;
         } else {
            RandomAccessFile video = new RandomAccessFile(filePath, StringDecoder.decode(55294));
            try {
            byte[] buff = new byte[4];
            byte[] buffer = new byte[4];
            // Each flag records one of three box types; the file passes as soon as all three have
            // been seen during the walk.
            long fileLength = video.length();
            long positionInFile = 0L;
            long start = System.currentTimeMillis();
            boolean foundSizedAtom = false;
            boolean foundHeaderAtom = false;
            boolean foundRepeatableAtom = false;

            // Each pass reads an 8-byte box header at positionInFile, a 4-byte big-endian size and
            // a 4-byte type, then advances by the size. Example: size bytes 00 00 00 20 at offset
            // 0 move the walk to offset 32.
            while(positionInFile < fileLength) {
               video.seek(positionInFile);
               video.read(buff);
               video.read(buffer);
               // The size is assembled as an int and then widened, so a 32-bit size of 2^31 or
               // more turns negative and fails the check below.
               long move = (long)((buff[0] & 255) << 24 | (buff[1] & 255) << 16 | (buff[2] & 255) << 8 | buff[3] & 255);
               // A size of zero, a negative size, or one that runs past the end of the file ends
               // the walk with false.
               if (move <= 0L || move > fileLength - positionInFile) {
                  video.close();
                  return false;
               }

               // a size of 1 means a 64-bit size follows the type
               if (move == 1L) {
                  // ByteBuffer reads big-endian by default, matching the byte order of the 32-bit
                  // size above.
                  byte[] sdt = new byte[8];
                  video.read(sdt);
                  ByteBuffer bb = ByteBuffer.allocate(8);
                  bb.put(sdt, 0, 8);
                  bb.flip();
                  move = bb.getLong();
               }

               String temp = new String(buffer);
               // A type equal to the decoded string used in the path check is skipped by its size,
               // the same as an unknown box.
               if (!StringDecoder.decode(55293).equals(temp)) {
                  if (temp.equals(StringDecoder.decode(55295))) {
                     // The first listed type may occur only once; a second occurrence fails the
                     // file.
                     if (foundSizedAtom) {
                        video.close();
                        return false;
                     }

                     positionInFile += move;
                     foundSizedAtom = true;
                  } else if (temp.equals(StringDecoder.decode(55296))) {
                     // The second listed type may also occur only once, and only its 8-byte header
                     // is skipped, so the walk continues into the boxes nested inside it.
                     if (foundHeaderAtom) {
                        video.close();
                        return false;
                     }

                     positionInFile += 8L;
                     foundHeaderAtom = true;
                  } else if (temp.equals(StringDecoder.decode(55297))) {
                     // The third listed type may repeat; seeing it at least once is enough.
                     positionInFile += move;
                     foundRepeatableAtom = true;
                  } else {
                     positionInFile += move;
                  }
               } else {
                  positionInFile += move;
               }

               if (foundSizedAtom && foundHeaderAtom && foundRepeatableAtom) {
                  video.close();
                  return true;
               }

               // The walk stops after about one second of wall time and then reports false,
               // however far it got.
               long executeTime = System.currentTimeMillis() - start;
               if (executeTime > 1000L) {
                  break;
               }
            }

            video.close();
            return false;
            } finally {
               video.close();
            }
         }
      } else {
         return false;
      }
   }

   /**
    * Prefers the bottom system-window inset of the decor view. getRootWindowInsets is null while
    * the view is not attached, so the fallback subtracts the app's usable height from the real
    * display height, e.g. 2400 - 2280 = 120 pixels.
    */
   public static int getNavigationBarHeight(Activity activity) {
      // 方案一
      WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
      if (windowInsets != null) {
         return windowInsets.getSystemWindowInsetBottom();
      } else { // 方案二
         Display display = activity.getWindowManager().getDefaultDisplay();
         Point realPoint = new Point();
         display.getRealSize(realPoint);
         int realHeight = realPoint.y;
         Point appPoint = new Point();
         display.getSize(appPoint);
         return realHeight - appPoint.y;
      }
   }

   /**
    * Reads duration, size, frame rate and file size of a video into the static video* fields.
    * There is no catch here, so a missing or non-numeric duration, width or height throws
    * NumberFormatException to the caller, leaving only the fields filled before it set.
    */
   public static void loadVideoMetadata(String videoPath) {
      // Resetting first means a null path, or a failure partway through, never leaves values from
      // an earlier video in the fields not yet reached.
      videoDuration = 0.0F;
      videoWidth = 0;
      videoHeight = 0;
      videoFrameRate = 0.0F;
      videoFileSizeKb = 0L;
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      try {
      if (videoPath != null) {
         retriever.setDataSource(videoPath);
         String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
         videoDuration = (float)Integer.parseInt(durationStr) / 1000.0F;
         // Example: 12345 ms becomes 12.345 s, is then formatted through the decoded DecimalFormat
         // pattern and parsed back into the field.
         videoDuration = Float.parseFloat((new DecimalFormat(StringDecoder.decode(55323))).format((double)videoDuration));

         videoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
         videoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
         try {
            // Frames per second from duration and frame count: 300 frames over 10000 ms gives 1000
            // / (10000 / 300) = 30. A frame count of 0 makes the inner division infinite and the
            // rate 0; a missing count throws and the rate stays 0.
            videoFrameRate = 1000.0F / ((long)Integer.parseInt(durationStr) * 1.0F / Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT)).longValue());
         } catch (Throwable thr) {
         }

         File file = new File(videoPath);
         if (file.exists()) {
            // Whole KiB, truncated: a 1536-byte file gives 1.
            videoFileSizeKb = file.length() / 1024L;
         }
      }
      } finally {
         try { retriever.release(); } catch (IOException e) { }
      }

   }

   /**
    * Probes the given codec by configuring it for a 1280x720 format built from decoded keys and
    * values, starting it, and dequeuing one input and one output buffer with 5000-microsecond (5
    * ms) timeouts. Returns true when none of this throws and false otherwise. On success the codec
    * is stopped and released, so the caller cannot use it again.
    */
   public static boolean testHardwareCodec(MediaCodec codec) {
      try {
         int videoWidth = 1280;
         int videoHeight = 720;
         MediaFormat format = MediaFormat.createVideoFormat(StringDecoder.decode(55288), videoWidth, videoHeight);
         format.setInteger(StringDecoder.decode(55289), 2135033992);
         format.setInteger(StringDecoder.decode(55290), 1000000);
         format.setInteger(StringDecoder.decode(55291), 30);
         format.setInteger(StringDecoder.decode(55292), 5);
         codec.configure(format, null, null, 1);
         codec.start();
         codec.dequeueInputBuffer(5000L);
         MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
         codec.dequeueOutputBuffer(info, 5000L);
         codec.stop();
         codec.release();
         return true;
      } catch (Throwable e) {
        if (codec!= null) {
           codec.stop();
           codec.release();
        }
         return false;
      }
   }

   /**
    * Looks up a dimension by decoded name, type and package and returns it in pixels, or 0 when
    * the resource does not exist.
    */
   public static int getStatusBarHeight(Context context) {
      Resources res = context.getResources();
      int resourceId = res.getIdentifier(StringDecoder.decode(55321), StringDecoder.decode(55319), StringDecoder.decode(55320));
      return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
   }

   /**
    * XOR flips three bits of the current system UI visibility, so bits already set are cleared and
    * a second call restores the first state.
    */
   public static void toggleImmersiveMode(Activity context) {
      int uiOptions = context.getWindow().getDecorView().getSystemUiVisibility();
      int newUiOptions = uiOptions ^ 2;
      newUiOptions ^= 4;
      newUiOptions ^= 4096;
      context.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
   }

   /**
    * Replaces every system UI visibility flag with 4098, which is the bits 4096 and 2 also toggled
    * by toggleImmersiveMode, so any other flag set earlier is cleared.
    */
   public static void hideNavigationBar(Activity context) {
      int uiOptions = 4098;
      View decorView = context.getWindow().getDecorView();
      decorView.setSystemUiVisibility(uiOptions);
   }

   // Reads a length-prefixed JSON header followed by three blobs; each blob is checked against its digest and cached.
   public static boolean verifyAndExtract(Context context, String filePath, byte[] fileBytes) {

      // Needs either a path or non-empty bytes; when both are given, a non-empty path wins and the
      // bytes are ignored.
      if (TextUtils.isEmpty(filePath) && (fileBytes == null || fileBytes.length == 0)) {
         return false;
      }

      byte[] section;
      InputStream in = null;
      boolean state = false;

      try {
         if (!TextUtils.isEmpty(filePath)) {
            in = new FileInputStream(filePath);
         } else {
            in = new ByteArrayInputStream(fileBytes);
         }

         byte[] b = new byte[4];
         // The first four bytes are the header length, read big-endian by bytesToInt; for example
         // 00 00 02 00 is 512. A negative length or one over 1024 rejects the input before
         // anything larger is allocated.
         in.read(b);
         int jsonlen = bytesToInt(b);
         final int maxJsonlen = 1024;
         if (jsonlen < 0 || jsonlen > maxJsonlen) {
            return state;
         }

         b = new byte[jsonlen];
         in.read(b);
         // The header must be a JSON array of exactly three objects, describing the RECT, LMK and
         // ACTION sections in that order.
         JSONArray obj = new JSONArray(new String(b));
         if (obj.length() != 3) {
            return state;
         }

         Logger3.log(StringDecoder.decode(55284), obj.toString());
         JSONObject jsonObject = obj.getJSONObject(0);
         int len = jsonObject.getInt(StringDecoder.decode(55283));
         String hash = jsonObject.getString(StringDecoder.decode(55282));
         // Each section is read using the length in its header entry, and its uppercase digest
         // must equal both the header hash and a fixed decoded value before it is cached. The
         // first mismatch returns false, and sections saved before that point stay in the cache.
         section = new byte[len];
         in.read(section);
         String rectHex = digestHex(section);
         if (!rectHex.equals(hash) || !rectHex.equals(StringDecoder.decode(55285))) {
            return state;
         }
         saveCacheFile(context, section, CacheFileType.RECT);

         jsonObject = obj.getJSONObject(1);
         len = jsonObject.getInt(StringDecoder.decode(55283));
         hash = jsonObject.getString(StringDecoder.decode(55282));
         section = new byte[len];
         in.read(section);
         String lmkHex = digestHex(section);
         if (!lmkHex.equals(hash) || !lmkHex.equals(StringDecoder.decode(55286))) {
            return state;
         }
         saveCacheFile(context, section, CacheFileType.LMK);

         jsonObject = obj.getJSONObject(2);
         len = jsonObject.getInt(StringDecoder.decode(55283));
         hash = jsonObject.getString(StringDecoder.decode(55282));
         section = new byte[len];
         in.read(section);
         String actionHex = digestHex(section);
         if (!hash.equals(actionHex) || !actionHex.equals(StringDecoder.decode(55287))) {
            return state;
         }
         saveCacheFile(context, section, CacheFileType.ACTION);

         // Reached only after all three sections have passed and been saved; every failure and
         // every caught exception leaves false.
         state = true;
      } catch (FileNotFoundException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      } catch (JSONException e) {
         e.printStackTrace();
      } finally {
         if (in != null) {
            try {
               in.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }

      return state;
   }

   /**
    * Deletes depth-first, children before their folder, because File.delete cannot remove a folder
    * that still has entries. The result is that of the last delete; a missing target returns
    * false.
    */
   public static boolean deleteRecursively(File target) {
      if (!target.exists()) {
         return false;
      } else if (target.isFile()) {
         return target.delete();
      } else {
         File[] files = target.listFiles();
         int count = files.length;

         for(int i = 0; i < count; ++i) {
            File f = files[i];
            deleteRecursively(f);
         }

         return target.delete();
      }
   }

   /**
    * Accepts 1 to 4 distinct values, each within 1..4: {2,4,1} passes, {1,1} fails as a duplicate,
    * {0} and {5} fail on range, and an empty or five-element array fails on length. A null array
    * throws NullPointerException.
    */
   public static boolean isValidIndexArray(int[] array) {
      if (array.length <= 4 && array.length >= 1) {
         HashSet<Integer> uniqueNumbers = new HashSet<>();
         int minValue = 1;
         int maxValue = 4;
         boolean isValidRange = true;
         int length = array.length;

         for(int i = 0; i < length; ++i) {
            int number = array[i];
            if (number < minValue || number > maxValue) {
               isValidRange = false;
               break;
            }

            uniqueNumbers.add(number);
         }

         if (uniqueNumbers.size() != array.length) {
            return false;
         } else {
            return isValidRange;
         }
      } else {
         return false;
      }
   }

   /**
    * Big-endian: {0x00,0x00,0x01,0x2C} gives 300 and {0xFF,0xFF,0xFF,0xFF} gives -1, the same
    * value returned for an array that is not four bytes long.
    */
   public static int bytesToInt(byte[] bytes) {
      if (bytes.length != 4) {
         return -1;
      } else {
         int value = 0;
         value |= (bytes[0] & 255) << 24;
         value |= (bytes[1] & 255) << 16;
         value |= (bytes[2] & 255) << 8;
         value |= bytes[3] & 255;
         return value;
      }
   }

   /**
    * Same big-endian decoding as bytesToInt, with the same -1 result for arrays that are not four
    * bytes long.
    */
   public static int bytesToInt2(byte[] bytes) {
      if (bytes.length != 4) {
         return -1;
      } else {
         int value = 0;
         value |= (bytes[0] & 255) << 24;
         value |= (bytes[1] & 255) << 16;
         value |= (bytes[2] & 255) << 8;
         value |= bytes[3] & 255;
         return value;
      }
   }

   /**
    * Parses a date string through DateParser into epoch milliseconds; any exception, including one
    * from a null string, gives 0, which parseCacheEntry treats as an absent date.
    */
   public static long parseTimeMillis(String dateString) {
      try {
         return DateParser.parseDate(dateString).getTime();
      } catch (Exception e) {
         return 0L;
      }
   }

   /**
    * Returns the stored expiry time in milliseconds when it is still in the future, otherwise 0.
    */
   public static long getValidUntil(Context context) {
      long nowMillSecond = System.currentTimeMillis();
      Logger3.log(StringDecoder.decode(55309), nowMillSecond + StringDecoder.decode(55308));
      boolean enabled = ContextUtils.enabled;
      Long defaultValue = 0L;
      // The Long default makes getPreference use getLong; if the key was stored with another type,
      // SharedPreferences throws ClassCastException.
      long validUntilMillSecond = (Long)getPreference(context, StringDecoder.decode(55310), defaultValue);
      Logger3.log(StringDecoder.decode(55311), validUntilMillSecond + StringDecoder.decode(55308));
      return validUntilMillSecond > nowMillSecond ? validUntilMillSecond : 0L;
   }

   /**
    * True only when the accessibility manager reports accessibility as on and at least one
    * installed accessibility service also appears in the enabled-services setting.
    */
   public static boolean isAccessibilityServiceEnabled(Context context) {
      AccessibilityManager accessibilityManager = (AccessibilityManager)context.getSystemService(StringDecoder.decode(55343));
      boolean isAccessibilityEnabled = accessibilityManager.isEnabled();
      boolean listedInAccessibilityServices = isAccessibilityServiceListed(context);
      return isAccessibilityEnabled && listedInAccessibilityServices;
   }

   /**
    * Resolves the services matching the decoded intent action and category and, for each one,
    * checks whether its identifier appears in a colon-separated secure setting. Returns true if
    * any service matches, and false when none are installed or the setting is absent.
    */
   public static boolean isAccessibilityServiceListed(Context context) {
      boolean anyEnabled = false;
      Intent accessibilityIntent = new Intent(StringDecoder.decode(55345));
      accessibilityIntent.addCategory(StringDecoder.decode(55346));
      List<ResolveInfo> installedServices = context.getPackageManager().queryIntentServices(accessibilityIntent, 0);
      if (installedServices != null && installedServices.size() > 0) {
            for (ResolveInfo r : installedServices) {
               // The identifier is the package name, a decoded separator and the class name,
               // compared below without regard to case against each entry of the setting.
               String mService = r.serviceInfo.packageName + StringDecoder.decode(55347) + r.serviceInfo.name;
               TextUtils.SimpleStringSplitter mStringColonSplitter = new TextUtils.SimpleStringSplitter(':');
               boolean isEnabled = false;
               // The setting is read again for every resolved service, so each comparison sees its
               // current value.
               String settingValue = Settings.Secure.getString(context.getApplicationContext().getContentResolver(), StringDecoder.decode(55348));
               if (settingValue != null) {
                  mStringColonSplitter.setString(settingValue);

                  while(mStringColonSplitter.hasNext()) {
                     String enabledService = mStringColonSplitter.next();
                     if (enabledService.equalsIgnoreCase(mService)) {
                        isEnabled = true;
                        break;
                     }
                  }
               }

               anyEnabled |= isEnabled;
            }

            return anyEnabled;

      } else {
         return anyEnabled;
      }
   }

   /**
    * The runtime type of defValue picks the typed getter, so the default also decides how the
    * stored value is read; a null context, a null default or a default of another type returns
    * defValue unchanged. Example: passing 0L returns a Long.
    */
   public static Object getPreference(Context context, String key, Object defValue) {
      if (context != null) {
         SharedPreferences preferences = context.getSharedPreferences(prefsName, 0);
         if (defValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean)defValue);
         }

         if (defValue instanceof Float) {
            return preferences.getFloat(key, (Float)defValue);
         }

         if (defValue instanceof Integer) {
            return preferences.getInt(key, (Integer)defValue);
         }

         if (defValue instanceof Long) {
            return preferences.getLong(key, (Long)defValue);
         }

         if (defValue instanceof String) {
            return preferences.getString(key, (String)defValue);
         }
      }

      return defValue;
   }

   /** SdkCore's config for one detection, from the params the host gave LiveDetectController. */
   /** The legacy (advanced) mode's config from the host's stream config. */
   public static ClientConfig buildDetectConfig(StreamConfig params) {
      ClientConfig config = new ClientConfig();
      config.bizToken = params.token;
      config.hostUrl = params.hostName;
      config.title = params.title;
      config.state = params.state;
      config.quality = params.quality;
      config.retryCount = params.retryCount;
      config.enabled = params.enabled;
      config.paused = params.paused;
      config.strategy = params.extras;
      return config;
   }

   /**
    * Field-by-field copy of SimpleParams into a new BasicConfig; params must not be null.
    */
   public static BasicConfig buildSimpleConfig(SimpleParams params) {
      BasicConfig config = new BasicConfig();
      config.bizToken = params.bizToken;
      config.hostUrl = params.host;
      config.backupHosts = params.hostList;
      config.firstLibPath = params.path1;
      config.secondLibPath = params.path2;
      config.preloadData = params.configData;
      config.retryLimit = params.configMaxTime;
      config.strategy = params.mode;
      return config;
   }

   /**
    * Returns null for null input, otherwise a new ParamPair with the four fields copied across.
    */
   public static ParamPair copyLocalFile(FrameProcessor localFile) {
      if (localFile == null) {
         return null;
      } else {
         ParamPair param = new ParamPair();
         param.name = localFile.name;
         param.value = localFile.value;
         param.type = localFile.type;
         param.description = localFile.description;
         return param;
      }
   }

   /**
    * Maps ParamPair fields by position: name to the file path, value to the screen file path, type
    * to the video path and description to the image path. Null input returns null.
    */
   public static MegliveLocalFileInfo toLocalFileInfo(ParamPair param) {
      if (param == null) {
         return null;
      } else {
         MegliveLocalFileInfo fileInfo = new MegliveLocalFileInfo();
         fileInfo.setFilePath(param.name);
         fileInfo.setScreenFilePath(param.value);
         fileInfo.setVideoFilePath(param.type);
         fileInfo.setImageFilePath(param.description);
         return fileInfo;
      }
   }

   /**
    * Debug mode always enables recording. Otherwise levels picks the rule: 7 enables outright, 5
    * needs both frontEnabled and backEnabled, 2 needs frontEnabled, and any other value, such as 0
    * or 3, follows backEnabled alone.
    */
   public static boolean isRecordingEnabled(Context context) {
      if (DebugFlags.debugMode) {
         return true;
      } else {
         DetectConfig2 settings = ContextUtils.getConfig(context);
         int mode = settings.levels;
         boolean showWhenLocked = settings.frontEnabled;
         boolean turnScreenOn = settings.backEnabled;
         boolean enabled;
         if (mode == 7) {
            enabled = true;
         } else if (mode == 5) {
            enabled = showWhenLocked && turnScreenOn;
         } else if (mode == 2) {
            enabled = showWhenLocked;
         } else {
            enabled = turnScreenOn;
         }

         return enabled;
      }
   }

   /**
    * Builds a two-entry state list from the raw attribute id 16842912 and an empty fallback set,
    * and returns null unless both drawables are non-null.
    */
   public static Drawable makeCheckedDrawable(Drawable checked, Drawable unchecked) {
      if (checked != null && unchecked != null) {
         StateListDrawable sld = new StateListDrawable();
         int[] attrChecked = new int[]{16842912};
         int[] attrEmpty = new int[0];
         sld.addState(attrChecked, checked);
         sld.addState(attrEmpty, unchecked);
         return sld;
      } else {
         return null;
      }
   }

   /**
    * Builds a two-entry state list from the raw attribute id 16842919 and an empty fallback set,
    * and returns null unless both drawables are non-null.
    */
   public static Drawable makePressedDrawable(Drawable pressed, Drawable normal) {
      if (pressed != null && normal != null) {
         StateListDrawable sld = new StateListDrawable();
         int[] pressedState = new int[]{16842919};
         int[] emptyState = new int[0];
         sld.addState(pressedState, pressed);
         sld.addState(emptyState, normal);

         return sld;
      } else {
         return null;
      }
   }

   /**
    * Parses the input as a JSON object, takes the array under a decoded key and, for each element,
    * looks up a named FileInfo field for a given path. The output holds one value per input
    * element, so results line up with requests by index. Empty input, invalid JSON or a missing or
    * empty array all yield an empty JSON array.
    */
   public static String buildHashArray(String jsonArrayString) {
      String fallback = StringDecoder.decode(55313);
      JSONArray resultArray = new JSONArray();
      if (TextUtils.isEmpty(jsonArrayString)) {
         return resultArray.toString();
      } else {
         try {
            JSONObject jsonArrayObject = new JSONObject(jsonArrayString);
            JSONArray jsonArray = jsonArrayObject.optJSONArray(StringDecoder.decode(55314));
            if (jsonArray != null && jsonArray.length() != 0) {
               for(int i = 0; i < jsonArray.length(); ++i) {
                  JSONObject jsonObject = jsonArray.optJSONObject(i);
                  String fieldName;
                  String pathName;
                  if (jsonObject != null) {
                     fieldName = jsonObject.optString(StringDecoder.decode(55315), fallback);
                     pathName = jsonObject.optString(StringDecoder.decode(55316), fallback);
                     // -1 is appended when an element is not an object, when its field name or
                     // path is empty, or when the lookup throws, so the positions of later results
                     // stay aligned.
                     if (!TextUtils.isEmpty(fieldName) && !TextUtils.isEmpty(pathName)) {
                        try {
                           FileInfo fileInfo = getFileInfo(pathName);
                           Object fieldValue = getFileInfoField(fileInfo, fieldName);
                           resultArray.put(fieldValue);
                        } catch (Exception e) {
                           resultArray.put(-1);
                        }
                     } else {
                        resultArray.put(-1);
                     }
                  } else {
                     resultArray.put(-1);
                  }
               }

               return resultArray.toString();
            } else {
               return resultArray.toString();
            }
         } catch (Exception e) {
            return resultArray.toString();
         }
      }
   }

   /**
    * Fills a FileInfo for path: path, name and existence always, then, for an existing path, size,
    * directory flag and modification time from File, and ownership, mode, device, inode, link
    * count and block data from lstat.
    */
   public static FileInfo getFileInfo(String path) {
      String DIRECTORY_TYPE = StringDecoder.decode(55324);
      String FILE_TYPE = StringDecoder.decode(55325);
      FileInfo fileInfo = new FileInfo();
      fileInfo.path = path;
      File file = new File(path);
      fileInfo.name = file.getName();
      fileInfo.exists = file.exists();
      // File.exists follows symbolic links while lstat below does not, so a link to a missing
      // target reports exists as false and gets no further fields.
      if (file.exists()) {
         fileInfo.isDirectory = file.isDirectory();
         fileInfo.size = file.length();
         fileInfo.lastModified = file.lastModified();

         try {
            StructStat stat = Os.lstat(path);
            fileInfo.uid = stat.st_uid;
            fileInfo.gid = stat.st_gid;
            fileInfo.mode = stat.st_mode;
            fileInfo.dev = stat.st_dev;
            fileInfo.inode = stat.st_ino;
            fileInfo.nlink = stat.st_nlink;
            long atimeSeconds = stat.st_atime;

            // lstat times are in seconds and are scaled to milliseconds to match lastModified,
            // e.g. 12 s becomes 12000.
            fileInfo.atime = atimeSeconds * 1000L;
            long ctimeSeconds = stat.st_ctime;

            fileInfo.ctime = ctimeSeconds * 1000L;
            fileInfo.rdev = stat.st_rdev;
            fileInfo.blockSize = stat.st_blksize;
            fileInfo.blocks = stat.st_blocks;
            // S_IFMT masks the file-type bits out of st_mode so they can be compared with one type
            // constant at a time.
            int fileType = stat.st_mode & OsConstants.S_IFMT;
            if (fileType == OsConstants.S_IFREG) {
               fileInfo.type = FILE_TYPE;
            } else if (fileType == OsConstants.S_IFDIR) {
               fileInfo.type = DIRECTORY_TYPE;
            } else if (fileType == OsConstants.S_IFLNK) {
               fileInfo.type = StringDecoder.decode(55326);
               fileInfo.isSymlink = true;
            } else if (fileType == OsConstants.S_IFCHR) {
               fileInfo.type = StringDecoder.decode(55327);
            } else if (fileType == OsConstants.S_IFBLK) {
               fileInfo.type = StringDecoder.decode(55328);
            } else if (fileType == OsConstants.S_IFIFO) {
               fileInfo.type = StringDecoder.decode(55329);
            } else if (fileType == OsConstants.S_IFSOCK) {
               fileInfo.type = StringDecoder.decode(55330);
            } else {
               fileInfo.type = StringDecoder.decode(55331);
            }

            fileInfo.permissions = fileModeToString(stat.st_mode);
            // Masking with 4095 (octal 7777) keeps the permission, setuid, setgid and sticky bits;
            // a regular file with mode octal 100644 gives 644, which is then formatted with the
            // decoded pattern.
            fileInfo.octalMode = String.format(StringDecoder.decode(55332), new Object[]{stat.st_mode & 4095});
            if (fileInfo.isSymlink) {
               try {
                  fileInfo.linkTarget = Os.readlink(path);
               } catch (Exception e) {
                  fileInfo.linkTarget = StringDecoder.decode(55333);
               }
            }
         } catch (Exception e) {
            // If lstat fails, the type falls back to what File reported and the permission strings
            // get decoded placeholders, while the numeric stat fields keep their defaults.
            fileInfo.type = fileInfo.isDirectory ? DIRECTORY_TYPE : FILE_TYPE;
            fileInfo.permissions = StringDecoder.decode(55334);
            fileInfo.octalMode = StringDecoder.decode(55335);
         }
      }

      return fileInfo;
   }

   /**
    * Builds a listing-style string: one type marker followed by nine markers for read, write and
    * execute of user, group and others, in that order, with the decoded placeholder wherever a bit
    * is clear.
    */
   public static String fileModeToString(int mode) {
      StringBuilder sb = new StringBuilder();
      int fileType = mode & OsConstants.S_IFMT;
      String none = StringDecoder.decode(55259);
      if (fileType == OsConstants.S_IFREG) {
         sb.append(none);
      } else if (fileType == OsConstants.S_IFDIR) {
         sb.append(StringDecoder.decode(55260));
      } else if (fileType == OsConstants.S_IFLNK) {
         sb.append(StringDecoder.decode(55261));
      } else if (fileType == OsConstants.S_IFCHR) {
         sb.append(StringDecoder.decode(55262));
      } else if (fileType == OsConstants.S_IFBLK) {
         sb.append(StringDecoder.decode(55263));
      } else if (fileType == OsConstants.S_IFIFO) {
         sb.append(StringDecoder.decode(55264));
      } else if (fileType == OsConstants.S_IFSOCK) {
         sb.append(StringDecoder.decode(55265));
      } else {
         sb.append(StringDecoder.decode(55266));
      }

      // Example: mode octal 644 sets only user read and write, group read and others read, so the
      // other five positions get the placeholder.
      sb.append((mode & OsConstants.S_IRUSR) != 0 ? StringDecoder.decode(55267) : none);
      sb.append((mode & OsConstants.S_IWUSR) != 0 ? StringDecoder.decode(55268) : none);
      sb.append((mode & OsConstants.S_IXUSR) != 0 ? StringDecoder.decode(55269) : none);
      sb.append((mode & OsConstants.S_IRGRP) != 0 ? StringDecoder.decode(55267) : none);
      sb.append((mode & OsConstants.S_IWGRP) != 0 ? StringDecoder.decode(55268) : none);
      sb.append((mode & OsConstants.S_IXGRP) != 0 ? StringDecoder.decode(55269) : none);
      sb.append((mode & OsConstants.S_IROTH) != 0 ? StringDecoder.decode(55267) : none);
      sb.append((mode & OsConstants.S_IWOTH) != 0 ? StringDecoder.decode(55268) : none);
      sb.append((mode & OsConstants.S_IXOTH) != 0 ? StringDecoder.decode(55269) : none);
      return sb.toString();
   }

   /**
    * Joins the throwable's simple class name with the class name and line number of its top stack
    * frame, separated by a decoded separator; a throwable with an empty stack trace throws
    * ArrayIndexOutOfBoundsException.
    */
   public static String describeThrowable(Throwable thr) {
      String simpleName = thr.getClass().getSimpleName();
      String className = thr.getStackTrace()[0].getClassName();
      int lineNo = thr.getStackTrace()[0].getLineNumber();
      return simpleName + StringDecoder.decode(55270) + className + StringDecoder.decode(55270) + lineNo;
   }

   /**
    * Reads the whole file through a 4 KiB buffer and returns its bytes; any IOException, including
    * a missing file, returns null.
    */
   public static byte[] readFileBytes(File file) {
      try {
         FileInputStream fis = new FileInputStream(file);
         ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
         byte[] data = new byte[4096];

         int nRead;
         while((nRead = fis.read(data)) != -1) {
            buffer.write(data, 0, nRead);
         }

         fis.close();
         buffer.close();
         return buffer.toByteArray();
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Returns the FileInfo field named by fieldName, with numbers boxed; a file that does not
    * exist, or an unknown name, gives -1.
    */
   public static Object getFileInfoField(FileInfo fileInfo, String fieldName) {
      if (!fileInfo.exists) {
         return -1;
      } else {
         int index = -1;
         // Switching on hashCode and then checking equals picks the field without a chain of
         // string comparisons; the equals check keeps another string with the same hash from
         // matching.
         switch(fieldName.hashCode()) {
         case -1878085258:
            if (fieldName.equals(StringDecoder.decode(55257))) {
               index = 0;
            }
            break;
         case -1386164858:
            if (fieldName.equals(StringDecoder.decode(55256))) {
               index = 1;
            }
            break;
         case -1316265955:
            if (fieldName.equals(StringDecoder.decode(55255))) {
               index = 2;
            }
            break;
         case -574395755:
            if (fieldName.equals(StringDecoder.decode(55254))) {
               index = 3;
            }
            break;
         case -326161589:
            if (fieldName.equals(StringDecoder.decode(55253))) {
               index = 4;
            }
            break;
         case -24656670:
            if (fieldName.equals(StringDecoder.decode(55252))) {
               index = 5;
            }
            break;
         case 99349:
            if (fieldName.equals(StringDecoder.decode(55251))) {
               index = 6;
            }
            break;
         case 102338:
            if (fieldName.equals(StringDecoder.decode(55250))) {
               index = 7;
            }
            break;
         case 104426:
            if (fieldName.equals(StringDecoder.decode(55249))) {
               index = 8;
            }
            break;
         case 113363:
            if (fieldName.equals(StringDecoder.decode(55248))) {
               index = 9;
            }
            break;
         case 115792:
            if (fieldName.equals(StringDecoder.decode(55247))) {
               index = 10;
            }
            break;
         case 3357091:
            if (fieldName.equals(StringDecoder.decode(55246))) {
               index = 11;
            }
            break;
         case 3373707:
            if (fieldName.equals(StringDecoder.decode(55245))) {
               index = 12;
            }
            break;
         case 3433509:
            if (fieldName.equals(StringDecoder.decode(55244))) {
               index = 13;
            }
            break;
         case 3495523:
            if (fieldName.equals(StringDecoder.decode(55243))) {
               index = 14;
            }
            break;
         case 3530753:
            if (fieldName.equals(StringDecoder.decode(55242))) {
               index = 15;
            }
            break;
         case 104909160:
            if (fieldName.equals(StringDecoder.decode(55241))) {
               index = 16;
            }
            break;
         case 105574731:
            if (fieldName.equals(StringDecoder.decode(55240))) {
               index = 17;
            }
            break;
         case 234950871:
            if (fieldName.equals(StringDecoder.decode(55239))) {
               index = 18;
            }
         }

         // Index values follow the order of the hash cases above, not the order of the fields in
         // FileInfo.
         switch(index) {
         case 0:
            return fileInfo.linkTarget;
         case 1:
            return fileInfo.blocks;
         case 2:
            return fileInfo.type;
         case 3:
            return fileInfo.ctime;
         case 4:
            return fileInfo.lastModified;
         case 5:
            return fileInfo.blockSize;
         case 6:
            return fileInfo.dev;
         case 7:
            return fileInfo.gid;
         case 8:
            return fileInfo.inode;
         case 9:
            return fileInfo.permissions;
         case 10:
            return fileInfo.uid;
         case 11:
            return fileInfo.mode;
         case 12:
            return fileInfo.name;
         case 13:
            return fileInfo.path;
         case 14:
            return fileInfo.rdev;
         case 15:
            return fileInfo.size;
         case 16:
            return fileInfo.nlink;
         case 17:
            return fileInfo.octalMode;
         case 18:
            return fileInfo.atime;
         default:
            return -1;
         }
      }
   }

   /**
    * Caps the view at maxLines, ellipsizes overflow at the end and adds lineSpacingExtra pixels
    * between lines, keeping the spacing multiplier at 1.
    */
   public static void setTextLines(TextView textView, int maxLines, int lineSpacingExtra) {
      textView.setMaxLines(maxLines);
      textView.setEllipsize(TextUtils.TruncateAt.END);
      textView.setLineSpacing((float)lineSpacingExtra, 1.0F);
   }

   /**
    * Throws IllegalArgumentException rather than NullPointerException, with a decoded suffix
    * appended to message.
    */
   public static <T> T requireNonNull(T value, String message) {
      if (value == null) {
         throw new IllegalArgumentException(message + StringDecoder.decode(55258));
      } else {
         return value;
      }
   }

   /**
    * Writes content into a cache subfolder under a file name chosen by CacheFileType, replacing
    * the previous file; any other type, including null, uses the decoded default name. Nothing is
    * written when context is null or the folder cannot be created, and write errors are only
    * printed.
    */
   public static void saveCacheFile(Context context, byte[] content, CacheFileType type) {
      if (context != null) {
         File dir = new File(context.getCacheDir(), StringDecoder.decode(55275));
         if (dir.exists() || dir.mkdirs()) {
            String fileName = StringDecoder.decode(55279);
            if (type == CacheFileType.RECT) {
               fileName = StringDecoder.decode(55276);
            } else if (type == CacheFileType.LMK) {
               fileName = StringDecoder.decode(55277);
            } else if (type == CacheFileType.ACTION) {
               fileName = StringDecoder.decode(55278);
            }

            OutputStream out = null;

            try {
               FileOutputStream fos = new FileOutputStream(dir + StringDecoder.decode(55280) + fileName);
               out = new BufferedOutputStream(fos);
               out.write(content);
            } catch (IOException e) {
               e.printStackTrace();
            } finally {
               if (out != null) {
                  try {
                     out.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }

            }

         }
      }
   }

   /**
    * Reads the cache file chosen by CacheFileType, with the decoded default name for any other
    * type, and returns its bytes, or null when the file cannot be opened or read. A null context
    * throws NullPointerException.
    */
   public static byte[] readCacheFile(Context context, CacheFileType type) {
      File dir = new File(context.getCacheDir(), StringDecoder.decode(55298));
      String fileName = StringDecoder.decode(55302);
      if (type == CacheFileType.RECT) {
         fileName = StringDecoder.decode(55299);
      } else if (type == CacheFileType.LMK) {
         fileName = StringDecoder.decode(55300);
      } else if (type == CacheFileType.ACTION) {
         fileName = StringDecoder.decode(55301);
      }

      FileInputStream fis = null;
      InputStream input = null;
      ByteArrayOutputStream byteArrayOutputStream = null;

      try {
         fis = new FileInputStream(dir + StringDecoder.decode(55303) + fileName);
         input = new BufferedInputStream(fis);
         // The array is sized from available() right after opening, which for a local file is its
         // remaining length, and filled with a single read.
         byte[] content = new byte[input.available()];
         input.read(content);
         byteArrayOutputStream = new ByteArrayOutputStream(content.length);
         byteArrayOutputStream.write(content);
      } catch (IOException e) {
         e.printStackTrace();
      } finally {
         if (byteArrayOutputStream != null) {
            try {
               byteArrayOutputStream.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

         if (input != null) {
            try {
               input.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }

      }

      return byteArrayOutputStream == null ? null : byteArrayOutputStream.toByteArray();
   }

   /**
    * Clears two window flags, sets the sign-bit flag and applies colorId through
    * setStatusBarColor, which takes a colour value, not a resource id. The system UI visibility is
    * then replaced with 8193, the bits 8192 and 1, so flags set earlier, for example by
    * hideNavigationBar, are cleared.
    */
   public static void setStatusBarColor2(Activity context, int colorId) {
      context.getWindow().clearFlags(1024);
      context.getWindow().clearFlags(67108864);
      context.getWindow().addFlags(Integer.MIN_VALUE);
      context.getWindow().setStatusBarColor(colorId);
      context.getWindow().getDecorView().getSystemUiVisibility();
      context.getWindow().getDecorView().setSystemUiVisibility(8193);
   }

   /**
    * A null language leaves the configuration as it is; an empty or null country builds the locale
    * from the language alone. updateConfiguration changes this context's Resources in place.
    */
   public static void setLocale(Context context, String language, String country) {
      if (language != null) {
         Resources resources = context.getResources();
         DisplayMetrics dm = resources.getDisplayMetrics();
         Configuration config = resources.getConfiguration();
         config.setLocale(isNullOrEmpty(country) ? new Locale(language) : new Locale(language, country));
         resources.updateConfiguration(config, dm);
      }
   }

   /**
    * Swaps in place. The guard checks only the upper bounds, so a negative index still throws, and
    * arrays of length 0 or 1 are left unchanged.
    */
   public static void swapElements(int[] array, int i, int j) {
      if (array.length > 1 && i < array.length && j < array.length) {
         int temp = array[i];
         array[i] = array[j];
         array[j] = temp;
      }
   }

   /**
    * Normal mode runs a Fisher-Yates shuffle; test mode gives a fixed order so results can be
    * reproduced. A null array or one with a single element is left as it is.
    */
   public static void shuffleArray(int[] array, boolean testMode) {
      if (array != null && array.length > 1) {
         int len;
         if (testMode) {
            len = array.length;
            if (len > 2) {
               swapElements(array, 0, 1);
            }
         } else {
            len = array.length;

            // Working from the end, position len-1 swaps with a random index in 0..len-1, so every
            // permutation can occur; a new Random is created on each pass.
            while(len > 1) {
               Random random = new Random();
               swapElements(array, len - 1, random.nextInt(len));
               --len;
            }
         }

      }
   }

   /**
    * Hex-encodes bytes in lowercase, two characters per byte; for example byte -1 gives "ffffffff"
    * from toHexString and is cut to "ff", and single-digit results get the decoded prefix.
    */
   public static String bytesToHex(byte[] bytes) {
      StringBuffer buffer = new StringBuffer();
      for (int i = 0; i < bytes.length; i++) {
         String hex = Integer.toHexString(bytes[i]);
         if (hex.length() > 3) {
            // negative bytes are sign-extended to eight hex digits
            hex = hex.substring(6);
         } else if (hex.length() < 2) {
            hex = StringDecoder.decode(55322) + hex;
         }
         buffer.append(hex);
      }
      return buffer.toString();
   }

   /**
    * Returns 128 random bits as hex: first from a KeyGenerator for the decoded algorithm, seeded
    * by the strong SecureRandom, and on any failure from 16 bytes of SecureRandom.
    */
   public static String generateRandomKey() {
      try {
         KeyGenerator generator = KeyGenerator.getInstance(StringDecoder.decode(55312));
         generator.init(128, SecureRandom.getInstanceStrong());
         return bytesToHex(generator.generateKey().getEncoded());
      } catch (Throwable e) {
         // Falls back to the default SecureRandom only when no strong instance is available, so
         // the random bytes always come from a SecureRandom.
         SecureRandom random;
         try {
            random = SecureRandom.getInstanceStrong();
         } catch (NoSuchAlgorithmException e1) {
            random = new SecureRandom();
         }
         byte[] key = new byte[16];
         random.nextBytes(key);
         return bytesToHex(key);
      }
   }

   // Looks for a key=value parameter after the first separator of a header value.
   public static String parseHeaderParam(Map<String, String> headers, String defaultValue) {
      String headerValue = headers.get(StringDecoder.decode(55271));
      if (headerValue != null) {
         // The first piece is the header value itself and is skipped. Each later piece is trimmed
         // and split into a name and a value, and only a piece with exactly two parts and the
         // decoded name counts. If the separator occurs again in the value, the piece splits into
         // more parts and is ignored.
         String[] params = headerValue.split(StringDecoder.decode(55272));
         for (int i = 1; i < params.length; i++) {
            String[] pair = params[i].trim().split(StringDecoder.decode(55273));
            if (pair.length == 2 && pair[0].equals(StringDecoder.decode(55274))) {
               return pair[1];
            }
         }
      }
      return defaultValue;
   }

   // Builds a cache entry from response headers; returns null when a directive forbids caching.
   public static Cache.Entry parseCacheEntry(NetworkResponse response) {
      long now = System.currentTimeMillis();
      Map<String, String> headers = response.headers;
      String dateValue = headers.get(StringDecoder.decode(55219));
      long dateMillis = dateValue != null ? parseTimeMillis(dateValue) : 0L;
      String directivesValue = headers.get(StringDecoder.decode(55220));
      boolean hasDirectives = false;
      boolean revalidate = false;
      long freshSeconds = 0L;
      long staleSeconds = 0L;
      // Each directive is trimmed before matching; either of the first two decoded directives
      // abandons caching at once by returning null.
      if (directivesValue != null) {
         String[] directives = directivesValue.split(StringDecoder.decode(55221));
         for (int i = 0; i < directives.length; i++) {
            String directive = directives[i].trim();
            if (directive.equals(StringDecoder.decode(55222)) || directive.equals(StringDecoder.decode(55223))) {
               return null;
            }
            // A number that does not parse leaves the earlier value, 0 by default; when a
            // directive repeats, the last one that parses wins.
            if (directive.startsWith(StringDecoder.decode(55224))) {
               try {
                  freshSeconds = Long.parseLong(directive.substring(8));
               } catch (Exception e) {
               }
            } else if (directive.startsWith(StringDecoder.decode(55225))) {
               try {
                  staleSeconds = Long.parseLong(directive.substring(23));
               } catch (Exception e) {
               }
            } else if (directive.equals(StringDecoder.decode(55226)) || directive.equals(StringDecoder.decode(55227))) {
               revalidate = true;
            }
         }
         // The header being present, even with no recognised directive, selects the relative rules
         // below over the date-difference rule.
         hasDirectives = true;
      }
      String expiresValue = headers.get(StringDecoder.decode(55228));
      long expiresMillis = expiresValue != null ? parseTimeMillis(expiresValue) : 0L;
      String modifiedValue = headers.get(StringDecoder.decode(55229));
      long modifiedMillis = modifiedValue != null ? parseTimeMillis(modifiedValue) : 0L;
      String tag = headers.get(StringDecoder.decode(55230));
      long refreshMillis;
      long expireMillis;
      if (hasDirectives) {
         // Worked example at time T: fresh 60 and stale 30 give softTtl T+60000 and ttl T+90000;
         // when revalidation is required, both are T+60000.
         refreshMillis = freshSeconds * 1000L + now;
         expireMillis = revalidate ? refreshMillis : staleSeconds * 1000L + refreshMillis;
      } else {
         // Without directives, the server's date-to-expiry span is added to local time, so clock
         // skew between server and device does not shift it: date D with expiry D+3600000 gives
         // now+3600000. A missing date, or an expiry before the date, gives 0, an entry that is
         // already stale.
         if (dateMillis > 0L && expiresMillis >= dateMillis) {
            expireMillis = expiresMillis - dateMillis + now;
         } else {
            expireMillis = 0L;
         }
         refreshMillis = expireMillis;
      }
      Cache.Entry entry = new Cache.Entry();
      entry.data = response.data;
      entry.etag = tag;
      entry.softTtl = refreshMillis;
      entry.ttl = expireMillis;
      entry.serverDate = dateMillis;
      entry.lastModified = modifiedMillis;
      entry.responseHeaders = headers;
      return entry;
   }

   /**
    * Writes content into a fixed file under a files-directory subfolder, replacing earlier
    * content. Bytes use the platform default charset, and a null content throws a
    * NullPointerException that the catch prints.
    */
   public static void writeStoredString(Context context, String content) {
      if (context != null) {
         File dir = new File(context.getFilesDir(), StringDecoder.decode(55317));
         if (dir.exists() || dir.mkdirs()) {
            String fileName = StringDecoder.decode(55318);
            OutputStream out = null;
            try {
               out = new BufferedOutputStream(new FileOutputStream(dir + File.separator + fileName));
               out.write(content.getBytes());
            } catch (Exception e) {
               e.printStackTrace();
            } finally {
               if (out != null) {
                  try {
                     out.close();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }
            }
         }
      }
   }

   /**
    * Reads a fixed file under a files-directory subfolder in one read sized by available() and
    * decodes it with the platform default charset. A null context, a missing folder or any read
    * failure returns the decoded default value.
    */
   public static String readStoredString(Context context) {
      String defaultValue = StringDecoder.decode(55349);
      if (context == null) {
         return defaultValue;
      }
      File dir = new File(context.getFilesDir(), StringDecoder.decode(55350));
      if (!dir.exists()) {
         return defaultValue;
      }
      String fileName = StringDecoder.decode(55351);
      BufferedInputStream in = null;
      try {
         in = new BufferedInputStream(new FileInputStream(dir + File.separator + fileName));
         byte[] content = new byte[in.available()];
         in.read(content);
         return new String(content);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if (in != null) {
            try {
               in.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
      return defaultValue;
   }

   /**
    * Copies the result code and liveness type, and wraps each entry as a LivenessFile in the same
    * order. For null or empty entries setLivenessFiles is never called, so the result keeps its
    * own default list.
    */
   public static LivenessFileResult toLivenessFileResult(LivenessFileData data) {
      LivenessFileResult result = new LivenessFileResult();
      result.setResultCode(data.resultCode);
      result.setLivenessType(data.livenessType);
      LivenessFileEntry[] entries = data.files;
      if (entries != null && entries.length > 0) {
         LivenessFile[] files = new LivenessFile[entries.length];
         for (int i = 0; i < entries.length; i++) {
            LivenessFileEntry entry = entries[i];
            files[i] = new LivenessFile(entry.fileName, entry.filePath, entry.fileType, entry.fileSize);
         }
         result.setLivenessFiles(files);
      }
      return result;
   }

   /**
    * Copies ActionOptions into a new ActionConfig. The five override values are copied, with their
    * flags set on config.overrides, only where overrideFlags marks them as set, so unmarked values
    * keep the config's defaults. Timeout and count fields are copied only within ranges:
    * per-action timeouts 1..60, detect timeouts 1..180 and minimum actions 4..8; anything outside,
    * including 0, keeps the ActionTimeouts default. Frame rate always ends at 30.
    */
   public static ActionConfig toActionConfig(ActionOptions options) {
      ActionConfig config = new ActionConfig();
      config.bizToken = options.bizToken;
      config.modelPath = options.modelPath;
      config.language = options.language;
      config.extraParams = options.extraParams;
      // only values flagged as explicitly set are copied over
      OverrideFlags flags = options.overrideFlags;
      // options.overrideFlags must not be null; each block copies its value only when its own flag
      // is set.
      if (flags.firstSwitchSet) {
         boolean firstSwitch = options.firstSwitch;
         config.overrides.firstSwitchSet = true;
         config.firstSwitch = firstSwitch;
      }
      if (flags.secondSwitchSet) {
         boolean secondSwitch = options.secondSwitch;
         config.overrides.secondSwitchSet = true;
         config.secondSwitch = secondSwitch;
      }
      if (flags.firstLevelSet) {
         int firstLevel = options.firstLevel;
         config.overrides.firstLevelSet = true;
         config.firstLevel = firstLevel;
      }
      if (flags.secondLevelSet) {
         int secondLevel = options.secondLevel;
         config.overrides.secondLevelSet = true;
         config.secondLevel = secondLevel;
      }
      if (flags.extraSwitchSet) {
         boolean extraSwitch = options.extraSwitch;
         config.overrides.extraSwitchSet = true;
         config.extraSwitch = extraSwitch;
      }
      if (options.cameraMode != null) {
         CameraMode cameraMode = CameraMode.values()[options.cameraMode.ordinal()];
      }
      if (config.frameRate <= 0) {
         config.frameRate = 30;
      }
      config.frameRate = 30;
      config.sceneId = options.sceneId;
      config.host = options.host;
      if (options.actionOrder != null) {
         config.actionOrder = ActionOrder.values()[options.actionOrder.ordinal()];
      }
      config.promptText = options.promptText;
      config.hintText = options.hintText;
      config.customFlag = options.customFlag;
      ActionTimeouts timeouts = new ActionTimeouts();
      int actionTimeout = options.actionTimeout;
      // Example: an actionTimeout of 45 is taken, while 0 or 90 leaves the default.
      if (actionTimeout > 0 && actionTimeout <= 60) {
         timeouts.actionTimeout = actionTimeout;
      }
      Integer actionCount = options.actionCount;
      if (actionCount != null) {
         // A null count skips the call, so applyActionCount only ever receives a real value.
         timeouts.applyActionCount(actionCount);
      }
      timeouts.actionSequence = options.actionSequence;
      int detectTimeout = options.detectTimeout;
      if (detectTimeout > 0 && detectTimeout <= 180) {
         timeouts.detectTimeout = detectTimeout;
      }
      int minActions = options.minActions;
      // Example: a minActions of 6 is taken, while 3 or 9 leaves the default.
      if (minActions >= 4 && minActions <= 8) {
         timeouts.minActions = minActions;
      }
      timeouts.actionTypes = options.actionTypes;
      Integer randomCount = options.randomCount;
      if (randomCount != null) {
         timeouts.applyRandomCount(randomCount);
      }
      timeouts.flashMode = options.flashMode;
      int secondActionTimeout = options.secondActionTimeout;
      if (secondActionTimeout > 0 && secondActionTimeout <= 60) {
         timeouts.secondActionTimeout = secondActionTimeout;
      }
      int secondDetectTimeout = options.secondDetectTimeout;
      if (secondDetectTimeout > 0 && secondDetectTimeout <= 180) {
         timeouts.secondDetectTimeout = secondDetectTimeout;
      }
      int secondMinActions = options.secondMinActions;
      if (secondMinActions >= 4 && secondMinActions <= 8) {
         timeouts.secondMinActions = secondMinActions;
      }
      int thirdDetectTimeout = options.thirdDetectTimeout;
      if (thirdDetectTimeout > 0 && thirdDetectTimeout <= 180) {
         timeouts.thirdDetectTimeout = thirdDetectTimeout;
      }
      int thirdMinActions = options.thirdMinActions;
      if (thirdMinActions >= 4 && thirdMinActions <= 8) {
         timeouts.thirdMinActions = thirdMinActions;
      }
      int fourthDetectTimeout = options.fourthDetectTimeout;
      if (fourthDetectTimeout > 0 && fourthDetectTimeout <= 180) {
         timeouts.fourthDetectTimeout = fourthDetectTimeout;
      }
      config.timeouts = timeouts;
      return config;
   }

   /**
    * Builds an ActionConfig from LivenessOptions with fixed fallbacks and a frame rate of 30; the
    * override values are copied under the same flag rule as in toActionConfig.
    */
   public static ActionConfig toLivenessConfig(LivenessOptions options) {
      ActionConfig config = new ActionConfig();
      config.bizToken = options.bizToken;
      config.modelPath = options.modelPath;
      config.host = options.host;
      config.promptText = options.promptText;
      config.hintText = options.hintText;
      config.titleText = options.titleText;
      config.language = options.resolveLanguage();
      config.sceneId = options.sceneId;
      config.extraParams = options.extraParams;
      // A non-positive retryCount or timeoutSeconds is replaced by 2 or 10 on options itself
      // before copying, so the caller's object changes too.
      if (options.retryCount <= 0) {
         options.retryCount = 2;
      }
      config.retryCount = options.retryCount;
      if (options.timeoutSeconds <= 0) {
         options.timeoutSeconds = 10;
      }
      config.timeoutSeconds = options.timeoutSeconds;
      config.soundEnabled = options.soundEnabled;
      int countdown = options.countdown;
      // Only a negative countdown becomes 5, and only on the config; 0 is kept as given.
      config.countdown = countdown < 0 ? 5 : countdown;
      config.frameRate = 30;
      OverrideFlags flags = options.overrideFlags;
      if (flags.firstSwitchSet) {
         boolean firstSwitch = options.firstSwitch;
         config.overrides.firstSwitchSet = true;
         config.firstSwitch = firstSwitch;
      }
      if (flags.secondSwitchSet) {
         boolean secondSwitch = options.secondSwitch;
         config.overrides.secondSwitchSet = true;
         config.secondSwitch = secondSwitch;
      }
      if (flags.firstLevelSet) {
         int firstLevel = options.firstLevel;
         config.overrides.firstLevelSet = true;
         config.firstLevel = firstLevel;
      }
      if (flags.secondLevelSet) {
         int secondLevel = options.secondLevel;
         config.overrides.secondLevelSet = true;
         config.secondLevel = secondLevel;
      }
      if (flags.extraSwitchSet) {
         boolean extraSwitch = options.extraSwitch;
         config.overrides.extraSwitchSet = true;
         config.extraSwitch = extraSwitch;
      }
      if (options.cameraMode != null) {
         CameraMode cameraMode = CameraMode.values()[options.cameraMode.ordinal()];
      }
      config.customFlag = options.customFlag;
      return config;
   }

   // Rotates an NV21 frame (Y plane followed by interleaved chroma) by 90, 180 or 270 degrees.
   public static byte[] rotateNv21(byte[] data, int width, int height, int degrees) {
      int index = 0;
      // Any angle other than 90, 180 or 270 returns the input array itself rather than a copy.
      if (degrees != 90) {
         if (degrees != 180) {
            if (degrees != 270) {
               return data;
            }
            // The output holds width*height luma bytes plus half as many chroma bytes; after a 90
            // or 270 turn the frame is height pixels wide and width pixels tall.
            int frameSize = width * height;
            byte[] rotated = new byte[frameSize * 3 / 2];
            int column = width - 1;
            int out = 0;
            // For 270, luma columns are read from rightmost to leftmost, each from top to bottom,
            // and written as output rows: 2x2 luma [a b / c d] becomes [b d / a c].
            for (int x = column; x >= 0; x--) {
               int offset = 0;
               for (int y = 0; y < height; y++) {
                  rotated[out] = data[offset + x];
                  out++;
                  offset += width;
               }
            }
            int uvOut = frameSize;
            // Chroma is moved in 2-byte pairs: columns step by two from the right, the half-height
            // chroma rows are read top to bottom, and each pair keeps its byte order.
            for (; column > 0; column -= 2) {
               int offset = frameSize;
               for (int y = 0; y < height / 2; y++) {
                  rotated[uvOut] = data[column - 1 + offset];
                  rotated[uvOut + 1] = data[offset + column];
                  uvOut += 2;
                  offset += width;
               }
            }
            return rotated;
         }
         int frameSize = width * height;
         int last = frameSize * 3 / 2;
         byte[] rotated = new byte[last];
         // For 180 the luma plane is reversed, so [a b c d] becomes [d c b a].
         for (int i = frameSize - 1; i >= 0; i--) {
            rotated[index] = data[i];
            index++;
         }
         last--;
         // Chroma pairs are taken from the end backwards while each pair keeps its internal order,
         // so the two bytes of a pair are never swapped.
         for (; last >= frameSize; last -= 2) {
            int next = index + 1;
            rotated[index] = data[last - 1];
            index += 2;
            rotated[next] = data[last];
         }
         return rotated;
      }
      int frameSize = width * height;
      int last = frameSize * 3 / 2;
      byte[] rotated = new byte[last];
      int out = 0;
      // For 90, each luma column is read from bottom to top: 2x2 luma [a b / c d] becomes [c a / d
      // b].
      for (int x = 0; x < width; x++) {
         for (int y = height - 1; y >= 0; y--) {
            rotated[out] = data[y * width + x];
            out++;
         }
      }
      last--;
      // Chroma for 90 is written from the end of the output backwards while columns step by two
      // from the right, keeping each pair's byte order.
      for (int x = width - 1; x > 0; x -= 2) {
         for (int y = 0; y < height / 2; y++) {
            int offset = y * width + frameSize;
            rotated[last] = data[offset + x];
            rotated[last - 1] = data[offset + (x - 1)];
            last -= 2;
         }
      }
      return rotated;
   }

   // Calls a static method of ModuleEntry by reflection; failures are ignored.
   public static void invokeModuleEntry(Context context) {
      // The method name is decoded on every call. invoke with a null receiver works only for a
      // static method taking one Context, and any lookup, access or target exception is dropped,
      // so the caller gets no signal.
      String methodName = StringDecoder.decode(55352);
      try {
         Class[] parameterTypes = {Context.class};
         ModuleEntry.class.getMethod(methodName, parameterTypes).invoke(null, context);
      } catch (Throwable e) {
      }
   }

   // Calls a static method of ModuleEntry by reflection; failures are ignored.
   public static void invokeModuleExit(Context context) {
      // Same reflective pattern as invokeModuleEntry, with a different decoded method name; any
      // failure is dropped the same way.
      String methodName = StringDecoder.decode(55353);
      try {
         Class[] parameterTypes = {Context.class};
         ModuleEntry.class.getMethod(methodName, parameterTypes).invoke(null, context);
      } catch (Throwable e) {
      }
   }
}
