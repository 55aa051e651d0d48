/*
 * Sealed root of chat models, so every implementation sits in this package and module.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

import com.zennotor.vcc.android.architecture.mvp.contracts.Model

sealed interface ChatModel : Model
