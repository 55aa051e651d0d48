/*
 * Immutable value describing a transfer: the interaction type before and after, a subject
 * identifier, and whether audio and video are included.
 */
package com.zennotor.vcc.android.interaction.model

import com.zennotor.vcc.android.rest.InteractionType

data class TransferInfo(val oldInteractionType: InteractionType,
                        val newInteractionType: InteractionType,
                        val subjectId: String,
                        val withAudio: Boolean,
                        val withVideo: Boolean)
