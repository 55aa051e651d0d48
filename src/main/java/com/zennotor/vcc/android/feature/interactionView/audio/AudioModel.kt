/*
 * Common marker type for audio feature models, extending Model with no members.
 */
package com.zennotor.vcc.android.feature.interactionView.audio

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

interface AudioModel : Model
