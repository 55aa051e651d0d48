/*
 * Carries a Long durationS value as a PresentationActionModel rather than a PresentationModel.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class UpdateTimerAction(val durationS: Long) : PresentationActionModel
