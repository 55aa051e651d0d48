/*
 * Supplies file-transmission tuning values to shared code by reading each one from the client app
 * settings whenever it is asked, without caching, validating or defaulting anything.
 */
package com.zennotor.vcc.business.configuration

import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration

internal class FileTransmissionConfiguration(
        private val clientAppSettingsDTO: ClientAppSettingsDTO
) : IFileTransmissionConfiguration {

    /**
     * Passes the settings' chunk-size array through unchanged, so its order and contents are
     * whatever the settings hold.
     */
    override fun getFileTransmissionChunkSizes(): IntArray = clientAppSettingsDTO.fileTransmissionChunkSizes

    override fun getFileTransmissionChunkSizeReductionThrottleTimeMs(): Int = clientAppSettingsDTO.fileTransmissionChunkSizeReductionThrottleTimeMs

    override fun getFileTransmissionErrorThreshold(): Int = clientAppSettingsDTO.fileTransmissionErrorThreshold

    override fun getFileTransmissionMinimumIntervalMs(): Int = clientAppSettingsDTO.fileTransmissionMinimumIntervalMs
}
