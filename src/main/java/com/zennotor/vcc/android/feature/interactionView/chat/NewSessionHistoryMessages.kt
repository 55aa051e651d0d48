/*
 * Field-less chat action; as a Kotlin object, comparisons are by identity.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object NewSessionHistoryMessages : ChatActionModel
