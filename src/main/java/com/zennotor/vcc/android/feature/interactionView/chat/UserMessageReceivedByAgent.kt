/*
 * Singleton chat action with no fields; every reference points to one shared instance.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object UserMessageReceivedByAgent : ChatActionModel
