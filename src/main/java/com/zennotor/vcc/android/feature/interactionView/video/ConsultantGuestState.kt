/*
 * Guest consultant presence as one of two values, joined or left.
 */
package com.zennotor.vcc.android.feature.interactionView.video

enum class ConsultantGuestState {
  JOIN,
  LEFT
}
