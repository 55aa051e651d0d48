/*
 * Field-less chat action; as a Kotlin object, exactly one instance exists.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object FileUploadStartedAction : ChatActionModel
