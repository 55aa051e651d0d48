/*
 * Gathers device, display, network and CPU facts and keeps them in static state that the rest of
 * the app reads. setApplicationContext should run first: it stores the context that most getters
 * use, and while no display is known it builds an instance whose constructor registers a display
 * callback. That callback feeds the Context-based screen size getters. setConfiguration,
 * setLowEndDevices and setVideoResolution store values that getters and checkDeviceCompatibility
 * read later. CPU load comes from diffing two snapshots of per-core tick counters, and periodic
 * printing runs on the static Handler until doPrinting is cleared.
 */
package com.zennotor.vcc.android.helpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.AcousticEchoCanceler;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.zennotor.vcc.android.helpers.display.DefaultDisplayHelper;
import com.gartenix.ion.display.DisplayHelper;
import com.gartenix.timber.log.Timber;
import com.google.libvpx.LibVpxCom;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.R;
import com.zennotor.vcc.android.activities.IncomingSmsReceiver;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults;
import com.zennotor.vcc.shared.media.video.VideoResolution;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringLookup;

public class DeviceInfoHelper
{
	/**
	 * Static initializers run in textual order, so this init runs before the StringLookup.get
	 * calls in the field initializers below it.
	 */
	static
	{
		StringLookup.init (DeviceInfoHelper.class, 1575);
	}

	/**
	 * Pattern.LITERAL makes the looked-up text match as plain characters, not as regex syntax;
	 * getBuildModel replaces every occurrence of it in the model name.
	 */
	private static final Pattern	COMPILE											= Pattern.compile(StringLookup.get(36917), Pattern.LITERAL);
	private static final String		ABI_X86											= null;
	private static boolean			running											= false;
	/**
	 * Milliseconds the self-reposting runnable in printCpuAndMemoryAndGcStatusInHandler waits
	 * between runs.
	 */
	private static long				printCpuAndMemoryAndGcStatusInHandlerDelay		= 10 * 1000L;																// 10s
	/**
	 * A Handler built without a Looper argument binds to the Looper of the thread that initializes
	 * this class, and its constructor throws if that thread has none.
	 */
	private static final Handler	handler											= new Handler();
	/**
	 * init sets this and stopPrintingCpuAndMemoryAndGcStatus clears it; the periodic runnable
	 * checks it before each run and stops reposting once it is false.
	 */
	private static boolean			doPrinting										= false;
	/**
	 * Cache for getBuildModel; it is filled on the first call and returned as is after that.
	 */
	private static String			buildModel										= null;

	private static Boolean			shouldRotationBeFlipped							= null;

	/**
	 * Holds a model name of the device.
	 */
	private static String							BUILD_MODEL										= null != android.os.Build.MODEL ? android.os.Build.MODEL : StringLookup.get(36918);
	public static final String[] 					BUILD_MODEL_HUAWEI_P9_LITE						= new String[] { StringLookup.get(36919), StringLookup.get(36920), StringLookup.get(36921), StringLookup.get(36922), StringLookup.get(36923), StringLookup.get(36924), StringLookup.get(36925), StringLookup.get(36926), StringLookup.get(36927) };

	/**
	 * Set by setApplicationContext and null until then; getFileProviderAuthorities and the
	 * no-argument isOrientationPortrait dereference it directly, so it must be set before they
	 * run.
	 */
	private static Context							applicationContext;
	/**
	 * Written only by the callback that the constructor registers; while it is null the
	 * Context-based getScreenWidth and getScreenHeight return 0.
	 */
	private static Display							display;
	private static NetworkDiagnosticResults			networkDiagnosticResults;
	/**
	 * Latest snapshot from readCpuUsageNoSleep: element 0 holds per-core idle ticks and element 1
	 * per-core busy ticks.
	 */
	private static List<long[]>						cpuNow;
	/**
	 * Previous snapshot; readCpuUsage diffs it against cpuNow, then replaces it with cpuNow.
	 */
	private static List<long[]>						cpuBefore;
	/**
	 * These seven flags stay null until setConfiguration copies them in, so a null means not
	 * configured rather than false.
	 */
	private static Boolean							brokenHttpPolling								= null;
	private static Boolean							brokenTcp										= null;
	private static Boolean							brokenWebrtcTcp									= null;
	private static Boolean							brokenWebrtcTls									= null;
	private static Boolean							brokenWebrtcUdp									= null;
	private static Boolean							brokenWebsocket									= null;
	private static Boolean							tryTcp											= null;
	private static VideoResolution					videoResolution;
	/**
	 * Model names matched case-insensitively against the device model; while this is null the
	 * low-end check always passes.
	 */
	private static List<String>						lowEndDevices;
	/**
	 * Holds the task from the most recent printCpuAndMemoryAndGcStatus call; each call replaces
	 * it.
	 */
	private static CpuAndMemoryAndGcStatusAsyncTask	cpuAndMemoryAndGcStatusAsyncTask;

	/**
	 * The two aspect classes that getScreenRatio chooses between.
	 */
	public enum ScreenRatio
	{
		SIXTEEN_NINE,
		FOUR_THREE
	}

	/**
	 * Returns true, meaning not compatible, only when the model equals one looked-up name,
	 * ignoring case; the second log prints the inverse value.
	 */
	public static boolean checkDeviceAudioStreamerNoCompatibility ()
	{
		String deviceInfo = String.format (StringLookup.get(36928), android.os.Build.BRAND, android.os.Build.DEVICE, android.os.Build.HARDWARE, android.os.Build.MANUFACTURER, BUILD_MODEL, android.os.Build.PRODUCT);

		boolean isIncompatibleModel = BUILD_MODEL.equalsIgnoreCase (StringLookup.get(36929));

		Timber.d (StringLookup.get(36930), deviceInfo);
		Timber.d (StringLookup.get(36931), BUILD_MODEL, !isIncompatibleModel);

		return isIncompatibleModel;
	}

	/**
	 * Returns false at the first check that fires, in this order: low-end list, SDK, core count,
	 * OpenGL model. Example: a single-core device with SDK 14 that is not on the list fails at the
	 * core check, so the OpenGL check never runs.
	 */
	public static boolean checkDeviceCompatibility ()
	{
		String deviceInfo = String.format (StringLookup.get(36932), android.os.Build.BRAND, android.os.Build.DEVICE, android.os.Build.HARDWARE, android.os.Build.MANUFACTURER, BUILD_MODEL, android.os.Build.PRODUCT);

		Timber.d (StringLookup.get(36933), deviceInfo);

		Timber.d (StringLookup.get(36934), BUILD_MODEL);

		/**
		 * <b>before all other checks</b>
		 */
		if (checkDeviceIsLowEnd (BUILD_MODEL))
		{
			Timber.d (StringLookup.get(36935));
			return false;
		}

		// Each branch returns false, so the order of these checks only decides which reason gets
		// logged.
		if (checkDeviceOsVersionNoCompatibility ())
		{
			Timber.d (StringLookup.get(36936));
			return false;
		}
		else if (checkDeviceProcessorCoresNoCompatibility ())
		{
			Timber.d (StringLookup.get(36937));
			return false;
		}
		else if (checkDeviceOpenGlNoCompatibility ())
		{
			Timber.d (StringLookup.get(36938));
			return false;
		}

		Timber.d (StringLookup.get(36939));

		return true;
	}

	/**
	 * Matching is whole-string equality ignoring case, not substring: "abc" matches "ABC", but
	 * "abc-1" does not.
	 */
	private static boolean checkDeviceIsLowEnd (String deviceName)
	{
		if (lowEndDevices == null)
		{
			return false;
		}

		for (String currentDeviceName : lowEndDevices)
		{
			 if (deviceName.equalsIgnoreCase (currentDeviceName))
			 {
			 	return true;
			 }
		}

		return false;
	}

	/**
	 * Same pattern as the audio check: true only on an exact case-insensitive match with one
	 * looked-up model name.
	 */
	public static boolean checkDeviceOpenGlNoCompatibility ()
	{
		String deviceInfo = String.format (StringLookup.get(36940), android.os.Build.BRAND, android.os.Build.DEVICE, android.os.Build.HARDWARE, android.os.Build.MANUFACTURER, BUILD_MODEL, android.os.Build.PRODUCT);

		boolean isIncompatibleModel = BUILD_MODEL.equalsIgnoreCase (StringLookup.get(36941));

		Timber.d (StringLookup.get(36942), deviceInfo);
		Timber.d (StringLookup.get(36943), BUILD_MODEL, !isIncompatibleModel);

		return isIncompatibleModel;
	}

	private static boolean checkDeviceOsVersionNoCompatibility ()
	{
		// ICE_CREAM_SANDWICH is API level 14, so any SDK level of 13 or below counts as
		// incompatible.
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
			return true;
		}

		return false;
	}

	private static boolean checkDeviceProcessorCoresNoCompatibility ()
	{
		int processorCores = Runtime.getRuntime ().availableProcessors ();

		// Counts the processors available to the runtime now, so a device reporting one core is
		// rejected.
		if (processorCores < 2)
		{
			return true;
		}

		return false;
	}

	public static Context getApplicationContext ()
	{
		return applicationContext;
	}

	public static Boolean getBrokenHttpPolling ()
	{
		return brokenHttpPolling;
	}

	public static Boolean getBrokenTcp ()
	{
		return brokenTcp;
	}

	public static Boolean getBrokenWebrtcTcp ()
	{
		return brokenWebrtcTcp;
	}

	public static Boolean getBrokenWebrtcTls ()
	{
		return brokenWebrtcTls;
	}

	public static Boolean getBrokenWebrtcUdp ()
	{
		return brokenWebrtcUdp;
	}

	public static Boolean getBrokenWebsocket ()
	{
		return brokenWebsocket;
	}

	public static String getBuildModel ()
	{
		// There is no locking; concurrent first calls may each compute the value, but they compute
		// the same string.
		if (buildModel == null)
		{
			Matcher m = COMPILE.matcher (BUILD_MODEL);
			// quoteReplacement makes any $ or \ in the replacement text literal instead of a group
			// reference.
			buildModel = m.replaceAll (Matcher.quoteReplacement (StringLookup.get(36944)));
			Timber.d (StringLookup.get(36945), buildModel);
		}

		return buildModel;
	}

	/**
	 * Display height may differ from screen height.
	 */
	public static int getDisplayHeight ()
	{
		// heightPixels follows the current orientation, unlike getScreenHeight(Context), which
		// always returns the smaller side. Returns 0 when there is no context or resources.
		DisplayMetrics displayMetrics = getDisplayMetrics (getApplicationContext ());

		if (displayMetrics == null)
		{
			return 0;
		}

		int displayHeight = displayMetrics.heightPixels;

		TraceLog.trace (StringLookup.get(36946), displayHeight, displayMetrics.toString ());

		return displayHeight;
	}

	/**
	 * Returns null instead of throwing when the context or its resources are missing; the two
	 * getDisplay* methods turn that null into 0.
	 */
	public static DisplayMetrics getDisplayMetrics (Context context)
	{
		if (context == null)
		{
			return null;
		}

		if (context.getResources () == null)
		{
			return null;
		}

		return context.getResources ().getDisplayMetrics ();
	}

	/**
	 * Display width may differ from screen width.
	 */
	public static int getDisplayWidth ()
	{
		DisplayMetrics displayMetrics = getDisplayMetrics (getApplicationContext ());

		if (displayMetrics == null)
		{
			return 0;
		}

		int displayWidth = displayMetrics.widthPixels;

		TraceLog.trace (StringLookup.get(36947), displayWidth, displayMetrics.toString ());

		return displayWidth;
	}

	public static String getFileProviderAuthorities ()
	{
		// This call sits outside the try, so it needs setApplicationContext to have run first.
		String applicationPackageName = getApplicationContext ().getPackageName ();

		Timber.d (StringLookup.get(36948), applicationPackageName);

		/**
		 * Default value.
		 */
		String fileProviderAuthoritiesName = StringLookup.get(36949);

		try
		{
			// Every provider returned is scanned. An authority is chosen only if it contains both
			// the looked-up marker and the package name, and a later match overwrites an earlier
			// one, so the last match in list order wins.
			List<ProviderInfo> fileProviderList = getApplicationContext ().getPackageManager ().queryContentProviders (null, 0, 0);

			for (ProviderInfo fileProvider : fileProviderList)
			{
				if (fileProvider.authority.contains (StringLookup.get(36950)))
				{
					Timber.d (StringLookup.get(36951), fileProvider.authority);

					if (fileProvider.authority.contains (getApplicationContext ().getPackageName ()))
					{
						Timber.d (StringLookup.get(36952), fileProvider.authority);
						fileProviderAuthoritiesName = fileProvider.authority;
					}
				}
			}
		}
		catch (RuntimeException e)
		{
			// After a runtime failure, the method returns the default or whatever match it found
			// before the failure.
			Timber.w (e, StringLookup.get(36953));
		}

		Timber.d (StringLookup.get(36954), fileProviderAuthoritiesName);

		return fileProviderAuthoritiesName;
	}

	public static String getIncomingSmsCode (Context context)
	{
		Timber.d (StringLookup.get(36955));

		String incomingSmsMessageCode;
		String incomingSmsNumber;
		String incomingSms = null;

		try
		{
			// Mode 0 is the private mode. The keys are the ones IncomingSmsReceiver defines, and
			// the stored code comes back only if it is non-empty; otherwise, or on any exception,
			// the result is null.
			SharedPreferences sharedPreferences = context.getSharedPreferences (IncomingSmsReceiver.IncomingSmsReceiverTag, 0);
			incomingSmsMessageCode = sharedPreferences.getString (IncomingSmsReceiver.IncomingSmsReceiverMessageCodeTag, null);
			incomingSmsNumber = sharedPreferences.getString (IncomingSmsReceiver.IncomingSmsReceiverNumberTag, null);

			if (incomingSmsMessageCode != null && incomingSmsMessageCode.length () > 0)
			{
				incomingSms = incomingSmsMessageCode;
				// the code itself is masked so it does not end up in the logs
				Timber.d (StringLookup.get(36956), "****", incomingSmsNumber);
			}
		}
		catch (Exception e)
		{
			Timber.e (e, StringLookup.get(36957));
		}

		return incomingSms;
	}

	public static int getInt (int resId)
	{
		int result;

		try
		{
			// Any failure, including a missing resource id or an unset context, yields 1 instead
			// of an exception.
			result = getApplicationContext ().getResources ().getInteger (resId);
		}
		catch (Exception ex)
		{
			result = 1;
			Timber.w (ex, StringLookup.get(36958));
		}

		return result;
	}

	public static String getLocalIpAddress ()
	{
		try
		{
			// Returns the first non-loopback address in enumeration order, which may be IPv4 or
			// IPv6. If no such address exists, or a SocketException occurs, the looked-up fallback
			// string is returned.
			for (Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces (); networkInterfaces.hasMoreElements (); )
			{
				NetworkInterface networkInterface = networkInterfaces.nextElement ();

				for (Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses (); inetAddresses.hasMoreElements (); )
				{
					InetAddress inetAddress = inetAddresses.nextElement ();
					if (!inetAddress.isLoopbackAddress ())
					{
						String ip = inetAddress.getHostAddress ();
						Timber.i (StringLookup.get(36959), ip);
						return ip;
					}
				}
			}
		}
		catch (SocketException ex)
		{
			Timber.e (ex, StringLookup.get(36960));
		}

		return StringLookup.get(36961);
	}

	public static NetworkDiagnosticResults getNetworkDiagnosticResults ()
	{
		return networkDiagnosticResults;
	}

	/**
	 * wifi - 16, unknown - -1
	 */
	public static int getNetworkType (Context context)
	{
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService (StringLookup.get(36962));
		NetworkInfo wifiInfo = connManager.getNetworkInfo (ConnectivityManager.TYPE_WIFI);

		NetworkInfo mobileInfo = connManager.getNetworkInfo (ConnectivityManager.TYPE_MOBILE);

		// Wi-Fi wins whenever it is available, even if mobile data is too. isAvailable means a
		// connection is possible, not that one exists. The mobile branch returns the platform's
		// subtype code, and isNetworkTypeWifi tests for 16.
		if (wifiInfo.isAvailable ())
		{
			return 16;
		}
		else if (mobileInfo != null && mobileInfo.isAvailable ())
		{
			return mobileInfo.getSubtype ();
		}

		return -1;
	}

	public static double getProportion ()
	{
		Context context = getApplicationContext ();
		// Uses the larger display side over the smaller side minus a dimension resource. Example:
		// 2340x1080 with 63 subtracted gives 2340/1017 ≈ 2.30. The division is in double, so a
		// zero height gives NaN or infinity, not an exception.
		int h = getScreenHeightWithoutStatusBar (context);
		double proportion = ((double) getScreenWidth (context)) / h;

		return proportion;
	}

	public static DisplayMetrics getScreenDisplayMetrics (Context context)
	{
		DisplayMetrics metrics = context.getResources ().getDisplayMetrics ();

		return metrics;
	}

	/**
	 * Raw default-display height in the current orientation; 0 for a null activity.
	 */
	public static int getScreenHeight (Activity activity)
	{
		if (activity == null)
		{
			return 0;
		}

		return activity.getWindowManager ().getDefaultDisplay ().getHeight ();
	}

	/**
	 * @deprecated Use {@link #getScreenHeightWithoutStatusBar(Activity)} instead.
	 */
	@Deprecated
	public static int getScreenHeightWithoutStatusBar (Context context)
	{
		// This calls the Context overload, which returns the smaller side from the callback
		// display. The dimension is found by name through getIdentifier, and a resId of 0 means it
		// was not found, so nothing is subtracted. Example: 1080 - 63 = 1017.
		int screenHeight = getScreenHeight (context);

		int resId = context.getResources ().getIdentifier (StringLookup.get(36967), StringLookup.get(36968), StringLookup.get(36969));

		int heightWithoutStatusBar = screenHeight - (resId > 0 ? context.getResources ().getDimensionPixelSize (resId) : 0);

		TraceLog.trace (StringLookup.get(36970), heightWithoutStatusBar);

		return heightWithoutStatusBar;
	}

	public static ScreenRatio getScreenRatio (VideoResolution videoResolution)
	{
		// This initial value is always overwritten below.
		ScreenRatio screenRatio = ScreenRatio.SIXTEEN_NINE;

		double screenAspectRatioWidthDividedByHeight = videoResolution.getRatio ();

		double sixteenDividedByNine = 16.0 / 9.0;
		double fourDividedByThree = 4.0 / 3.0;

		/**
		 * Two diffs must be compared. Sign doesn't matter.
		 */
		double diffSixteennDividedByNine = Math.abs (screenAspectRatioWidthDividedByHeight - sixteenDividedByNine);
		double diffFourDividedByThree = Math.abs (screenAspectRatioWidthDividedByHeight - fourDividedByThree);

		// The cut-over is the midpoint ≈ 1.556 between 1.778 and 1.333. Example: a ratio of 1.5 is
		// 0.278 from 16:9 and 0.167 from 4:3, so it gives FOUR_THREE. An exact tie also goes to
		// FOUR_THREE because the test is strict.
		if (diffSixteennDividedByNine < diffFourDividedByThree)
		{
			screenRatio = ScreenRatio.SIXTEEN_NINE;
		}
		else
		{
			screenRatio = ScreenRatio.FOUR_THREE;
		}

		TraceLog.trace (StringLookup.get(36971), screenAspectRatioWidthDividedByHeight, sixteenDividedByNine, fourDividedByThree, screenRatio);

		return screenRatio;
	}

	/**
	 * Possible values: 0, 1, 2, 3
	 * <ul>
	 * <li>0 - Orientation_Portrait</li>
	 * <li>1 - Rotation_90</li>
	 * <li>2 - Rotation_180</li>
	 * <li>3 - Rotation_270</li>
	 * </ul>
	 */
	public static int getScreenRotation (Context context)
	{
		if (context == null)
		{
			return 0;
		}

		// Returns one of the Surface.ROTATION_* constants 0 to 3 from the default display of the
		// looked-up system service.
		int screenRotation = ((WindowManager) context.getSystemService (StringLookup.get(36972))).getDefaultDisplay ().getRotation ();

		return screenRotation;
	}

	/**
	 * Possible values:
	 * <ul>
	 * <li>0 - Orientation_Portrait</li>
	 * <li>90 - Rotation_90</li>
	 * <li>180 - Rotation_180</li>
	 * <li>270 - Rotation_270</li>
	 * </ul>
	 */
	public static int getScreenRotationAsDegrees (Context context)
	{
		if (context == null)
		{
			return 0;
		}

		// ROTATION_0 and any unmatched value keep this 0.
		int screenRotationAsDegrees = 0;
		int screenRotation = getScreenRotation (context);

		switch (screenRotation)
		{
			case Surface.ROTATION_90:
			{
				screenRotationAsDegrees = 90;
				break;
			}
			case Surface.ROTATION_180:
			{
				screenRotationAsDegrees = 180;
				break;
			}
			case Surface.ROTATION_270:
			{
				screenRotationAsDegrees = 270;
				break;
			}
		}

		return screenRotationAsDegrees;
	}

	/**
	 * Possible values:
	 * <ul>
	 * <li>0 - Rotation_90</li>
	 * <li>90 - Rotation_180</li>
	 * <li>180 - Rotation_270</li>
	 * <li>270 - Orientation_Portrait</li>
	 * </ul>
	 */
	public static int getScreenRotationForImage (Context context)
	{
		if (context == null)
		{
			return 0;
		}

		// The result is the device rotation in degrees minus 90, modulo 360: 0→270, 90→0, 180→90,
		// 270→180. ROTATION_90 has no case because it keeps this initial 0.
		int screenRotationAsDegrees = 0;
		int screenRotation = getScreenRotation (context);

		switch (screenRotation)
		{
			case Surface.ROTATION_0:
			{
				screenRotationAsDegrees = 270;
				break;
			}
			case Surface.ROTATION_180:
			{
				screenRotationAsDegrees = 90;
				break;
			}
			case Surface.ROTATION_270:
			{
				screenRotationAsDegrees = 180;
				break;
			}
		}

		return screenRotationAsDegrees;
	}

	public static int getScreenWidth (Activity activity)
	{
		if (activity == null)
		{
			return 0;
		}

		// Raw default-display width in the current orientation; 0 for a null activity.
		return activity.getWindowManager ().getDefaultDisplay ().getWidth ();
	}

	public static Bitmap getScreenshot (View view)
	{
		// Uses the view's current size, so the view must be laid out, because createBitmap rejects
		// a zero width or height. ARGB_8888 takes 4 bytes per pixel: 1080x1920 needs 8,294,400
		// bytes.
		Bitmap screen = Bitmap.createBitmap (view.getWidth (), view.getHeight (), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas (screen);
		view.draw (canvas);

		return screen;
	}

	public static String getSupportedInstructionSet ()
	{
		return LibVpxCom.getSupportedInstructionSet ();
	}

	public static String getSystemArchitecture ()
	{
		// Reads a system property named by lookup; the result is null when the property is absent.
		String vmInstructionSet = System.getProperty (StringLookup.get(36974));
		Timber.d (StringLookup.get(36975), vmInstructionSet);

		return vmInstructionSet;
	}

	public static Boolean getTryTcp ()
	{
		return tryTcp;
	}

	public static VideoResolution getVideoResolution ()
	{
		// Never returns null: without a stored value, each call returns a new 0x0 resolution that
		// is not stored.
		if (videoResolution != null)
		{
			return videoResolution;
		}

		return new VideoResolution (0, 0);
	}

	public static synchronized void init ()
	{
		// Without this, the runnable posted by printCpuAndMemoryAndGcStatusInHandler exits on its
		// first run and never reposts itself.
		doPrinting = true;
	}

	/**
	 * @return true if app is in debug mode.
	 */
	public static boolean isApplicationInDebug ()
	{
		// True only when both the manifest debuggable flag and the module_flag_debug resource are
		// true. With no context, or if the resource read fails, the result is false.
		boolean ret = false;

		boolean applicationInfo = false;
		boolean moduleFlagDebug = false;

		if (applicationContext != null)
		{
			applicationInfo = ((applicationContext.getApplicationInfo ().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

			try
			{
				moduleFlagDebug = applicationContext.getResources ().getBoolean (R.bool.module_flag_debug);
			}
			catch (Exception e)
			{
				Timber.w (StringLookup.get(36976));
			}
		}

		ret = (applicationInfo && moduleFlagDebug);

		Timber.d (StringLookup.get(36977), ret, applicationInfo, moduleFlagDebug, (applicationContext == null));

		return ret;
	}

	public static Boolean isEchoCancelerAvailable ()
	{
		// Asks the platform whether an acoustic echo canceler effect exists on this device; the
		// primitive result is boxed here.
		Boolean echoCancelerAvailable = AcousticEchoCanceler.isAvailable ();

		Timber.d (StringLookup.get(36979), echoCancelerAvailable != null ? echoCancelerAvailable : StringLookup.get(36978));

		return echoCancelerAvailable;
	}

	/**
	 * @return True if allow, false if don't.
	 */
	public static Boolean isModuleAllowTrustAllCerts (Context context)
	{
		// False when the context is null or the resource read fails; a true value is also logged
		// at the wtf level.
		boolean moduleAllowTrustAllCerts = false;

		if (context != null)
		{
			try
			{
				moduleAllowTrustAllCerts = context.getResources ().getBoolean (R.bool.module_flag_allowTrustAllCerts);

				if (moduleAllowTrustAllCerts)
				{
					Timber.wtf (StringUtils.format (StringLookup.get(36980), moduleAllowTrustAllCerts));
				}
			}
			catch (Exception e)
			{
				Timber.w (StringLookup.get(36981));
			}
		}

		Timber.d (StringLookup.get(36982), moduleAllowTrustAllCerts);

		return moduleAllowTrustAllCerts;
	}

	public static Boolean isModuleForceTls12 (Context context)
	{
		// Same pattern: a resource flag read that falls back to false on a null context or a
		// failed read.
		boolean resourceValue = false;

		if (context != null)
		{
			try
			{
				resourceValue = context.getResources ().getBoolean (R.bool.module_flag_forceTls12);
			}
			catch (Exception e)
			{
				Timber.w (StringLookup.get(36983));
			}
		}

		Timber.d (StringLookup.get(36984), resourceValue);

		return resourceValue;
	}

	private static boolean isNetworkAvailable (Context context)
	{
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService (StringLookup.get(36985));
		// True whenever any active network info exists, even if it is not connected; isOnline also
		// requires connected or connecting.
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo ();

		return activeNetworkInfo != null;
	}

	public static boolean isNetworkTypeWifi (int networkType)
	{
		// 16 is the value getNetworkType returns for Wi-Fi.
		return networkType == 16;
	}

	public static boolean isOrientationPortrait (Context context)
	{
		int orientation = context.getResources ().getConfiguration().orientation;
		// Square or undefined orientations are not portrait, so they give false.
		return orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public static boolean isSdkMin (int versionCode)
	{
		// Example: isSdkMin(21) on an SDK 23 device returns true.
		return Build.VERSION.SDK_INT >= versionCode;
	}

	public static Boolean isSslPinningEnabled (Context context)
	{
		// False unless the module_flag_ssl_pinning resource reads true for a non-null context.
		boolean enabled = false;

		if (context != null)
		{
			try
			{
				enabled = context.getResources ().getBoolean (R.bool.module_flag_ssl_pinning);
			}
			catch (Exception e)
			{
				Timber.w (StringLookup.get(36986));
			}
		}

		Timber.d (StringLookup.get(36987), enabled);

		return enabled;
	}

	/**
	 * In case to check what is in internal storage.
	 */
	public static void listFilesInInternalStorage ()
	{
		try
		{
			// A missing context or a null listing ends up in the catch and is only logged.
			for (File file : getApplicationContext ().getFilesDir ().listFiles ())
			{
				Timber.d (StringLookup.get(36988), file.getName (), file.getAbsolutePath ());
			}
		}
		catch (Exception e)
		{
			Timber.e (e, StringLookup.get(36989));
		}
	}

	public static synchronized void printCpuAndMemoryAndGcStatus (boolean customerAllowDisplayDebugOptions)
	{
		final boolean allowDisplayDebugOptions = customerAllowDisplayDebugOptions;

		// Each call creates and starts a fresh task and overwrites the stored reference to the
		// previous one.
		cpuAndMemoryAndGcStatusAsyncTask = new CpuAndMemoryAndGcStatusAsyncTask (allowDisplayDebugOptions);

		cpuAndMemoryAndGcStatusAsyncTask.execute ();
	}

	public static synchronized void printCpuAndMemoryAndGcStatusInHandler (boolean customerAllowDisplayDebugOptions)
	{
		Runnable runnable = new Runnable ()
		{
			@Override
			public void run ()
			{
				if (doPrinting)
				{
					printCpuAndMemoryAndGcStatus(customerAllowDisplayDebugOptions);
					handler.postDelayed (this, printCpuAndMemoryAndGcStatusInHandlerDelay);
				}
			}
		};
		// The runnable runs once immediately, then reposts itself every
		// printCpuAndMemoryAndGcStatusInHandlerDelay ms while doPrinting holds. Each call to this
		// method starts its own independent chain.
		handler.postDelayed (runnable, 0);
	}

	public static List<Double> readCpuUsage ()
	{
		List<Double> listWithResults = new ArrayList<>();

		// The returned list holds per-core percentages, then their average, so it has cores + 1
		// entries; it is empty when the snapshot failed.
		cpuNow = readCpuUsageNoSleep ();

		if (cpuNow.size () < 2)
		{
			return listWithResults;
		}

		// the first time, wait the second one (just to get some data)
		if (cpuBefore == null)
		{
			cpuBefore = cpuNow;
		}

		int cores = Runtime.getRuntime ().availableProcessors ();
		long[] idleTimeBefore;
		long[] totalTimeBefore;
		long[] idleTimeNow;
		long[] totalTimeNow;

		idleTimeBefore = cpuBefore.get (0);
		totalTimeBefore = cpuBefore.get (1);
		idleTimeNow = cpuNow.get (0);
		totalTimeNow = cpuNow.get (1);

		Double cpuAverage = 0D;

		for (int i = 0; i < cores; i++)
		{
			// totalTime holds busy ticks only, so the elapsed total is busy plus idle. Example:
			// busy 1000→1300 and idle 3000→3100 give 300/400, which is 75%.
			Long diffBusy = totalTimeNow[i] - totalTimeBefore[i];
			Double diffTotal = (double) (totalTimeNow[i] + idleTimeNow[i] - (totalTimeBefore[i] + idleTimeBefore[i]));

			// A zero elapsed total, for example two reads in the same tick, gives 0.0 instead of a
			// division by zero.
			Double cpuUsage = diffTotal > 0.0 ? 100 * (diffBusy / diffTotal) : 0.0;

			cpuAverage += cpuUsage;

			listWithResults.add (cpuUsage);
		}

		cpuAverage /= cores;

		listWithResults.add (cpuAverage);

		// The current snapshot becomes the baseline for the next call, so the percentages cover
		// the time since the last call.
		cpuBefore = cpuNow;

		return listWithResults;
	}

	/**
	 * Reads the CPU usage of this application's process.
	 */
	public static List<Double> readCpuUsageByProcess (Context context)
	{
		// Returns at most one value, parsed from the first output line of an external command that
		// contains both this process's name and its pid as text. The list is empty if no line
		// matches, or on an I/O error or interruption.
		List<Double> cpu = new ArrayList<>();
		Process runningProcesses = null;

		try
		{
			// to get activity manager
			ActivityManager activityManager = (ActivityManager) context.getSystemService (StringLookup.get(36990));

			// to get processes running list
			List<ActivityManager.RunningAppProcessInfo> apps = activityManager.getRunningAppProcesses ();

			// we need our pid to filter running processes
			int pid = android.os.Process.myPid ();

			// Used both as the fallback process name and as the replacement text when cleaning the
			// parsed token.
			String defaultText = StringLookup.get(36991);

			// name of our app process
			String pidName = defaultText;

			// let's find out our process name
			for (int i = 0; i < apps.size (); i++)
			{
				ActivityManager.RunningAppProcessInfo appProcess = apps.get (i);

				// If this process is not in the running list, pidName stays at the fallback text.
				if (appProcess.pid == pid)
				{
					pidName = appProcess.processName;
				}
			}

			// run the command and read its output
			runningProcesses = Runtime.getRuntime ().exec (StringLookup.get(36992));

			// get buffered output
			BufferedReader reader = new BufferedReader (new InputStreamReader (runningProcesses.getInputStream ()));

			String line;

			while ((line = reader.readLine ()) != null)
			{
				// just get row for our process and pid
				if (line.contains (pidName) && line.contains (String.valueOf (pid)))
				{
					String[] splitedData = line.split (StringLookup.get(36993));

					for (String output : splitedData)
					{
						if (output.contains (StringLookup.get(36994)))
						{
							Double used = Double.parseDouble (output.replaceAll (StringLookup.get(36995), defaultText));
							cpu.add (used);
							break;
						}
					}

					// just quit
					break;
				}
			}

			// Output is read fully before waitFor, so the child cannot block on a full pipe while
			// this thread waits for it.
			runningProcesses.waitFor ();
			reader.close ();
		}
		catch (IOException ex)
		{
			ex.printStackTrace ();
		}
		catch (InterruptedException ex)
		{
			ex.printStackTrace ();
		}
		finally
		{
			if (runningProcesses != null)
			{
				// The finally block destroys the child on every path, including the exception
				// paths.
				runningProcesses.destroy ();
			}
		}

		return cpu;
	}

	/**
	 * @return - the first position is {@code idle}, the second position is {@code total}.
	 */
	private static List<long[]> readCpuUsageNoSleep ()
	{
		// Skips the first line, then reads one line per available core. Idle ticks are token 4,
		// and busy ticks are the sum of tokens 2, 3, 5, 6, 7 and 8. Example: tokens 2..8 =
		// 10,1,100,5,2,0,3 give idle 100 and busy 21.
		List<long[]> ret = new ArrayList<>();
		RandomAccessFile reader = null;

		try
		{
			reader = new RandomAccessFile (StringLookup.get(36996), StringLookup.get(36997));
			int cores = Runtime.getRuntime ().availableProcessors ();

			// skip the first line
			reader.readLine ();

			long[] idleTime = new long[cores];
			long[] totalTime = new long[cores];

			for (int i = 0; i < cores; i++)
			{
				String[] toks = reader.readLine ().split (StringLookup.get(36998));
				long idle = Long.parseLong (toks[4]);
				long cpu = Long.parseLong (toks[2]) + Long.parseLong (toks[3]) + Long.parseLong (toks[5]) + Long.parseLong (toks[6]) + Long.parseLong (toks[7]) + Long.parseLong (toks[8]);

				idleTime[i] = idle;
				totalTime[i] = cpu;
			}

			reader.close ();

			ret.add (idleTime);
			ret.add (totalTime);
		}
		catch (Exception ex)
		{
			Timber.w (ex, StringLookup.get(36999));
		}
		finally
		{
			if (reader != null)
			{
				try
				{
					reader.close ();
				}
				catch (IOException ignored)
				{
				}
			}
		}

		return ret;
	}

	public static void setApplicationContext (Context applicationContext)
	{
		Timber.d (StringLookup.get(37000), applicationContext);

		// The context is assigned before the constructor runs, because the constructor reads it
		// back through getApplicationContext. A later call made while display is still null
		// registers another callback.
		DeviceInfoHelper.applicationContext = applicationContext;
		// the first context starts the display callback that the screen sizes are read from
		if (display == null)
		{
			new DeviceInfoHelper ();
		}

		Timber.d (StringLookup.get(37001), applicationContext);
	}

	private static void setBrokenHttpPolling (Boolean brokenHttpPolling)
	{
		DeviceInfoHelper.brokenHttpPolling = brokenHttpPolling;
	}

	private static void setBrokenTcp (Boolean brokenTcp)
	{
		DeviceInfoHelper.brokenTcp = brokenTcp;
	}

	private static void setBrokenWebrtcTcp (Boolean brokenWebrtcTcp)
	{
		DeviceInfoHelper.brokenWebrtcTcp = brokenWebrtcTcp;
	}

	private static void setBrokenWebrtcTls (Boolean brokenWebrtcTls)
	{
		DeviceInfoHelper.brokenWebrtcTls = brokenWebrtcTls;
	}

	private static void setBrokenWebrtcUdp (Boolean brokenWebrtcUdp)
	{
		DeviceInfoHelper.brokenWebrtcUdp = brokenWebrtcUdp;
	}

	private static void setBrokenWebsocket (Boolean brokenWebsocket)
	{
		DeviceInfoHelper.brokenWebsocket = brokenWebsocket;
	}

	public static void setConfiguration (LivebankConfiguration livebankConfiguration)
	{
		// Values are copied as given, including nulls, and the order of these setters does not
		// matter.
		setTryTcp (livebankConfiguration.getTryTcp ());

		setBrokenTcp (livebankConfiguration.getBrokenTcp ());
		setBrokenWebsocket (livebankConfiguration.getBrokenWebSocket ());
		setBrokenHttpPolling (livebankConfiguration.getBrokenHttpPolling ());

		setBrokenWebrtcUdp (livebankConfiguration.getBrokenWebrtcUdp ());
		setBrokenWebrtcTls (livebankConfiguration.getBrokenWebrtcTls ());
		setBrokenWebrtcTcp (livebankConfiguration.getBrokenWebrtcTcp ());
	}

	public static void setLowEndDevices (List<String> lowEndDevices)
	{
		// The caller's list is stored by reference, so later changes to it affect
		// checkDeviceIsLowEnd.
		DeviceInfoHelper.lowEndDevices = lowEndDevices;
	}

	public static void setNetworkDiagnosticResults (NetworkDiagnosticResults networkDiagnosticResults)
	{
		DeviceInfoHelper.networkDiagnosticResults = networkDiagnosticResults;
	}

	private static void setTryTcp (Boolean tryTcp)
	{
		DeviceInfoHelper.tryTcp = tryTcp;
	}

	public static void setVideoResolution (VideoResolution videoResolution)
	{
		// Storing null makes getVideoResolution fall back to 0x0.
		DeviceInfoHelper.videoResolution = videoResolution;
	}

	public static void stopPrintingCpuAndMemoryAndGcStatus ()
	{
		// This takes effect when the runnable next runs; a print that has already started is not
		// stopped.
		doPrinting = false;
	}

	public boolean isOnline (Context context)
	{
		// This is an instance method, unlike the rest. It returns true only when an active network
		// is connected or connecting.
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService (StringLookup.get(37002));
		NetworkInfo netInfo = cm.getActiveNetworkInfo ();
		if (netInfo != null && netInfo.isConnectedOrConnecting ())
		{
			return true;
		}

		return false;
	}

	public static boolean isOrientationPortrait ()
	{
		// Reads the stored application context directly, so it throws if setApplicationContext has
		// not run.
		int orientation = applicationContext.getResources ().getConfiguration ().orientation;
		return orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	/**
	 * The constructor registers a callback that stores each display the helper reports. It is the
	 * only place the static display field is set: setApplicationContext creates the instance, and
	 * the Context-based getScreenWidth and getScreenHeight return 0 until its callback has fired.
	 */
	DeviceInfoHelper ()
	{
		// If DefaultDisplayHelper returns null, no callback is registered and display stays null,
		// so the Context-based screen sizes stay 0.
		Context applicationContext = DeviceInfoHelper.getApplicationContext ();

		DisplayHelper displayHelper = DefaultDisplayHelper.INSTANCE.getDisplayHelper (applicationContext);

		if (null != displayHelper)
		{
			/**
			 * Keeps the display used by {@link #getScreenWidth(Context)} and {@link #getScreenHeight(Context)} up to date.
			 */
			displayHelper.register (display -> {
				// The lambda parameter shadows the field, hence the class qualifier; each callback
				// overwrites the field, so the newest display wins.
				DeviceInfoHelper.display = display;
			});
		}
	}

	/**
	 * @return the smaller of the display's width and height.
	 */
    @Deprecated
	public static int getScreenHeight (Context context)
	{
		// A local copy keeps the null check and the reads on the same object even if the callback
		// replaces the field in between. Example: a 1080x2340 display gives 1080 in either
		// orientation.
		Display display = DeviceInfoHelper.display;
		if (display == null)
		{
			return 0;
		}

		int displayWidth = display.getWidth ();
		int displayHeight = display.getHeight ();

		/**
		 * Screen height is the smaller side.
		 */
		int screenHeight = displayHeight;

		if (displayWidth < displayHeight)
		{
			screenHeight = displayWidth;
		}

		TraceLog.trace (StringLookup.get(36963), screenHeight, display.toString ());

		return screenHeight;
	}

	/**
	 * @return the larger of the display's width and height.
	 */
    @Deprecated
	public static int getScreenWidth (Context context)
	{
		// Example: a 1080x2340 display gives 2340 in either orientation.
		Display display = DeviceInfoHelper.display;
		if (display == null)
		{
			return 0;
		}

		int displayWidth = display.getWidth ();
		int displayHeight = display.getHeight ();

		/**
		 * Screen width is the larger side.
		 */
		int screenWidth = displayWidth;

		if (displayHeight > displayWidth)
		{
			screenWidth = displayHeight;
		}

		TraceLog.trace (StringLookup.get(36973), screenWidth, display.toString ());

		return screenWidth;
	}

	public static int getScreenHeightWithoutStatusBar (Activity activity)
	{
		if (activity == null)
		{
			return 0;
		}

		// Starts from the raw height in the current orientation, not the smaller side. In portrait
		// 1080x1920 this gives 1920 before the subtraction, where the Context overload gives 1080.
		int screenHeight = activity.getWindowManager ().getDefaultDisplay ().getHeight ();

		int resId = activity.getResources ().getIdentifier (StringLookup.get(36964), StringLookup.get(36965), StringLookup.get(36966));

		int heightWithoutStatusBar = screenHeight - (resId > 0 ? activity.getResources ().getDimensionPixelSize (resId) : 0);

		return heightWithoutStatusBar;
	}

	/**
	 * @deprecated use {@link #getScreenHeight(Context)} instead.
	 */
	@Deprecated
	public static int getScreenHeight ()
	{
		// Returns 0 until the display callback has fired.
		return getScreenHeight(getApplicationContext());
	}

	/**
	 * @deprecated use {@link #getScreenWidth(Context)} instead.
	 */
	@Deprecated
	public static int getScreenWidth ()
	{
		// Returns 0 until the display callback has fired.
		return getScreenWidth(getApplicationContext());
	}
}
