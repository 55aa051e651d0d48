/*
 * Stateless action model; DemoChatPresenter passes it to the base processAction.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

internal object ExternalTokenExpiredAction : ChatActionModel
