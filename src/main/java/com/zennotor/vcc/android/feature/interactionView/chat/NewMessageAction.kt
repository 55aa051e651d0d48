/*
 * Singleton chat action with no fields; every reference is the same instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object NewMessageAction : ChatActionModel
