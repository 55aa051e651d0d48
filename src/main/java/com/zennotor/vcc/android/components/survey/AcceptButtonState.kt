/*
 * Accept button states: answer unavailable, advance to next question, or send.
 */
package com.zennotor.vcc.android.components.survey

sealed class AcceptButtonState {
    object AnswerUnavailable : AcceptButtonState()
    object NextQuestion : AcceptButtonState()
    object Send : AcceptButtonState()
}
