/*
 * Carries whether the speakerphone is enabled, as a PresentationModel value.
 */
package com.zennotor.vcc.android.feature.interactionView.presentation

data class Speakerphone(val isEnabled: Boolean) : PresentationModel
