/*
 * A ChatModel that carries only a consultant name, which may be null.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

internal data class ConsultantGuestModel(
    val consultantName: String?
)
    : ChatModel
