/*
 * Field-less chat action declared as an object, so exactly one instance exists.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object UserMessageAddedAction : ChatActionModel
