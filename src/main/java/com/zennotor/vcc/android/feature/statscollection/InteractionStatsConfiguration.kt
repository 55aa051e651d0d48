/*
 * Holds the reporting frequencies and logging flag for interaction statistics, plus private
 * per-stat activation strings that callers only reach through the isHist...ActiveFor methods. Each
 * of those methods passes its own stored string and the caller's InteractionType to one shared
 * check. That check tests whether the string contains a decoded marker chosen by the type.
 */
package com.zennotor.vcc.android.feature.statscollection

import com.zennotor.vcc.android.rest.InteractionType
import strings2.StringDecoder

/**
 * A single private string can switch one stat on for several interaction types at once, because
 * each type is tested by its own substring check.
 */
data class InteractionStatsConfiguration(
    val histSentBandwidthFrequencyInSecond: Int,
    val histReceivedBandwidthFrequencyInSecond: Int,
    val histSentFpsFrequencyInSecond: Int,
    val histReceivedFpsFrequencyInSecond: Int,
    val sentToServerFrequencyInSecond: Int,
    val histLoggingIsEnabled: Boolean,
    private val histSentBandwidthActiveFor: String,
    private val histSentFpsActiveFor: String,
    private val histReceivedFpsActiveFor: String,
    private val histReceivedBandwidthActiveFor: String,
    private val histChannelReconnectActiveFor: String
) {

    fun isHistChannelReconnectActiveFor(interactionType: InteractionType): Boolean =
        isStatActiveFor(histChannelReconnectActiveFor, interactionType)

    fun isHistReceivedBandwidthActiveFor(interactionType: InteractionType): Boolean =
        isStatActiveFor(histReceivedBandwidthActiveFor, interactionType)

    fun isHistReceivedFpsActiveFor(interactionType: InteractionType): Boolean =
        isStatActiveFor(histReceivedFpsActiveFor, interactionType)

    fun isHistSentBandwidthActiveFor(interactionType: InteractionType): Boolean =
        isStatActiveFor(histSentBandwidthActiveFor, interactionType)

    fun isHistSentFpsActiveFor(interactionType: InteractionType): Boolean =
        isStatActiveFor(histSentFpsActiveFor, interactionType)

    /**
     * The when covers Chat, Audio and Video with no else branch, so adding an InteractionType
     * value stops this from compiling until that value gets a marker.
     */
    private fun isStatActiveFor(stat: String, interactionType: InteractionType): Boolean = when (interactionType) {
        InteractionType.Chat -> stat.contains(StringDecoder.decode(27843))
        InteractionType.Audio -> stat.contains(StringDecoder.decode(27842))
        InteractionType.Video -> stat.contains(StringDecoder.decode(27841))
    }
}

private val ACTIVE_FOR_AUDIO: String? = null
private val ACTIVE_FOR_CHAT: String? = null
private val ACTIVE_FOR_VIDEO: String? = null
@JvmField
val DATA_SEPARATOR: String? = null
const val NONE = 0L

// Fills the string fields above when the class is initialised.
private val initialized = StringDecoder.initStrings(
    Class.forName("com.zennotor.vcc.android.feature.statscollection.InteractionStatsConfigurationKt"),
    221
)
