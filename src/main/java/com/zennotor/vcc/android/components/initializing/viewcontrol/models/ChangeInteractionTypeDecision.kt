/*
 * Three choices for the interaction type: keep it, switch to audio, or switch to chat.
 */
package com.zennotor.vcc.android.components.initializing.viewcontrol.models

enum class ChangeInteractionTypeDecision {
    DontChange,
    ChangeToAudio,
    ChangeToChat
}
