/*
 * Reads the device's memory figures from the system ActivityManager and reports them in whole
 * megabytes, or as a percentage of the total. Each getter fetches a fresh snapshot, so the
 * percentage combines two separate readings. Any failure while fetching is logged and reported as
 * -1.
 */
package com.zennotor.util.device

import android.app.ActivityManager
import android.content.Context

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber

import strings.StringLookup

class LivebankMemoryUtils @Inject constructor(private val context: Context) : MemoryUtils {
  private fun getMemoryInfo(): ActivityManager.MemoryInfo? {
    return try {
      val info = ActivityManager.MemoryInfo()

      // A missing service makes the `!!` below throw, which the catch turns into a logged null
      // result.
      val activityManager = context.getSystemService(StringLookup.lookup(15570)) as ActivityManager?
      activityManager!!.getMemoryInfo(info)

      info
    } catch (e: Exception) {
      Timber.e(e, StringLookup.lookup(15571))
      null
    }
  }

  override fun getAvailableMemorySizeMb(): Long {
    val memoryInfo = getMemoryInfo()

    // Integer division truncates. For example, 1,610,612,736 available bytes divided by 1024 ×
    // 1024 gives 1536, and a null snapshot gives -1.
    return memoryInfo?.let { memoryInfo.availMem / 1048576L } ?: -1
  }

  override fun getAvailableMemorySizePercent(): Long {
    // Integer percentage of available over total, e.g. 1536 * 100 / 3072 gives 50; a -1 from
    // either getter is reported as -1.
    val availableMb = getAvailableMemorySizeMb()
    val totalMb = getTotalMemorySizeMb()
    return if (availableMb == -1L || totalMb == -1L) -1 else availableMb * 100 / totalMb
  }

  override fun getTotalMemorySizeMb(): Long {
    val memoryInfo = getMemoryInfo()

    return memoryInfo?.let { memoryInfo.totalMem / 1048576L } ?: -1
  }
}
