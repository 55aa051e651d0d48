/*
 * Collects Android device, display, memory and processor details into a report object and into log
 * messages. The default display is resolved once at construction, and its metrics are copied into
 * one DisplayMetrics object. The report, getScreenResolution and logSystemInfo all read width and
 * height from that copy, so later display changes do not reach those values. Refresh rate and
 * rotation are instead read from the display on each call. Network type, memory and CPU figures
 * come from helper objects on each call.
 */
package com.zennotor.vcc.shared.configuration

import android.app.ActivityManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Debug
import android.util.DisplayMetrics
import android.view.Display
import com.gartenix.javax.inject.Inject
import com.gartenix.javax.inject.Singleton
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo
import com.zennotor.vcc.android.components.permissions.PermissionsComponent
import com.zennotor.vcc.android.helpers.CameraHelper
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.MemoryInfoHelper
import com.zennotor.vcc.android.rest.ClientPlatform
import com.zennotor.vcc.android.rest.ClientSystemInfoDTO
import com.zennotor.vcc.shared.media.video.VideoResolution
import strings.StringLookup

@Singleton
class ClientSystemInfoProvider @Inject constructor(
    private val context: Context,
    private val connectionInfo: ConnectionInfo,
    private val permissionsComponent: PermissionsComponent
) :
    IClientSystemInfoProvider {
    private val displayManager : DisplayManager
    private val display : Display
    private val displayMetrics : DisplayMetrics

    init {
        // The cast throws if the lookup returns null or a service that is not a DisplayManager.
        displayManager = context.getSystemService(StringLookup.get(15357)) as DisplayManager
        display = displayManager.getDisplay(Display.DEFAULT_DISPLAY)

        displayMetrics = DisplayMetrics()
        // Metrics are filled only here; nothing in this class refreshes them afterwards.
        display.getMetrics(displayMetrics);
    }

    override fun getClientSystemInfo(): ClientSystemInfoDTO {
        val clientSystemInfoDTO = ClientSystemInfoDTO()
        clientSystemInfoDTO.platform = ClientPlatform.MobileAndroid
        // The OS version joins a system property, a separator string and the API level string.
        clientSystemInfoDTO.osVersion = System.getProperty(StringLookup.get(15360)) + StringLookup.get(15361) + android.os.Build.VERSION.SDK
        clientSystemInfoDTO.screenWidth = displayMetrics.widthPixels
        clientSystemInfoDTO.screenHeight = displayMetrics.heightPixels
        return clientSystemInfoDTO
    }

    override fun getNetworkType(): Int {
        return DeviceInfoHelper.getNetworkType(context)
    }

    override fun getScreenResolution(): VideoResolution {
        // Gives the same pixel size as the screen fields of the report.
        return VideoResolution(displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    override fun logGcStats() {
        val sb = StringBuilder()
        Timber.i(sb.toString())
    }

    override fun logMemoryUsage() {
        // The read call's return value is discarded; only the statistics string is logged, between
        // two looked-up strings.
        MemoryInfoHelper.readMemoryUsage()
        Timber.i(StringLookup.get(15362) + MemoryInfoHelper.getActualMemoryInfoWithStatistics() + StringLookup.get(15363))
    }

    override fun logProcessorUsage() {
        val sb = StringBuilder()
        val cpuInfoList = DeviceInfoHelper.readCpuUsage()
        val cpuUsageList = DeviceInfoHelper.readCpuUsageByProcess(context)

        sb.append(StringLookup.get(15364))
        // The last CPU entry is written first on its own, then the loop lists indices 0 to size-2
        // with their index. For a size of 3, entry 2 comes first, then entries 0 and 1. For an
        // empty list the guard skips, and 0 until -1 runs zero times.
        if (cpuInfoList.size > 0) {
            sb.append(String.format(StringLookup.get(15366), cpuInfoList[cpuInfoList.size - 1]))
        }
        for (i in 0 until cpuInfoList.size - 1) {
            sb.append(String.format(StringLookup.get(15367), i, cpuInfoList[i]))
        }
        for (i in cpuUsageList.indices) {
            sb.append(String.format(StringLookup.get(15368), cpuUsageList[i]))
        }
        sb.append(StringLookup.get(15369))
        Timber.i(sb.toString())
    }

    override fun logSystemInfo() {
        val activityManager: ActivityManager =
            context.getSystemService(StringLookup.get(15370)) as ActivityManager

        // One MemoryInfo snapshot is filled per call and feeds the available, low-memory and
        // threshold lines.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val runtime: Runtime = Runtime.getRuntime()
        val sb = StringBuilder()
        sb.append(StringLookup.get(15372))
        sb.append(StringLookup.get(15373))
        sb.append(StringLookup.get(15374) + System.getProperty(StringLookup.get(15375)) + "(" + android.os.Build.VERSION.INCREMENTAL + ")")
        sb.append(StringLookup.get(15376) + android.os.Build.VERSION.SDK)
        sb.append(StringLookup.get(15377) + android.os.Build.DEVICE)
        sb.append(StringLookup.get(15378) + android.os.Build.MODEL + StringLookup.get(15379) + android.os.Build.PRODUCT + ")")
        sb.append(StringLookup.get(15380) + DeviceInfoHelper.getSystemArchitecture())
        sb.append(StringLookup.get(15381) + DeviceInfoHelper.getSupportedInstructionSet())
        sb.append(StringLookup.get(15382))
        // The arguments must match the placeholder order of the looked-up format string.
        // String.format uses the default locale.
        val dms = String.format(
            StringLookup.get(15383),
            displayMetrics.density,
            displayMetrics.densityDpi,
            displayMetrics.widthPixels,
            displayMetrics.heightPixels,
            displayMetrics.scaledDensity,
            displayMetrics.xdpi,
            displayMetrics.ydpi)
        sb.append("\n" + dms)
        sb.append(StringLookup.get(15385) + DeviceInfoHelper.getDisplayMetrics(context))
        // Read live from the display on each call, unlike the cached metrics.
        sb.append(StringLookup.get(15386) + display.refreshRate)
        sb.append(StringLookup.get(15387) + display.rotation)
        sb.append(StringLookup.get(15388))
        sb.append(StringLookup.get(15389) + activityManager.memoryClass)
        // shr(20) turns bytes into mebibytes by dividing by 2^20 and dropping the remainder. For
        // example, 3,221,225,472 bytes becomes 3072.
        sb.append(StringLookup.get(15390) + memoryInfo.availMem.shr(20) + StringLookup.get(15391))
        sb.append(StringLookup.get(15392) + memoryInfo.lowMemory)
        sb.append(StringLookup.get(15393) + memoryInfo.threshold.shr(20) + StringLookup.get(15391))
        // The native heap and Runtime figures below are logged in raw bytes, without the shift.
        sb.append(StringLookup.get(15394) + Debug.getNativeHeapSize())
        sb.append(StringLookup.get(15395) + Debug.getNativeHeapAllocatedSize())
        sb.append(StringLookup.get(15396) + Debug.getNativeHeapFreeSize())
        sb.append(StringLookup.get(15397))
        sb.append(StringLookup.get(15398) + runtime.availableProcessors())
        sb.append(StringLookup.get(15399) + runtime.totalMemory())
        sb.append(StringLookup.get(15400) + runtime.freeMemory())
        sb.append(StringLookup.get(15401))
        // The !! throws NullPointerException if the helper returns null, so no system-info log is
        // written.
        sb.append(StringLookup.get(15402) + DeviceInfoHelper.isEchoCancelerAvailable()!!)
        sb.append(StringLookup.get(15403) + connectionInfo.connectionInfo)
        sb.append(StringLookup.get(15404) + connectionInfo.getWifiNetworkStatusInfo())
        sb.append(StringLookup.get(15405))
        sb.append("\n" + CameraHelper.getAllCameraInfo(permissionsComponent))
        sb.append(StringLookup.get(15406))
        sb.append(StringLookup.get(15407))
        // Logged at debug level, while the memory and processor logs use info level.
        Timber.d(sb.toString())
    }
}
