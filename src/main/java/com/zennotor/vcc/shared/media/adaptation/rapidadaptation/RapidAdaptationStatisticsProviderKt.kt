@file:JvmName("RapidAdaptationStatisticsProviderKt")

package com.zennotor.vcc.shared.media.adaptation.rapidadaptation

import strings.StringLookup

@JvmField
val RAPID_ADAPTATION_STATISTICS_DIRECTORY: String = StringLookup.lookup(24844)

@JvmField
val FILE_QUALITY_REPORT_NAME: String = StringLookup.lookup(23340)

/**
 * Byte size of the read buffer used when copying files into the zip.
 */
const val ZIP_BUFFER = 1024

@JvmField
val ZIP_FILE_NAME: String = StringLookup.lookup(23339)

/**
 * Enables the log-file branch, though lastTimberLogs currently returns no files.
 */
const val SEND_TIMBER_LOGS_ENABLED = true
