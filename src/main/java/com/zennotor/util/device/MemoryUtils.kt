/*
 * Contract for querying device memory in megabytes and percent.
 */
package com.zennotor.util.device

interface MemoryUtils {
  fun getAvailableMemorySizeMb(): Long

  fun getAvailableMemorySizePercent(): Long

  fun getTotalMemorySizeMb(): Long
}
