/*
 * Exposes four file-transfer settings of a ClientAppSettingsDTO through
 * IFileTransmissionConfiguration. Each getter reads the held DTO at call time: three convert the
 * value with toInt(), and the chunk-size array is returned as the DTO gives it.
 */
package com.zennotor.vcc.business.configuration

import com.zennotor.vcc.android.rest.ClientAppSettingsDTO
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration

class ClientApplicationFileTransmissionConfiguration(
    private val clientAppSettingsDTO: ClientAppSettingsDTO
) : IFileTransmissionConfiguration {

    override fun getFileTransmissionChunkSizeReductionThrottleTimeMs(): Int =
        clientAppSettingsDTO.fileTransmissionChunkSizeReductionThrottleTimeMs.toInt()

    override fun getFileTransmissionChunkSizes(): IntArray =
        clientAppSettingsDTO.fileTransmissionChunkSizes

    override fun getFileTransmissionErrorThreshold(): Int =
        clientAppSettingsDTO.fileTransmissionErrorThreshold.toInt()

    override fun getFileTransmissionMinimumIntervalMs(): Int =
        clientAppSettingsDTO.fileTransmissionMinimumIntervalMs.toInt()
}
